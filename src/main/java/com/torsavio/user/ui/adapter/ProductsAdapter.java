/*
 * Renders one scrolling list that mixes a place header (a Cart), group headings (a Group) and
 * product rows (a CartItem), all held in one shared ArrayList<Object>; getItemViewType picks the
 * row layout from each element's class, and onBindViewHolder casts the element to match. Product
 * rows expand one at a time: the adapter-wide expandedPosition names the open row, and taps rebind
 * both the old and the new row so each redraws in its right state. Changes to a product's count,
 * option or addons are written into its CartItem, redrawn, then pushed to the cart of the
 * activity's DeliveryViewModel. That view model is fetched in onCreateViewHolder, which runs
 * before any bind, so every holder can read it.
 */
package com.torsavio.user.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.butler.Group;
import com.torsavio.restapi.beans.butler.Option;
import com.torsavio.restapi.beans.butler.SelectedAddon;
import com.torsavio.user.R;
import com.torsavio.user.ui.ButlerActivity;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.ui.fragment.butler.cart.Cart;
import com.torsavio.user.ui.fragment.butler.cart.CartItem;
import com.torsavio.user.ui.util.MathUtil;
import com.torsavio.user.ui.util.StringUtils;
import com.torsavio.user.utils.OnOneClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Told the position of a product row after a tap or an "add a copy" changes which row is
     * expanded.
     */
    private final ItemClickListener itemClickListener;
    /**
     * The caller's list, not a copy: "add a copy" inserts into it, so the caller sees new rows.
     * Each element's class decides its row type.
     */
    private final ArrayList<Object> items;
    private final ItemOptionsListener itemOptionsListener;

    /**
     * Row type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int VIEW_TYPE_PLACE = 0;
    private final int VIEW_TYPE_CATEGORY = 1;
    private final int VIEW_TYPE_PRODUCT = 2;
    /**
     * Position of the single expanded product row, or -1 when every row is collapsed.
     */
    private int expandedPosition = -1;
    /**
     * Activity-scoped view model whose cart supplies place info and receives product updates;
     * assigned on each onCreateViewHolder call.
     */
    private DeliveryViewModel deliveryViewModel;

    public ProductsAdapter(final ArrayList<Object> items,
                           ItemClickListener itemClickListener,
                           ItemOptionsListener itemOptionsListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.itemOptionsListener = itemOptionsListener;
        // Makes RecyclerView wait to restore saved scroll state until the adapter holds at least
        // one item.
        setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        View v;
        RecyclerView.ViewHolder holder = null;
        // The RecyclerView must sit in a ButlerActivity; ViewModelProvider returns the same
        // activity-scoped instance each time, so reassigning it per holder does not change which
        // cart is used.
        ButlerActivity activity = (ButlerActivity) parent.getContext();
        deliveryViewModel = new ViewModelProvider(activity).get(DeliveryViewModel.class);
        // A viewType other than the three ids leaves holder null.
        switch (viewType) {
            case VIEW_TYPE_PLACE:
                v = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_product_place_header, parent, false);
                holder = new PlaceInfoViewHolder(v);
                break;

            case VIEW_TYPE_CATEGORY:
                v = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_group, parent, false);
                holder = new GroupViewHolder(v);
                break;

            case VIEW_TYPE_PRODUCT:
                v = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_product, parent, false);
                holder = new ProductViewHolder(v);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {
        // Uses the same class checks as getItemViewType, so each cast below matches the holder
        // created for that type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_PLACE:
                Cart place = (Cart) items.get(position);
                ((PlaceInfoViewHolder) holder).bindData(place);
                break;
            case VIEW_TYPE_CATEGORY:
                Group group = (Group) items.get(position);
                ((GroupViewHolder) holder).bindData(group);
                break;

            case VIEW_TYPE_PRODUCT:
                // The position is handed to the holder so it can compare itself with
                // expandedPosition and place copies after itself.
                CartItem cartItem = (CartItem) items.get(position);
                ((ProductViewHolder) holder).bindData(cartItem, position);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Elements of any other class keep the base adapter's default type.
        int viewType = super.getItemViewType(position);
        if (items.get(position) instanceof Group) {
            viewType = VIEW_TYPE_CATEGORY;
        } else if (items.get(position) instanceof CartItem) {
            viewType = VIEW_TYPE_PRODUCT;
        } else if (items.get(position) instanceof Cart) {
            viewType = VIEW_TYPE_PLACE;
        }
        return viewType;
    }


    /**
     * Callback fired for product rows when expansion changes or a copy is inserted.
     */
    public interface ItemClickListener {

        void onItemClick(int position);

    }

    /**
     * Both callbacks receive the holder itself, which as an OptionAndAddonsProvider exposes its
     * CartItem and notifyChanges.
     */
    public interface ItemOptionsListener {

        void onOptionClick(final ProductViewHolder holder);

        void onAddonClick(final ProductViewHolder holder);

    }

    /**
     * getCartItem returns the item bound to the row; notifyChanges re-reads that item, redraws the
     * row and saves it to the cart.
     */
    public interface OptionAndAddonsProvider {
        void notifyChanges();

        CartItem getCartItem();
    }

    /**
     * Collapsed, the row shows a thumbnail, name, two description lines and price; expanded, it
     * adds a large image, count controls and option and addon buttons.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder implements OptionAndAddonsProvider {

        Button btnAddToCart, btnDecrease, btnIncrease, btnOptions, btnAddons;
        ConstraintLayout clProductExpanded;
        RelativeLayout largeImageLayout;
        LinearLayout plusMinusLL, addACopy;
        ImageView closeCellButton;
        TextView tvCount;
        private final Context context;
        private CartItem cartItem;
        /**
         * Mirrors cartItem's count; refreshed on bind and in notifyChanges, and changed by the
         * add, increase and decrease buttons.
         */
        private int count;
        TextView productName, productDescription, productPrice, tvDiscountedPrice;
        ImageView productImage, productImageExpended;
        /**
         * Adapter position from the last bind; the click listeners read this field, so a recycled
         * holder acts on its current row.
         */
        private int position;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();

            setupCollapsedViews();
            setupExpandedViews();

            // Toggles expansion. Example: row 3 open, tap row 5: expandedPosition becomes 5, row 3
            // rebinds collapsed and row 5 rebinds expanded; tapping row 5 again sets it to -1.
            itemView.setOnClickListener(view -> {
                int lastExpendedPosition = expandedPosition;
                expandedPosition = (expandedPosition == position) ? -1 : position;
                // refresh the previously expanded item so it collapses
                notifyItemChanged(lastExpendedPosition);
                itemClickListener.onItemClick(position);
                notifyItemChanged(expandedPosition);
            });
        }

        private void setupCollapsedViews() {
            productImage = itemView.findViewById(R.id.iv_product);
            productName = itemView.findViewById(R.id.tv_product_name);
            productDescription = itemView.findViewById(R.id.tv_product_description);
            productPrice = itemView.findViewById(R.id.tv_product_price);
            tvDiscountedPrice = itemView.findViewById(R.id.tvDiscountedPrice);
        }

        private void setupExpandedViews() {
            productImageExpended = itemView.findViewById(R.id.ivProductImageLarge);
            largeImageLayout = itemView.findViewById(R.id.largeImageLayout);
            closeCellButton = itemView.findViewById(R.id.closeCellButton);
            clProductExpanded = itemView.findViewById(R.id.clProductOptionsExpended);
            tvCount = itemView.findViewById(R.id.tvCount);
            btnAddToCart = itemView.findViewById(R.id.btnAddToCart);
            plusMinusLL = itemView.findViewById(R.id.plusMinusLL);
            addACopy = itemView.findViewById(R.id.addACopy);
            btnDecrease = itemView.findViewById(R.id.btnDecrease);
            btnIncrease = itemView.findViewById(R.id.btnIncrease);
            btnOptions = itemView.findViewById(R.id.btnOption);
            btnAddons = itemView.findViewById(R.id.btnAddOns);

        }

        /**
         * Only the row equal to expandedPosition shows the options panel; the large image also
         * needs a non-empty image URL, while the thumbnail is hidden whenever the row is expanded.
         */
        private void setExpended(int position) {
            boolean isExpanded = expandedPosition == position;
            clProductExpanded.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            boolean hasImage = (cartItem.getItem().getImageUrl() != null && !cartItem.getItem().getImageUrl().isEmpty());
            largeImageLayout.setVisibility(isExpanded && hasImage ? View.VISIBLE : View.GONE);
            productImage.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            productDescription.setMaxLines(isExpanded ? 5 : 2);
        }

        /**
         * The addons label is reset first so a recycled holder does not keep another item's addon
         * count; option and addon labels come from the cart item only for active items.
         */
        public void bindData(@NonNull CartItem cartItem, int position) {
            this.position = position;
            this.cartItem = cartItem;
            btnAddons.setText(context.getResources().getString(R.string.addons));
            if (cartItem.getItem().getActive()) {

                setSelectedOption(cartItem.getSelectedOption());
                setSelectedAddons(cartItem.getSelectedAddons());
            }
            // The copy link shows when the item has more than one option, or when it is active and
            // its first option has addon groups.
            boolean show = cartItem.getItem().getOptions().size() > 1 || (
                    cartItem.getItem().getActive() && cartItem.getItem().getOptions().get(0).getAddonGroups().size() > 0);
            addACopy.setVisibility(show ? View.VISIBLE : View.GONE);
            addACopy.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    // Puts a fresh CartItem for the same product right after this row and makes it
                    // the expanded one. Example at position 4: the copy lands at 5 and becomes
                    // expanded, rows 6 to the end rebind so their stored positions shift, and row
                    // 4 rebinds collapsed.
                    items.add(position + 1, new CartItem(cartItem.getItem()));
                    expandedPosition = position + 1;
                    ProductsAdapter.this.notifyItemInserted(position + 1);
                    // Count of rows after the new one: size after insertion minus position + 2.
                    ProductsAdapter.this.notifyItemRangeChanged(position + 2, items.size() - (position + 2));
                    ProductsAdapter.this.notifyItemChanged(position);
                    itemClickListener.onItemClick(expandedPosition);
                    notifyItemChanged(expandedPosition);
                }
            });

            // Collapses this row only; no other row is open, since expandedPosition held just this
            // one.
            closeCellButton.setOnClickListener(view -> {
                expandedPosition = -1;
                notifyItemChanged(position);
            });

            // count must be loaded before the price and card refresh, which read it.
            count = cartItem.getCount();
            updateProductPrice();
            updateCardUI();

            // First add sets the count to 1; notifyChanges swaps the add button for the plus/minus
            // controls and saves to the cart.
            btnAddToCart.setOnClickListener(view -> {
                count = 1;
                cartItem.setCount(count);
                notifyChanges();
            });

            btnIncrease.setOnClickListener(view -> {
                // Increase stops at the item's maxCount; decrease stops at 0, where updateCardUI
                // brings back the add button.
                if (count < cartItem.getItem().getMaxCount()) {
                    count = count + 1;
                    cartItem.setCount(count);
                    notifyChanges();
                }
            });

            btnDecrease.setOnClickListener(view -> {
                if (count > 0) {
                    count = count - 1;
                    cartItem.setCount(count);
                    notifyChanges();
                }
            });

            btnOptions.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    itemOptionsListener.onOptionClick(ProductViewHolder.this);
                }
            });

            btnAddons.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    itemOptionsListener.onAddonClick(ProductViewHolder.this);
                }
            });
            // The option picker row is shown only when there is more than one option to choose
            // from.
            itemView.findViewById(R.id.llOption).setVisibility(cartItem.getItem().getOptions().size() > 1 ? View.VISIBLE : View.GONE);

            productName.setText(cartItem.getItem().getName());
            productDescription.setText(cartItem.getItem().getDescription());
            // Runs last so the enabled state and alpha are set after all content is bound.
            setEnabled();
        }

        /**
         * A count of 0 shows the add-to-cart button instead of the plus/minus row. The image loads
         * only into the view visible in the current state; the thumbnail gets rounded corners of
         * radius 40.
         */
        private void updateCardUI() {
            tvCount.setText(String.valueOf(count));
            plusMinusLL.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
            btnAddToCart.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
            setExpended(position);

            if (expandedPosition != position) {
                Glide.with(productImage.getContext())
                        .load(cartItem.getItem().getImageUrl())
                        .centerCrop()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(40)))
                        .into(productImage);
            } else {
                Glide.with(productImageExpended.getContext())
                        .load(cartItem.getItem().getImageUrl())
                        .centerCrop()
                        .into(productImageExpended);

            }
        }

        /**
         * An id of 0 marks an item never saved; it is given the current time in milliseconds
         * before the cart stores it.
         */
        private void updateCartItem() {
            if (cartItem.getId() == 0) {
                cartItem.setId(System.currentTimeMillis());

            }
            deliveryViewModel.cart.updateItemInCart(cartItem);
        }

        /**
         * Active items are priced from the selected option, others from the item itself; a null
         * price counts as 0.
         */
        private void updateProductPrice() {
            int discount = cartItem.getItem().getActive() ? cartItem.getSelectedOption().getDiscount() : cartItem.getItem().getDiscount();
            double currentPrice = cartItem.getItem().getActive() ? (cartItem.getSelectedOption().getPrice() != null ? cartItem.getSelectedOption().getPrice() : 0) : (cartItem.getItem().getPrice() != null ? cartItem.getItem().getPrice() : 0);
            productPrice.setText(StringUtils.getFormattedPrice(currentPrice));
            // With a discount, the base price is greyed, dimmed to 0.6 and struck through, and the
            // result of MathUtil.getPercentageValue(price, discount) shows beside it.
            productPrice.setTextColor(discount > 0 ? context.getResources().getColor(R.color.cgText, null) : context.getResources().getColor(R.color.cgDark, null));
            productPrice.setAlpha(discount > 0 ? 0.6f : 1f);
            // Without a discount the paint flags are set to 0, which clears a strike-through left
            // by a previous binding of this holder.
            productPrice.setPaintFlags(discount > 0 ? productPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : 0);
            tvDiscountedPrice.setText(discount > 0 ? StringUtils.getFormattedPrice(MathUtil.getPercentageValue(currentPrice, discount)) : "");
            tvDiscountedPrice.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);

        }

        /**
         * An active item's row takes taps only while the place is neither closed nor offline, yet
         * stays at full alpha; an inactive item is disabled and dimmed to 0.4.
         */
        private void setEnabled() {
            if (cartItem.getItem().getActive()) {
                itemView.setEnabled(!deliveryViewModel.cart.getPlace().getClosed() && !deliveryViewModel.cart.getPlace().getOffline());
                itemView.setAlpha(1);
            } else {
                itemView.setEnabled(false);
                itemView.setAlpha(0.4f);
            }

        }


        public void setSelectedOption(@NonNull Option option) {
            // The addons row appears only when the given option has addon groups; the button label
            // is read from the bound CartItem's selected option.
            itemView.findViewById(R.id.llAddons).setVisibility(option.getAddonGroups().size() > 0 ? View.VISIBLE : View.GONE);
            btnOptions.setText(cartItem.getSelectedOption().getName());

        }

        public void setSelectedAddons(@NonNull List<SelectedAddon> addons) {
            // With addons selected the label shows their count through a plural string; with none
            // it falls back to the plain addons label.
            if (!addons.isEmpty()) {
                btnAddons.setText(context.getResources().getQuantityString(R.plurals.numberOfAddons, addons.size(), addons.size()));
            } else {
                btnAddons.setText(R.string.addons);
            }
        }

        @Override
        public CartItem getCartItem() {
            return cartItem;
        }

        /**
         * Order matters: count is re-read before updateCardUI uses it, and the cart is updated
         * only after the row is redrawn.
         */
        @Override
        public void notifyChanges() {
            count = cartItem.getCount();
            setSelectedOption(cartItem.getSelectedOption());
            setSelectedAddons(cartItem.getSelectedAddons());
            updateProductPrice();
            updateCardUI();
            updateCartItem();
        }


        /**
         * Returns this same holder, typed as the provider interface.
         */
        public OptionAndAddonsProvider getOptionAndAddonProvider() {
            return this;
        }


    }

    /**
     * Group heading row; inactive groups are disabled and dimmed to 0.4.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        private final Context context;
        private Group group;
        TextView tvGroupName;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGroupName = itemView.findViewById(R.id.tvGroupName);
            context = itemView.getContext();
        }

        public void bindData(Group group) {
            this.group = group;
            tvGroupName.setText(group.getName());
            setEnabled();
        }

        private void setEnabled() {
            if (group.getActive()) {
                itemView.setEnabled(true);
                itemView.setAlpha(1f);
            } else {
                itemView.setEnabled(false);
                itemView.setAlpha(0.4f);
            }

        }


    }

    /**
     * Header row for the place. Most fields read the place from deliveryViewModel's cart, while
     * the price range reads the Cart bound to this row.
     */
    public class PlaceInfoViewHolder extends RecyclerView.ViewHolder {
        private final Context context;
        private Cart cart;
        private TextView tvPlaceName, tvDeliveryLocation, tvPlaceDescription, tvPriceRange, tvPlaceRating, tvClosingTime, tvDeliveryTime;

        public PlaceInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
        }

        public void bindData(Cart cart) {
            this.cart = cart;
            setupPlaceInfo();
        }

        /**
         * Views are looked up again on every bind, and both click listeners are set again each
         * time.
         */
        private void setupPlaceInfo() {
            tvPlaceName = itemView.findViewById(R.id.tv_place_name);
            tvDeliveryLocation = itemView.findViewById(R.id.tvDeliveryLocation);
            tvPlaceDescription = itemView.findViewById(R.id.tv_place_description);
            tvPlaceRating = itemView.findViewById(R.id.tvPlaceRating);
            tvClosingTime = itemView.findViewById(R.id.tvClosingTime);
            tvDeliveryTime = itemView.findViewById(R.id.tvDeliveryTime);
            tvPriceRange = itemView.findViewById(R.id.tvPriceRange);
            tvPlaceName.setText(deliveryViewModel.cart.getPlace().getName());
            tvPlaceDescription.setText(deliveryViewModel.cart.getPlace().getDescription());
            // When the close time is empty, only the formatted text before its first "-" is shown;
            // otherwise the whole formatted string is.
            if (deliveryViewModel.cart.getPlace().getCloseTime().isEmpty()) {
                String closeString = String.format(context.getString(R.string.open_closes_at), deliveryViewModel.cart.getPlace().getCloseTime());
                tvClosingTime.setText(closeString.split("-")[0]);
            } else {
                tvClosingTime.setText(String.format(context.getString(R.string.open_closes_at), deliveryViewModel.cart.getPlace().getCloseTime()));
            }
            tvPlaceRating.setText(String.format(context.getString(R.string.place_rating), deliveryViewModel.cart.getPlace().getRating()));
            tvDeliveryTime.setText(String.format(context.getString(R.string.delivery_time), deliveryViewModel.cart.getPlace().getDeliveryTime()));
            tvPriceRange.setText(getDollarSignsForPriceRange());
            // With no delivery address the label keeps whatever text it already had.
            if (deliveryViewModel.cart.getDeliveryAddress() != null) {
                tvDeliveryLocation.setText(deliveryViewModel.cart.getDeliveryAddress().address);
            }

            LinearLayout llMoreInfo = itemView.findViewById(R.id.llMoreInfo);
            llMoreInfo.setOnClickListener(view -> {
                // Navigation needs a NavController found from this view, so the list must be
                // hosted within a navigation graph.
                Navigation.findNavController(view).navigate(R.id.action_navigation_place_details_to_placeInfoTabFragment);
            });
            itemView.findViewById(R.id.llEditDeliveryAddress).
                    setOnClickListener(view -> {
                        Navigation.findNavController(itemView).navigate(R.id.action_navigation_place_details_to_addressesFragment);
                    });

        }

        /**
         * One "$" per price range level: a range of 3 gives "$$$", and 0 or less gives an empty
         * string.
         */
        private String getDollarSignsForPriceRange() {
            StringBuilder dollarRange = new StringBuilder();
            for (int i = 1; i <= cart.getPlace().getPriceRange(); i++) {
                dollarRange.append("$");
            }
            return dollarRange.toString();
        }
    }
}
