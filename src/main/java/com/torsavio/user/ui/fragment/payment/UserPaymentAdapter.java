/*
 * Displays a mixed list of payment methods in a RecyclerView and picks each row's look from the
 * element's runtime type: CreditCard for a card, String for a company, Double for a carGoCredit
 * balance and Boolean for cash. A null listener puts the adapter in selection mode, where rows
 * show a radio button but no default label or options menu. Tapping a radio stores that row's
 * element in checkedPaymentMethod and rebinds every row, and the host reads the choice back
 * through getCheckedPaymentMethod. With a listener, each row's options menu and row click report
 * set-default, delete, edit and card-info actions to the host, and checkedPaymentMethod only marks
 * the default row. The list is stored by reference, so the host's later changes to it appear after
 * a notify call.
 */
package com.torsavio.user.ui.fragment.payment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.user.CreditCard;
import com.torsavio.user.R;
import com.torsavio.user.ui.util.PaymentOptionsUtilsKt;
import com.torsavio.user.utils.OnOneClickListener;

import java.util.ArrayList;

public class UserPaymentAdapter extends RecyclerView.Adapter<UserPaymentAdapter.UserPaymentViewHolder> {

    /**
     * Callbacks the host screen implements; passing none to the constructor switches the adapter
     * to selection mode.
     */
    public interface PaymentMethodMoreOptionsClickListener {
        void onSetAsDefaultPaymentMethod(Object paymentMethod);

        /**
         * Within this adapter the only caller passes true for shouldUpdateVm.
         */
        void onSetCardAsDefaultPaymentMethod(CreditCard creditCard, Boolean shouldUpdateVm);

        void onDeleteCard(CreditCard creditCard);

        void navigateToCardInfoFragment(CreditCard creditCard);
    }

    private final ArrayList<Object> paymentMethods;
    private final Boolean isSelectionMode;
    /**
     * The one element shown as checked or default; only radio taps change it after construction,
     * and rows compare against it on every bind.
     */
    private Object checkedPaymentMethod;
    private final PaymentMethodMoreOptionsClickListener listener;

    public UserPaymentAdapter(ArrayList<Object> paymentMethods,
                              Object checkedPaymentMethod,
                              PaymentMethodMoreOptionsClickListener listener) {
        this.paymentMethods = paymentMethods;
        this.checkedPaymentMethod = checkedPaymentMethod;
        // Selection mode is not passed in; it follows from the absence of a listener.
        this.isSelectionMode = listener == null;
        this.listener = listener;
    }

