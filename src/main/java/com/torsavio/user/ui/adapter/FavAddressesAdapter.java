/*
 * Shows favorite addresses as cards with a nickname and an icon, plus one extra card for adding a
 * new favorite. updateList inserts that extra card as a plain Address whose icon field holds a
 * marker string. It goes first in the small layout and last in the big one, and bind recognises
 * the markers to style it. Clicks pass through OnOneClickListener and are forwarded with the bound
 * Address, so the marker entry also reaches the listener as an Address.
 */
package com.torsavio.user.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.location.Address;
import com.torsavio.user.R;
import com.torsavio.user.ui.util.AddressUtilsKt;
import com.torsavio.user.ui.util.MathUtil;
import com.torsavio.user.utils.OnOneClickListener;

import java.util.List;

public class FavAddressesAdapter extends RecyclerView.Adapter<FavAddressesAdapter.FavAddressesViewHolder> {

    /**
     * Values for updateList's addressLayoutState; any value other than SMALL_ADDRESS_LAYOUT is
     * handled as the big layout.
     */
    public static final int SMALL_ADDRESS_LAYOUT = 0;
    public static final int BIG_ADDRESS_LAYOUT = 1;

    /**
     * Marker icon values that bind looks for; any other icon value is passed to
     * AddressUtilsKt.getIconRes.
     */
    private static final String ADD_ADDRESS_BUTTON_BIG_LAYOUT = "ADD_ADDRESS_BUTTON_BIG_LAYOUT";
    private static final String ADD_ADDRESS_BUTTON_SMALL_LAYOUT = "ADD_ADDRESS_BUTTON_SMALL_LAYOUT";

    private List<Address> favAddresses;
    private FavAddressClickListener favAddressClickListener;

    /**
     * The list given here is shown as is, without the add card; only updateList adds it.
     */
    public FavAddressesAdapter(List<Address> favAddresses) {
        this.favAddresses = favAddresses;
    }

    @NonNull
    @Override
    public FavAddressesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FavAddressesViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FavAddressesViewHolder holder, int position) {
        // Every holder is kept out of the recycle pool, so the margins and hidden name set for the
        // add card never carry over to an address card.
        holder.setIsRecyclable(false);
        holder.bind(favAddresses.get(position));
    }

    @Override
    public int getItemCount() {
        return favAddresses.size();
    }

    public void setFavAddressClickListener(FavAddressClickListener favAddressClickListener) {
        this.favAddressClickListener = favAddressClickListener;
    }

    public void updateList(List<Address> favAddresses, int addressLayoutState) {
        // Adds to the caller's list itself, so passing the same list again adds a second add card.
        this.favAddresses = favAddresses;
        //Add manually button to add new favorite address
        Address addAddressButton = new Address();
        if (addressLayoutState == SMALL_ADDRESS_LAYOUT) {
            addAddressButton.setIcon(ADD_ADDRESS_BUTTON_SMALL_LAYOUT);
            this.favAddresses.add(0, addAddressButton);
        } else {
            addAddressButton.setIcon(ADD_ADDRESS_BUTTON_BIG_LAYOUT);
            this.favAddresses.add(addAddressButton);
        }
        notifyDataSetChanged();
    }

    public class FavAddressesViewHolder extends RecyclerView.ViewHolder {
        
        private final CardView itemParent;
        private final AppCompatTextView tvAddressName;
        private final AppCompatImageView ivAddressIcon;
        private Address favAddress;

        public FavAddressesViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fav_address, parent, false));

            itemParent = itemView.findViewById(R.id.itemParent);
            tvAddressName = itemView.findViewById(R.id.addressName);
            ivAddressIcon = itemView.findViewById(R.id.addressIcon);

            itemView.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View onItemView) {
                    // With no listener set, clicks do nothing.
                    if (favAddressClickListener != null) {
                        favAddressClickListener.onFavAddressClicked(favAddress);
                    }
                }
            });
        }

        public void bind(Address favAddress) {
            this.favAddress = favAddress;
            // The cast assumes the card is the item's root view, since only a direct child of the
            // RecyclerView has these params.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemParent.getLayoutParams();
            itemParent.setContentDescription(this.favAddress.getNickname());
            tvAddressName.setText(this.favAddress.getNickname());
            // An entry with no icon keeps just its nickname and the layout's default icon.
            if (this.favAddress.getIcon() == null)
                return;
            switch (this.favAddress.getIcon()) {
                case ADD_ADDRESS_BUTTON_BIG_LAYOUT: {
                    // In the big layout the add card comes last, so it gets a 20 dp start gap and
                    // the add_favorite label.
                    params.setMarginStart((int) MathUtil.dpToPx(itemView.getContext(), 20));
                    itemParent.setLayoutParams(params);
                    tvAddressName.setText(R.string.add_favorite);
                    ivAddressIcon.setImageResource(R.drawable.ic_add_to);
                    break;
                }
                case ADD_ADDRESS_BUTTON_SMALL_LAYOUT: {
                    // In the small layout the add card comes first, so it gets a 12 dp end gap and
                    // shows the icon alone.
                    params.setMarginEnd((int) MathUtil.dpToPx(itemView.getContext(), 12));
                    itemParent.setLayoutParams(params);
                    tvAddressName.setVisibility(View.GONE);
                    ivAddressIcon.setImageResource(R.drawable.ic_add_to);
                    break;
                }
                default:
                    ivAddressIcon.setImageResource(AddressUtilsKt.getIconRes(this.favAddress.getIcon()));
                    break;
            }
        }
    }

    public interface FavAddressClickListener {
        void onFavAddressClicked(Address address);
    }
}
