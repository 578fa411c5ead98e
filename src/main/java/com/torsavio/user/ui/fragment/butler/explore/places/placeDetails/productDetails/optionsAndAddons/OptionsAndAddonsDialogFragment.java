/*
 * A bottom sheet that edits the chosen option and addons of one cart item supplied by a
 * product-list provider. Edits go into working copies, tempOption and tempAddonList, which are
 * seeded from the cart item and changed by the pages' option and addon callbacks. The cart item
 * gets them only when the sheet's behavior reaches the collapsed state, which the Done button
 * requests before dismissing. fragmentList is built once when the pager is set up and is cut back
 * to its first page and refilled whenever a new option is picked. The Next/Done label and
 * buttonState follow the pager's position.
 */
package com.torsavio.user.ui.fragment.butler.explore.places.placeDetails.productDetails.optionsAndAddons;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.torsavio.restapi.beans.butler.AddonGroup;
import com.torsavio.restapi.beans.butler.Option;
import com.torsavio.restapi.beans.butler.SelectedAddon;
import com.torsavio.user.R;
import com.torsavio.user.ui.adapter.AddonsAdapter;
import com.torsavio.user.ui.adapter.OptionsAdapter;
import com.torsavio.user.ui.adapter.OptionsAndAddonsFragmentAdapter;
import com.torsavio.user.ui.adapter.ProductsAdapter;
import com.torsavio.user.ui.fragment.butler.cart.CartItem;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class OptionsAndAddonsDialogFragment extends BottomSheetDialogFragment implements OptionsAdapter.OptionListener, AddonsAdapter.AddonListener {
    private final ProductsAdapter.OptionAndAddonsProvider optionAndAddonsProvider;
    private ViewPager2 viewPager2;
    /**
     * The pages, in order: the option page first when it is shown, then one page per addon group.
     * The pager adapter receives this list, so edits to it followed by notifyDataSetChanged change
     * the pages shown.
     */
    private final ArrayList<OptionAddonFragment> fragmentList = new ArrayList<>();
    private BottomSheetDialog dialog;
    private BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    private Option tempOption;
    /**
     * The same list object for the sheet's whole life; it is cleared and refilled but never
     * reassigned.
     */
    private final List<SelectedAddon> tempAddonList;

    /**
     * 0 means the button moves to the next page, and 1 means it saves the choices and closes the
     * sheet.
     */
    private int buttonState = 0;
    private Button btnNextFinish;

    /**
     * The system's path when it rebuilds the sheet: the product row it edits is gone, so the sheet
     * closes as if closed unchanged.
     */
    public OptionsAndAddonsDialogFragment() {
        optionAndAddonsProvider = null;
        tempAddonList = new ArrayList<>();
    }

    public OptionsAndAddonsDialogFragment(ProductsAdapter.OptionAndAddonsProvider optionAndAddonsProvider) {
        this.optionAndAddonsProvider = optionAndAddonsProvider;

        // The cart item is read here, so the provider must already return a non-null cart item at
        // construction.
        tempOption = optionAndAddonsProvider.getCartItem().getSelectedOption();
        // Copied so that adding and removing addons while editing leaves the cart item's own list
        // untouched until the collapse commits.
        tempAddonList = new ArrayList<>(optionAndAddonsProvider.getCartItem().getSelectedAddons());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_options_and_addons, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // With no provider there is nothing to edit, so the sheet is closed before any view is set
        // up.
        if (optionAndAddonsProvider == null) {
            dismiss();
            return;
        }

        dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The sizing runs once the dialog is shown, when the sheet has been laid out, so
            // getHeight returns its measured height and the peek height matches the full sheet.
            dialog.setOnShowListener(dialogInterface -> {
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                    coordinatorLayout.getParent().requestLayout();
                    bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            // Collapsing the sheet commits the chosen option and addons to the cart item
                            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                // An item with a count of 0 gets a count of 1 when its choices are
                                // saved.
                                if (optionAndAddonsProvider.getCartItem().getCount() == 0) {
                                    optionAndAddonsProvider.getCartItem().setCount(1);
                                }
                                optionAndAddonsProvider.getCartItem().setSelectedOption(tempOption);
                                optionAndAddonsProvider.getCartItem().setSelectedAddons(tempAddonList);
                                optionAndAddonsProvider.notifyChanges();
                            }
                        }

                        @Override
                        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                        }
                    });
                }
            });
        }

        setupCloseButton(view);
        setupNextFinishButton(view);
        setupProductTitle(view);
        setupViewPager(view);
    }

    private void setupCloseButton(View view) {
        view.findViewById(R.id.ivClose).setOnClickListener(view14 -> dismiss());
    }

    private void setupNextFinishButton(View view) {
        btnNextFinish = view.findViewById(R.id.btnNext);
        btnNextFinish.setOnClickListener(v -> {
            if (buttonState == 0) {
                // Never runs past the end: on the last page buttonState is already 1.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
            } else {
                if (bottomSheetBehavior != null) {
                    // Requesting the collapsed state is what leads to the commit in the state
                    // callback; if the behavior was never found, only dismiss runs.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                dismiss();
            }
        });
    }

    private void setupProductTitle(View view) {
        TextView productName = view.findViewById(R.id.productName);
        productName.setText(optionAndAddonsProvider.getCartItem().getItem().getName());
    }

    private void setupViewPager(View view) {
        TabLayout tlPageOption = view.findViewById(R.id.tlPageIndicator);
        viewPager2 = view.findViewById(R.id.vpOptionsAndAddons);
        viewPager2.setAdapter(getFragmentAdapter());
        // The tabs carry no text and serve only as a page indicator.
        new TabLayoutMediator(tlPageOption, viewPager2, (TabLayout.Tab tab, int position) -> tab.setText("")).attach();
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // With 3 pages, for example, positions 0 and 1 show Next and position 2 shows
                // Done.
                if (position == fragmentList.size() - 1) {

                    btnNextFinish.setText(R.string.done);
                    buttonState = 1;
                } else {
                    btnNextFinish.setText(R.string.next);
                    buttonState = 0;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }


    private OptionsAndAddonsFragmentAdapter getFragmentAdapter() {
        CartItem cartItem = optionAndAddonsProvider.getCartItem();
        // With more than one option the option page is always added. Addon pages then come from
        // the cart item's selected option, each seeded with only its group's addons. With no
        // option selected, they come from the first option, each given the full addon list to
        // filter by group name itself.
        if (cartItem.getItem().getOptions().size() > 1) {
            Option selectedOption = cartItem.getSelectedOption();
            fragmentList.add(new OptionAddonFragment(cartItem.getItem().getOptions(), selectedOption, this));
            if (selectedOption != null) {
                if (!selectedOption.getAddonGroups().isEmpty()) {
                    for (AddonGroup group : selectedOption.getAddonGroups()) {
                        List<SelectedAddon> selectedAddons = cartItem.getSelectedAddons();
                        ArrayList<SelectedAddon> list = new ArrayList<>();
                        if (!selectedAddons.isEmpty()) {
                            for (SelectedAddon sa : selectedAddons) {
                                // Addons are matched to a group by name alone; for example, two
                                // saved addons in group Sauce both go to the Sauce page.
                                if (group.getName().equals(sa.getGroup())) {
                                    list.add(sa);
                                }
                            }
                        }
                        fragmentList.add(new OptionAddonFragment(group, list, this));
                    }
                }
            } else {
                if (!cartItem.getItem().getOptions().get(0).getAddonGroups().isEmpty()) {
                    for (AddonGroup group : cartItem.getItem().getOptions().get(0).getAddonGroups()) {
                        fragmentList.add(new OptionAddonFragment(group, cartItem.getSelectedAddons(), this));
                    }
                }
            }
        } else {
            // The options list must hold at least one entry, since get(0) is read with no check.
            Option option = cartItem.getItem().getOptions().get(0);
            // A single option named "default" is not offered as a choice
            if (!option.getName().equalsIgnoreCase("default")) {
                // The only option is passed as the selected one, so the page shows it as chosen.
                fragmentList.add(new OptionAddonFragment(cartItem.getItem().getOptions(), option, this));
            }
            if (!cartItem.getItem().getOptions().get(0).getAddonGroups().isEmpty()) {
                for (AddonGroup group : cartItem.getItem().getOptions().get(0).getAddonGroups()) {
                    fragmentList.add(new OptionAddonFragment(group, cartItem.getSelectedAddons(), this));
                }
            }
        }

        return new OptionsAndAddonsFragmentAdapter(this, fragmentList);
    }


    @Override
    public void onOptionSelected(Option option) {
        // Keeps the option page at index 0 and drops every addon page before adding the new
        // option's groups. For example, pages [options, Sauce, Size] become [options, Extras] for
        // an option whose only group is Extras, and the button shows Next.
        fragmentList.subList(1, fragmentList.size()).clear();
        if (option.getAddonGroups().size() > 0) {
            for (AddonGroup group : option.getAddonGroups()) {
                // New pages are seeded from the cart item's saved addons, not from the working
                // list.
                fragmentList.add(new OptionAddonFragment(group, optionAndAddonsProvider.getCartItem().getSelectedAddons(), this));
            }
        }
        viewPager2.getAdapter().notifyDataSetChanged();
        // If the new option has no addon groups, only the option page is left, so the button turns
        // to Done at once.
        if (fragmentList.size() == 1) {
            btnNextFinish.setText(R.string.done);
            buttonState = 1;
        } else {
            btnNextFinish.setText(R.string.next);
            buttonState = 0;
        }
        // Addons are kept only when the same option name is picked again; any other name, or a
        // first pick, empties the working list.
        if (tempOption == null || !tempOption.getName().equals(option.getName())) {
            tempAddonList.clear();
        }

        tempOption = option;

    }

    @Override
    public void onAddonSelected(SelectedAddon selectedAddon) {
        // Appended with no duplicate check, so the same addon reported twice appears twice.
        tempAddonList.add(selectedAddon);
    }

    @Override
    public void onAddonUnselected(SelectedAddon selectedAddon) {
        // The synchronized wrapper is a view over tempAddonList, so removing through its iterator
        // removes from the working list itself. Only the first entry with a matching name goes per
        // call, and TextUtils.equals also treats two null names as equal.
        List<SelectedAddon> synchronizedList = Collections.synchronizedList(tempAddonList);
        for (Iterator<SelectedAddon> iterator = synchronizedList.iterator(); iterator.hasNext(); ) {
            SelectedAddon sa = iterator.next();
            if (TextUtils.equals(sa.getName(), selectedAddon.getName())) {
                iterator.remove();
                break;
            }
        }
    }

}
