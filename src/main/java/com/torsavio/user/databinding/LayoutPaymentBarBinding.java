/*
 * Declares the view fields and two bindable variables, canSelect and payment, for the payment bar
 * layout, with the setters left abstract for a subclass that maps them onto the views. The static
 * inflate and bind overloads all route through ViewDataBinding with this layout's resource id.
 * Overloads without a component argument use DataBindingUtil's default component. Each getter
 * returns the value its setter last stored, and null until then.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.profile.payment.model.PaymentUIWrapper;

public abstract class LayoutPaymentBarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowMore;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivPaymentIcon;

    @NonNull
    public final ConstraintLayout rlPayment;

    @NonNull
    public final AppCompatTextView tvAvatar;

    @NonNull
    public final AppCompatTextView tvPaymentSubtitle;

    @NonNull
    public final AppCompatTextView tvPaymentTitle;

    /**
     * Boxed Boolean, so null is a third value distinct from true and false.
     */
    @Bindable
    protected Boolean mCanSelect;

    /**
     * UI model for the payment shown in the bar; Bindable so changes can be published through
     * notifyPropertyChanged.
     */
    @Bindable
    protected PaymentUIWrapper mPayment;

    /**
     * Receives views already located and cast by the subclass; _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected LayoutPaymentBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatImageView arrowMore, AppCompatImageView ivAvatar,
                                      AppCompatImageView ivPaymentIcon, ConstraintLayout rlPayment, AppCompatTextView tvAvatar,
                                      AppCompatTextView tvPaymentSubtitle, AppCompatTextView tvPaymentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowMore = arrowMore;
        this.ivAvatar = ivAvatar;
        this.ivPaymentIcon = ivPaymentIcon;
        this.rlPayment = rlPayment;
        this.tvAvatar = tvAvatar;
        this.tvPaymentSubtitle = tvPaymentSubtitle;
        this.tvPaymentTitle = tvPaymentTitle;
    }

    /**
     * The signature accepts null; how null affects the views is decided by the implementing class.
     */
    public abstract void setCanSelect(@Nullable Boolean canSelect);

    @Nullable
    public Boolean getCanSelect() {
        return mCanSelect;
    }

    public abstract void setPayment(@Nullable PaymentUIWrapper payment);

    @Nullable
    public PaymentUIWrapper getPayment() {
        return mPayment;
    }

    @NonNull
    public static LayoutPaymentBarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPaymentBarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the payment bar layout and returns its binding; attachToRoot true also adds the
        // view to root.
        return ViewDataBinding.<LayoutPaymentBarBinding>inflateInternal(inflater, R.layout.layout_payment_bar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPaymentBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPaymentBarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the view.
        return ViewDataBinding.<LayoutPaymentBarBinding>inflateInternal(inflater, R.layout.layout_payment_bar, null, false, component);
    }

    @NonNull
    public static LayoutPaymentBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPaymentBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if view was inflated from the payment bar layout, because the
        // framework chooses the binding class from that layout id.
        return (LayoutPaymentBarBinding) bind(component, view, R.layout.layout_payment_bar);
    }
}