    @NonNull
    @Override
    public UserPaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserPaymentViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull UserPaymentViewHolder holder, int position) {
        holder.bind(paymentMethods.get(position));
    }

    @Override
    public int getItemCount() {
        return paymentMethods.size();
    }


    public Object getCheckedPaymentMethod() {
        return checkedPaymentMethod;
    }

    /**
     * Inner, not static, so it can read checkedPaymentMethod, listener and isSelectionMode and can
     * call notifyDataSetChanged on the adapter.
     */
    class UserPaymentViewHolder extends RecyclerView.ViewHolder {

        /**
         * These initializers run after the super constructor call, so itemView is already inflated
         * when findViewById runs.
         */
        private final AppCompatTextView tvPaymentTitle = itemView.findViewById(R.id.tvPaymentTitle);
        private final AppCompatTextView tvPaymentType = itemView.findViewById(R.id.tvPaymentType);
        private final AppCompatImageView ivPaymentIcon = itemView.findViewById(R.id.paymentIcon);
        private final AppCompatImageView ivPaymentAvatar = itemView.findViewById(R.id.ivAvatar);
        private final AppCompatTextView tvPaymentAvatar = itemView.findViewById(R.id.tvAvatar);
        private final RadioButton paymentCheckBox = itemView.findViewById(R.id.paymentCheckBox);
        private final AppCompatTextView tvDefault;
        private final CardView cvPaymentMenuOptions;
        private final AppCompatImageView ivExpiredOverlay;
        private final AppCompatTextView tvExpired;
        /**
         * The element most recently bound; the radio listener set once in the constructor reads
         * it, so a recycled holder acts on whatever it shows now.
         */
        private Object paymentMethod;

        public UserPaymentViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_payment_option, parent, false));
            paymentCheckBox.setVisibility(isSelectionMode ? View.VISIBLE : View.GONE);
            paymentCheckBox.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    // Elements match by their toString text, so tapping the already-checked row
                    // does nothing; otherwise a full rebind lets handleDefaultPayment clear the
                    // old row's radio and check the new one.
                    if ((checkedPaymentMethod == null || !checkedPaymentMethod.toString().equals(paymentMethod.toString()))) {
                        checkedPaymentMethod = paymentMethod;
                        notifyDataSetChanged();
                    }
                }
            });
            tvDefault = itemView.findViewById(R.id.tvDefault);
            tvDefault.setVisibility(isSelectionMode ? View.GONE : View.VISIBLE);

            cvPaymentMenuOptions = itemView.findViewById(R.id.cvPaymentOptionMoreOptions);
            cvPaymentMenuOptions.setVisibility(isSelectionMode ? View.GONE : View.VISIBLE);

            ivExpiredOverlay = itemView.findViewById(R.id.ivExpiredOverlay);
            tvExpired = itemView.findViewById(R.id.tvExpired);
        }

        /**
         * Holders are recycled, so state a previous card may have set is reset first: an expired
         * card leaves the radio disabled, the overlay and label shown and a row click set.
         */
        public void bind(Object paymentMethod) {
            this.paymentMethod = paymentMethod;
            paymentCheckBox.setEnabled(true);
            itemView.setOnClickListener(null);
            ivExpiredOverlay.setVisibility(View.GONE);
            tvExpired.setVisibility(View.GONE);
            // Runs before the type-specific setup, so for an expired card the radio is disabled
            // after its checked state is set.
            handleDefaultPayment(paymentMethod);
            if (paymentMethod instanceof CreditCard) {
                updateDefaultPaymentAsCard((CreditCard) paymentMethod);
            } else if (paymentMethod instanceof String) {
                updateDefaultPaymentAsCompany((String) paymentMethod);
            } else if (paymentMethod instanceof Double) {
                updateDefaultPaymentAsCarGoCredit((Double) paymentMethod);
            } else if (paymentMethod instanceof Boolean) {
                updateDefaultPaymentAsCash();
            }
        }

        private void handleDefaultPayment(Object paymentMethod) {
            boolean isDefaultCard = isThisDefaultCard(paymentMethod);
            // Cards match by card number and other kinds by equals, so a Boolean true row counts
            // as checked when the checked element is also true; elements must not be null, since
            // equals is called on them.
            boolean isDefaultPayment = isDefaultCard || paymentMethod.equals(checkedPaymentMethod);
            // Even when checked, the default label stays hidden in selection mode.
            tvDefault.setVisibility(isDefaultPayment && !isSelectionMode ? View.VISIBLE : View.GONE);
            paymentCheckBox.setChecked(isDefaultPayment);
        }

        /**
         * Whether the given card has the same card number as the checked card.
         */
        private boolean isThisDefaultCard(Object paymentMethod) {
            // Both values must be cards, and a card with a null number never matches.
            if ((paymentMethod instanceof CreditCard) && (checkedPaymentMethod instanceof CreditCard)) {
                CreditCard card = (CreditCard) paymentMethod;
                return card.getCardNumber() != null && card.getCardNumber().equals(((CreditCard) checkedPaymentMethod).getCardNumber());
            } else {
                return false;
            }
        }

        private void updateDefaultPaymentAsCard(CreditCard card) {
            ivPaymentAvatar.setVisibility(View.INVISIBLE);
            tvPaymentAvatar.setVisibility(View.INVISIBLE);
            ivPaymentIcon.setImageResource(PaymentOptionsUtilsKt.getResIdForBrand(card.getBrand()));
            ivPaymentIcon.setVisibility(View.VISIBLE);
            // The start of the text is ellipsized, so on overflow the end of the card number stays
            // visible.
            tvPaymentTitle.setText("**** " + card.getCardNumber());
            tvPaymentTitle.setEllipsize(TextUtils.TruncateAt.START);
            tvPaymentType.setText(card.getExpirationDate());
            ivExpiredOverlay.setVisibility(card.getExpired() ? View.VISIBLE : View.GONE);
            tvExpired.setVisibility(card.getExpired() ? View.VISIBLE : View.GONE);
            // An expired card can still be shown as default but can no longer be picked with the
            // radio.
            paymentCheckBox.setEnabled(!card.getExpired());
            cvPaymentMenuOptions.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    setupMoreOptionsForCard(card);
                }
            });
            // Expired cards get no row click.
            if (!card.getExpired()) {
                itemView.setOnClickListener(new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        // No listener in selection mode
                        if (listener != null) {
                            listener.navigateToCardInfoFragment(card);
                        }
                    }
                });
            }
        }

        private void updateDefaultPaymentAsCarGoCredit(Double carGoCredit) {
            ivPaymentAvatar.setVisibility(View.INVISIBLE);
            tvPaymentAvatar.setVisibility(View.INVISIBLE);
            ivPaymentIcon.setImageResource(R.drawable.logo_vertical);
            ivPaymentIcon.setVisibility(View.VISIBLE);
            // The amount is formatted by the rsd_amount_double string resource, with the Double as
            // its argument.
            tvPaymentTitle.setText(itemView.getContext().getString(R.string.rsd_amount_double, carGoCredit));
            tvPaymentTitle.setEllipsize(TextUtils.TruncateAt.END);
            tvPaymentType.setText(R.string.cargo_credit);
            cvPaymentMenuOptions.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    setupMoreOptions(carGoCredit);
                }
            });
        }

        private void updateDefaultPaymentAsCash() {
            ivPaymentAvatar.setVisibility(View.VISIBLE);
            tvPaymentAvatar.setVisibility(View.VISIBLE);
            tvPaymentAvatar.setText(R.string.rsd);
            ivPaymentIcon.setVisibility(View.VISIBLE);
            tvPaymentTitle.setText(R.string.payment_method_cash);
            tvPaymentTitle.setEllipsize(TextUtils.TruncateAt.END);
            tvPaymentType.setText(R.string.payment_method_cash_description);
            cvPaymentMenuOptions.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    // Passes true, the same Boolean kind that marks the cash row in the list, so
                    // the host gets a value it can match against that row.
                    setupMoreOptions(true);
                }
            });
        }

        private void updateDefaultPaymentAsCompany(String companyName) {
            // Takes the first one or two characters in upper case, for example "acme" gives "AC"
            // and "x" gives "X"; an empty name makes substring throw.
            String initials = companyName.substring(0, companyName.length() == 1 ? 1 : 2).toUpperCase();
            tvPaymentAvatar.setText(initials);
            ivPaymentAvatar.setVisibility(View.VISIBLE);
            tvPaymentAvatar.setVisibility(View.VISIBLE);
            ivPaymentIcon.setVisibility(View.INVISIBLE);
            tvPaymentTitle.setText(companyName);
            tvPaymentTitle.setEllipsize(TextUtils.TruncateAt.END);
            tvPaymentType.setText(itemView.getContext().getString(R.string.company));
            cvPaymentMenuOptions.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    setupMoreOptions(companyName);
                }
            });

        }

        private void setupMoreOptionsForCard(CreditCard card) {
            PopupMenu popup = new PopupMenu(cvPaymentMenuOptions.getContext(), cvPaymentMenuOptions);
            // An expired card gets a menu that offers only delete.
            int menu = card.getExpired() ? R.menu.payment_method_delete_only_item_menu : R.menu.payment_method_item_menu;
            popup.inflate(menu);
            // Returning true marks the click as handled whichever item was chosen.
            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.delete) {
                    listener.onDeleteCard(card);
                } else if (item.getItemId() == R.id.set_as_default) {
                    listener.onSetCardAsDefaultPaymentMethod(card, true);
                } else if (item.getItemId() == R.id.edit) {
                    listener.navigateToCardInfoFragment(card);
                }
                return true;
            });
            // Icons are forced visible and the popup is aligned to the end edge of the options
            // button.
            popup.setForceShowIcon(true);
            popup.setGravity(Gravity.END);
            popup.show();
        }

        /**
         * The menu has a single item, so any click sets the passed method as default.
         */
        private void setupMoreOptions(Object defaultPaymentMethod) {
            PopupMenu popup = new PopupMenu(cvPaymentMenuOptions.getContext(), cvPaymentMenuOptions);
            int menu = R.menu.payment_method_default_only_item_menu;
            popup.inflate(menu);
            popup.setOnMenuItemClickListener(item -> {

                listener.onSetAsDefaultPaymentMethod(defaultPaymentMethod);

                return true;
            });
            popup.setForceShowIcon(true);
            popup.setGravity(Gravity.END);
            popup.show();
        }
    }
}
