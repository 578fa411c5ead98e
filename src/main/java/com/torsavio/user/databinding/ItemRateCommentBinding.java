/*
 * Declares the data-binding holder for item_rate_comment. It exposes a checkbox and its
 * ConstraintLayout container as public views, plus a bindable selection flag and a bindable
 * comment string. The setters are abstract so the concrete subclass can set dirty bits and request
 * a rebind, and the getters return what was last stored. Static inflate and bind overloads resolve
 * the layout through ViewDataBinding using the default component.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public abstract class ItemRateCommentBinding extends ViewDataBinding {

    //region Properties
    @NonNull
    public final AppCompatCheckBox cb;

    @NonNull
    public final ConstraintLayout clCancellationReason;

    /**
     * Stays null until it is set, and ItemRateCommentBindingImpl renders null as unchecked.
     */
    @Bindable
    protected Boolean mIsSelected;

    /**
     * Shown as the row's text. ItemRateCommentBindingImpl passes it to the text adapter unchanged,
     * null included.
     */
    @Bindable
    protected String mComment;

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    @Nullable
    public String getComment() {
        return mComment;
    }

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    public abstract void setComment(@Nullable String comment);
    //endregion

    //region Init
    protected ItemRateCommentBinding(Object localDeclaredComponent, View root, int localFieldCount, AppCompatCheckBox cb, ConstraintLayout clCancellationReason) {
        // ItemRateCommentBindingImpl passes 0 for localFieldCount, because neither variable is an
        // observed object.
        super(localDeclaredComponent, root, localFieldCount);
        this.cb = cb;
        this.clCancellationReason = clCancellationReason;
    }

    @NonNull
    public static ItemRateCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRateCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as they do in LayoutInflater.inflate for item_rate_comment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_rate_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRateCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRateCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached with no parent, so the new root gets no parent-derived layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_rate_comment, null, false, component);
    }

    public static ItemRateCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRateCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_rate_comment.
        return (ItemRateCommentBinding) bind(component, view, R.layout.item_rate_comment);
    }
    //endregion
}
