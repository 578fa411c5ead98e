/*
 * Represents one cart line: a rebuilt menu item, the chosen option, the chosen addons, a quantity
 * and an id. The constructor defaults the option to the item's first one and starts with no
 * addons. getTotalCartItemPrice combines option, addons and count into the line's price.
 */
package com.torsavio.user.ui.fragment.butler.cart;

import com.torsavio.restapi.beans.butler.Item;
import com.torsavio.restapi.beans.butler.Option;
import com.torsavio.restapi.beans.butler.SelectedAddon;
import com.torsavio.user.ui.util.MathUtil;

import java.util.ArrayList;
import java.util.List;

public class CartItem {

    private long id;
    private Item item;
    private Option selectedOption;
    private List<SelectedAddon> selectedAddons;
    /**
     * Starts at 0, so the line price is 0 until setCount is called.
     */
    private int count;

    /**
     * Builds a new Item through Item.Builder from the source's fields rather than keeping the
     * passed reference. The source's option list must be non-null; when it is empty,
     * selectedOption stays null, and getOptionName and getTotalCartItemPrice then have no option
     * to read.
     */
    public CartItem(Item item){
        Item.Builder builder = Item.Builder.anItem();
        builder.setId(item.getId());
        builder.setPrice(item.getPrice());
        builder.setMaxCount(item.getMaxCount());
        builder.setOptions(item.getOptions());
        builder.setImageUrl(item.getImageUrl());
        builder.setName(item.getName());
        builder.setDescription(item.getDescription());
        builder.setGroupId(item.getGroupId());
        builder.setOrders(item.getOrders());
        builder.setActive(item.getActive());
        builder.setInCart(item.getInCart());
        builder.setDiscount(item.getDiscount());
        builder.setAlcohol(item.isAlcohol());

        this.item = builder.build();

        if(!item.getOptions().isEmpty()){
            selectedOption = item.getOptions().get(0);
        } else {
            selectedOption = null;
        }

        selectedAddons = new ArrayList<>();
    }

    public Option getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(Option selectedOption) {
        this.selectedOption = selectedOption;
    }

    public String getOptionName(){
        return selectedOption.getName();
    }

    public List<SelectedAddon> getSelectedAddons() {
        return selectedAddons;
    }

    public void setSelectedAddons(List<SelectedAddon> selectedAddons) {
        this.selectedAddons = selectedAddons;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Double getTotalCartItemPrice() {
        // For example, if getPercentageValue yields 8.0 for the option, addons priced 1.0 and 0.5
        // raise it to 9.5, and a count of 2 gives 19.0. Each addon price is unboxed into the sum,
        // so none may be null.
        Double sum = MathUtil.getPercentageValue(selectedOption.getPrice(), selectedOption.getDiscount());

        if(!selectedAddons.isEmpty()){
            for(SelectedAddon addon: selectedAddons){
                sum += addon.getPrice();
            }
        }

        return sum * count;
    }

    public Item getItem() {
    return item;
  }

    public void setItem(Item item) {
        this.item = item;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

}
