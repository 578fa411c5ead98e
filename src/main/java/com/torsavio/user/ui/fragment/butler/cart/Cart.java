/*
 * A shopping cart that is also a LiveData holding itself. Most setters post this same object, so
 * observers re-read the current fields rather than receiving a copy. It keeps the chosen place,
 * the item list, a delivery address, payment and comment choices, a promo code and the latest
 * delivery price response. createOrder turns all of this into an Order for submission. The cart's
 * postValue calls run through LiveData, so several quick changes may reach observers as one
 * notification, which still shows the final state.
 */
package com.torsavio.user.ui.fragment.butler.cart;

import androidx.lifecycle.LiveData;

import com.torsavio.database.entity.DeliveryAddress;
import com.torsavio.restapi.beans.butler.DeliveryPriceResponse;
import com.torsavio.restapi.beans.butler.Order;
import com.torsavio.restapi.beans.butler.OrderItem;
import com.torsavio.restapi.beans.butler.Place;
import com.torsavio.restapi.beans.butler.PromoCode;
import com.torsavio.restapi.beans.user.CreditCard;
import com.torsavio.user.ui.util.UserUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Cart extends LiveData<Cart> {

    private DeliveryAddress deliveryAddress;
    /**
     * This is the address replaced by the last accepted setDeliveryAddress call; setInitialAddress
     * swaps it back.
     */
    private DeliveryAddress initialAddress;

    private Place place;

    private final ArrayList<CartItem> items = new ArrayList<>();

    /**
     * These are the defaults. clear() restores the comment, leaveOutside and promo code, but
     * leaves the payment method, card, address and place untouched.
     */
    private String orderComment = "";
    private int leaveOutside = 0;
    private String paymentMethod = "card";
    private CreditCard userCard;
    private DeliveryPriceResponse deliveryPriceResponse;

    /**
     * Once this becomes true it stays true. A later accepted call must itself be forced and sets
     * it to true again, and clear() does not reset it.
     */
    private boolean forcedAddress;

    private PromoCode promoCode;

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
        postValue(this);
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setInitialAddress() {
        // A forced restore that replaces any address, including a forced one; calling it twice in
        // a row switches between the last two addresses. With no earlier address the cart keeps its own.
        if (initialAddress != null) setDeliveryAddress(initialAddress, true);
    }

    //isForced - once a forced address is set, only another forced address can replace it
    public void setDeliveryAddress(DeliveryAddress deliveryAddress, boolean isForced) {
        if(!forcedAddress || isForced) {
            // A rejected call returns before this point, so it changes no field and posts nothing.
            initialAddress = this.deliveryAddress;
            this.deliveryAddress = deliveryAddress;
            this.forcedAddress = isForced;
            postValue(this);
        }
    }

    public ArrayList<CartItem> getCartItems() {
        return items;
    }

    public CartItem getItemById(Long id) {
        for (CartItem item : items) {
            // This returns the first entry whose product id equals the given id, or null when
            // there is none, including when id is null.
            if (item.getItem().getId().equals(id))
                return item;
        }
        return null;
    }

    public double getTotalCartPrice() {
        // This sums each entry's total; for example, entries totalling 2.5 and 4.0 give 6.5. An
        // empty cart gives 0.0.
        Double sum = 0.0;
        for(CartItem currentItem : items){
            sum += currentItem.getTotalCartItemPrice();
        }
        return sum;
    }

    public void removeItemFromCart(int position) {
        // The position must be inside the list, or ArrayList throws IndexOutOfBoundsException.
        items.remove(position);
        postValue(this);
    }

    public void updateItemInCart(CartItem cartItem) {
        boolean found = false;
        Iterator<CartItem> iter=items.iterator();
        while(iter.hasNext()) {
            CartItem currentItem = iter.next();
            // An entry with the same id is updated field by field, or removed when the new count
            // is 0, and the loop stops at that first match. For example, an entry with count 3
            // updated with count 0 is removed and posted.
            if(currentItem.getId() == cartItem.getId()) {
                if (cartItem.getCount() == 0) {
                    iter.remove();
                } else {
                    currentItem.setCount(cartItem.getCount());
                    currentItem.setItem(cartItem.getItem());
                    currentItem.setSelectedOption(cartItem.getSelectedOption());
                    currentItem.setSelectedAddons(cartItem.getSelectedAddons());
                }
                postValue(this);
                found = true;
                break;
            }
        }
        // An unknown item is added only with a positive count. A zero-count update for an item not
        // in the cart changes nothing and posts nothing.
        if (!found && cartItem.getCount() > 0) {
            items.add(cartItem);
            postValue(this);
        }
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void clear() {
        items.clear();
        promoCode = null;
        orderComment = "";
        leaveOutside = 0;
        postValue(this);
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * The city is a fixed literal, not read from the address. The phone comes from the logged-in
     * user, and the items are built by prepareItemsForOrder.
     */
    public Order createOrder() {
        // Needs deliveryAddress and place to be set beforehand, or a NullPointerException is
        // thrown; without a loaded card the card id is sent as 0.
        Order.Builder order = Order.Builder.anOrder()
                .setApartment(deliveryAddress.getApartment())
                .setFloor(deliveryAddress.getFloor())
                .setItems(prepareItemsForOrder())
                .setCity("Belgrade")
                .setLat(deliveryAddress.getLat())
                .setLng(deliveryAddress.getLng())
                .setLocation(deliveryAddress.getAddress())
                .setPlaceId(place.getId())
                .setPhone(UserUtil.getUser().getPhone())
                .setDeliveryNote(deliveryAddress.getInstructions())
                .setComment(orderComment)
                .setLeaveOutside(leaveOutside)
                .setPaymentMethod(paymentMethod)
                .setCardId(userCard != null ? userCard.getId() : 0);
        // The code is sent only when a promo code is set and its code is non-empty.
        if(promoCode != null && !promoCode.getCode().isEmpty())
            order.setPromoCode(getPromoCode().getCode());

        return order.build();
    }

    public List<OrderItem> prepareItemsForOrder() {
        // This builds one OrderItem per cart entry, in cart order, carrying the product id, count,
        // option name and selected addons.
        List<OrderItem> orderItems = new ArrayList<>(items.size());
        for (CartItem item : items) {
            OrderItem.Builder orderItem = OrderItem.Builder.anOrderItem();
            orderItem.setId(item.getItem().getId());
            orderItem.setCount(item.getCount());
            orderItem.setOption(item.getOptionName());
            orderItem.setAddons(item.getSelectedAddons());
            orderItems.add(orderItem.build());
        }
        return orderItems;
    }

    public PromoCode getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(PromoCode promoCode) {
        // Unlike the other setters, this one does not post, so observers learn of the change only
        // from the next posting call.
        this.promoCode = promoCode;
    }

    public DeliveryPriceResponse getDeliveryPriceResponse() {
        return deliveryPriceResponse;
    }

    public void setDeliveryPriceResponse(DeliveryPriceResponse deliveryPriceResponse) {
        // The response must be non-null. Its promo code replaces the cart's only when present, and
        // its cash flag is written onto the Place object, so place must already be set. A single
        // post follows all of the changes.
        this.deliveryPriceResponse = deliveryPriceResponse;
        if(deliveryPriceResponse.getPromoCode() != null)
            setPromoCode(deliveryPriceResponse.getPromoCode());
        if(deliveryPriceResponse.getCashAvailable() != null)
            place.setOrderCash(deliveryPriceResponse.getCashAvailable());
        postValue(this);
    }

    public CreditCard getUserCard() {
        return userCard;
    }

    public void setUserCard(CreditCard userCard) {
        this.userCard = userCard;
        postValue(this);
    }

    public String getOrderComment() {
        return orderComment;
    }

    public void setOrderComment(String orderComment) {
        this.orderComment = orderComment;
        postValue(this);
    }

    public int getLeaveOutside() {
        return leaveOutside;
    }

    public void setLeaveOutside(int leaveOutside) {
        this.leaveOutside = leaveOutside;
        postValue(this);
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(boolean isCardPayment) {
        // This string is what createOrder sends as the payment method.
        paymentMethod = isCardPayment ? "card" : "cash";
        postValue(this);
    }
}
