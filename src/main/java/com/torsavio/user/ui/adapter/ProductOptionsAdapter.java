/*
 * Shows the options of one item as tappable rows with a name, a formatted price and a check mark,
 * and reports the chosen option to a listener. All view holders share the adapter's single
 * selectedOption field. Binding a row sets its icon by comparing the row's option with that field.
 * Tapping a row stores its option in the field and rebinds every row, so only that row shows a
 * check. Until the first tap, the first row to be bound becomes the selection.
 */
package com.torsavio.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.butler.Item;
import com.torsavio.restapi.beans.butler.Option;
import com.torsavio.user.R;
import com.torsavio.user.ui.util.StringUtils;

import java.util.List;

public class ProductOptionsAdapter extends RecyclerView.Adapter<ProductOptionsAdapter.ProductOptionViewHolder> {
    private final List<Option> options;
    private final OnOptionSelectedListener onOptionSelectedListener;
    /**
     * Compared by reference in bindOption, and null until the first bind.
     */
    private Option selectedOption;


    public interface OnOptionSelectedListener {
        public void onOptionSelected(Option option);
    }

    public ProductOptionsAdapter(Item item, OnOptionSelectedListener onOptionSelectedListener) {
        this.options = item.getOptions();
        this.onOptionSelectedListener = onOptionSelectedListener;
    }

    @Override
    public ProductOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_option, parent, false);

        return new ProductOptionViewHolder(v, onOptionSelectedListener);
    }

    @Override
    public void onBindViewHolder(ProductOptionViewHolder holder, int position) {
        Option option = options.get(position);
        holder.bindOption(option);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class ProductOptionViewHolder extends RecyclerView.ViewHolder {
        TextView tvOptionName;
        TextView tvOptionPrice;
        ImageView ivChecked;

        /**
         * The option last bound to this holder, which the click listener reads because holders are
         * reused across positions.
         */
        private Option option;
        private Context context;

        public ProductOptionViewHolder(View itemView, final OnOptionSelectedListener onOptionSelectedListener) {
            super(itemView);
            tvOptionName = itemView.findViewById(R.id.tv_option_name);
            tvOptionPrice = itemView.findViewById(R.id.tv_option_price);
            ivChecked = itemView.findViewById(R.id.iv_checked);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every row is bound again, so the check moves to the tapped option.
                    selectedOption = option;
                    // The listener hears only taps, so the default selection made in bindOption is
                    // never reported to it.
                    onOptionSelectedListener.onOptionSelected(selectedOption);
                    notifyDataSetChanged();
                }
            });
        }

        public void bindOption(Option option) {
            this.option = option;

            tvOptionName.setText(option.getName());
            tvOptionPrice.setText(StringUtils.getFormattedPrice(option.getPrice()));
            // The comparison is by reference, so an option with equal content but a different
            // object shows as unchecked.
            ivChecked.setImageResource(option != selectedOption ?
                    R.drawable.ic_option_unchecked : R.drawable.ic_option_checked);

            // The first bound option becomes the default selection
            if (selectedOption == null) {
                // This call is needed because the line above marked this row unchecked while
                // selectedOption was still null.
                ivChecked.setImageResource(R.drawable.ic_option_checked);
                selectedOption = option;
            }
        }
    }
}
