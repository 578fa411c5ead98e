/*
 * Lists the items of a cart, showing count, name, chosen option, add-ons and line price for each,
 * and lets the user delete an item. Deletion goes through the activity-scoped DeliveryViewModel,
 * which the adapter fetches when it creates a holder. The row is then animated out, and the order
 * price is requested again unless the list is now empty. The adapter reads the list returned by
 * cart.getCartItems(), so it depends on that list reflecting removals made through the view
 * model's cart.
 */
package com.torsavio.user.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.user.R;
import com.torsavio.user.ui.ButlerActivity;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.ui.fragment.butler.cart.Cart;
import com.torsavio.user.ui.fragment.butler.cart.CartItem;
import com.torsavio.user.ui.util.StringUtils;

import java.util.ArrayList;

public class CartItemsAdapter extends RecyclerView.Adapter<CartItemsAdapter.CartItemViewHolder> {

    public Cart cart;
    /**
     * Taken from the cart once in the constructor and never reassigned.
     */
    private final ArrayList<CartItem> items;
    private DeliveryViewModel deliveryViewModel;

    public CartItemsAdapter(Cart cart) {
        items = cart.getCartItems();
        this.cart = cart;
    }

    @NonNull
    @Override
    public CartItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false);
        CartItemViewHolder viewHolder = new CartItemViewHolder(view);
        // Needs the parent's context to be a ButlerActivity; the lookup repeats for each new
        // holder and returns that activity's view model each time.
        deliveryViewModel = new ViewModelProvider(((ButlerActivity) parent.getContext())).get(DeliveryViewModel.class);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CartItemViewHolder holder, int position) {
        holder.bindCartItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CartItemViewHolder extends RecyclerView.ViewHolder {

        TextView itemCount, productName, productOption, productAddons, totalItemPrice;
        ImageView ivTrash;
        private CartItem cartItem;

        public CartItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ivTrash = itemView.findViewById(R.id.iv_trash);
            productName = itemView.findViewById(R.id.tvCartItemName);
            productOption = itemView.findViewById(R.id.tvCartItemOption);
            productAddons = itemView.findViewById(R.id.tvCartItemAddons);
            totalItemPrice = itemView.findViewById(R.id.tv_total_item_amount);
            itemCount = itemView.findViewById(R.id.tvCartItemCount);

            ivTrash.setOnClickListener(iView -> {
                // Finds the position from the bound item at click time, because a position saved
                // at bind would be stale after earlier rows are deleted.
                int itemPosition = items.indexOf(cartItem);
                deliveryViewModel.cart.removeItemFromCart(itemPosition);
                notifyItemRemoved(itemPosition);
                // No price request once the last item is gone.
                if (!items.isEmpty()) deliveryViewModel.getOrderPrice();
            });
        }

        public void bindCartItem(CartItem cartItem) {
            this.cartItem = cartItem;
            // A count of 3 shows as "3x".
            itemCount.setText(cartItem.getCount() + "x");
            productName.setText(cartItem.getItem().getName());
            // The option line appears only when the product offers more than one option.
            productOption.setVisibility(cartItem.getItem().getOptions().size() > 1 ? View.VISIBLE : View.GONE);
            productOption.setText(cartItem.getOptionName());
            productAddons.setVisibility(cartItem.getSelectedAddons().size() > 0 ? View.VISIBLE : View.GONE);
            productAddons.setText(getSelectedAddons());
            totalItemPrice.setText(StringUtils.getFormattedPrice(cartItem.getTotalCartItemPrice()));
        }

        /**
         * Joins add-on names with commas, e.g. Cheese and Bacon give "Cheese, Bacon"; no add-ons
         * give an empty string, and bindCartItem hides the view in that case.
         */
        private String getSelectedAddons() {
            StringBuilder result = new StringBuilder();

            for (int i = 0; i < cartItem.getSelectedAddons().size(); i++) {
                result.append(cartItem.getSelectedAddons().get(i).getName());
                if (i < cartItem.getSelectedAddons().size() - 1) {
                    result.append(", ");
                }
            }
            return result.toString();
        }
    }
}
