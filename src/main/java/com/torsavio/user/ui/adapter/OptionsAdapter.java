/*
 * Lists Option rows as checkboxes that act as a single-choice group. Each row shows its price and,
 * when discounted, a struck-through original beside the discounted price. One adapter-wide pair,
 * lastChecked and lastCheckedPos, tracks the checked box across all holders. Binding preselects a
 * row, and a click moves the check and reports the chosen Option to the OptionListener.
 */
package com.torsavio.user.ui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.butler.Option;
import com.torsavio.user.R;
import com.torsavio.user.ui.util.MathUtil;
import com.torsavio.user.ui.util.StringUtils;

import java.util.List;

public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionViewHolder> {
    private final OptionListener optionListener;
    private final List<Option> items;
    private final Option selectedOption;
    /**
     * Points at the checkbox view of the checked row and is shared by every holder; lastCheckedPos
     * is that row's index into items and defaults to 0.
     */
    private CheckBox lastChecked = null;
    private int lastCheckedPos = 0;

    public interface OptionListener {
        void onOptionSelected(Option item);
    }

    public OptionsAdapter(List<Option> items, Option selectedOption, OptionListener listener) {
        this.optionListener = listener;
        this.items = items;
        this.selectedOption = selectedOption;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_option_layout, parent, false);
        return new OptionViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        // Holders are never recycled, so each row keeps its own checkbox and lastChecked keeps
        // referring to the same row's view.
        holder.setIsRecyclable(false);
        holder.bindCartItem(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        CheckBox optionCheckBox;
        TextView optionPrice;
        TextView tvOptionPriceDiscounted;

        public OptionViewHolder(View itemView) {
            super(itemView);
            optionCheckBox = itemView.findViewById(R.id.checkBox);
            optionPrice = itemView.findViewById(R.id.optionPrice);
            tvOptionPriceDiscounted = itemView.findViewById(R.id.tvOptionPriceDiscounted);
            // A tap anywhere on the row is routed through the checkbox, so it follows the same
            // selection logic.
            itemView.setOnClickListener(i -> {
                optionCheckBox.performClick();
            });
        }

        public void bindCartItem(Option option, int position) {
            optionCheckBox.setEnabled(option.getActive());
            // The tag carries the row index so the click handler can read it back into
            // lastCheckedPos.
            optionCheckBox.setTag(position);

            // The option whose name equals selectedOption's name is preselected. With no
            // selectedOption, the first active option bound while nothing is checked yet is
            // preselected instead. Example: options A (inactive), B and C with no selectedOption
            // leave B checked.
            if(selectedOption != null && option.getName().equals(selectedOption.getName())) {
                lastChecked = optionCheckBox;
                lastCheckedPos = position;
                optionCheckBox.setChecked(true);
            } else if(selectedOption == null && lastChecked == null && option.getActive()) {
                lastChecked = optionCheckBox;
                lastCheckedPos = position;
                optionCheckBox.setChecked(true);
            }

            optionCheckBox.setText(option.getName());

            setOptionPriceAndDiscount(option);

            // Clicking the already checked box toggles it off, so setChecked(true) below restores
            // it. Clicking another box unchecks the previous one first. Each click reports the
            // option at lastCheckedPos to the listener.
            optionCheckBox.setOnClickListener(view -> {
                if(optionCheckBox != lastChecked) {
                    if (lastChecked != null) {
                        lastChecked.setChecked(false);
                    }
                    lastChecked = optionCheckBox;
                    lastCheckedPos = (int)optionCheckBox.getTag();
                }
                optionCheckBox.setChecked(true);
                optionListener.onOptionSelected(items.get(lastCheckedPos));
            });
        }

        private void setOptionPriceAndDiscount(Option option) {
            int discount = option.getDiscount();
            double price = option.getPrice();

            optionPrice.setText(StringUtils.getFormattedPrice(price));

            // With a discount of 0 or less, only the normal price is shown.
            if (discount > 0) {
                optionPrice.setAlpha(0.6f);
                optionPrice.setPaintFlags(optionPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // The value MathUtil.getPercentageValue returns for the price and the discount is
                // shown as the discounted price.
                Double calculatedPrice = MathUtil.getPercentageValue(price, discount);
                String formattedCalculatedPrice = StringUtils.getFormattedPrice(calculatedPrice);

                tvOptionPriceDiscounted.setText(formattedCalculatedPrice);
                tvOptionPriceDiscounted.setVisibility(View.VISIBLE);
            }
        }
    }
}
