/*
 * Binds one compliment list item. The icon and title follow a Compliment object, while the ring
 * view ivCircle follows two Boolean flags, isPreview and isSelected. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings takes the mask, recomputes only the
 * groups whose bits are set and applies them to the views. invalidateAll sets a bit shared by both
 * groups, so a fresh binding fills every view once.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemComplimentBindingImpl extends ItemComplimentBinding  {

    /**
     * No included layouts and no views looked up by id, so all four mapped slots come from binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemComplimentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemComplimentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to the superclass as ivCircle, ivIcon and tvTitle, and slot 0 is the
        // root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding marker left on each view once mapping is done.
        this.ivCircle.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and belongs to both the 0x9 and the 0xe masks, so
                // the next pass recomputes the icon, the title and the ring.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 37 and 34 route to the compliment, isSelected and isPreview setters. Passing a
        // value of the wrong type for one of them fails in the cast, and an unknown id returns
        // false.
        if (15 == variableId) {
            setCompliment((com.torsavio.restapi.beans.drive.Compliment) variable);
        }
        else if (37 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setIsPreview((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompliment(@Nullable com.torsavio.restapi.beans.drive.Compliment Compliment) {
        // Each setter marks only its own bit: compliment 0x1, isSelected 0x2 and isPreview 0x4.
        this.mCompliment = Compliment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsPreview(@Nullable java.lang.Boolean IsPreview) {
        this.mIsPreview = IsPreview;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so setters that run during the pass start a new
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String complimentName = null;
        java.lang.String complimentTitle = null;
        int complimentVectorComplimentName = 0;
        boolean safeUnboxIsSelected = false;
        boolean safeUnboxIsPreview = false;
        int isPreviewViewGONEIsSelectedViewVISIBLEViewINVISIBLE = 0;
        com.torsavio.restapi.beans.drive.Compliment compliment = mCompliment;
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean isPreview = mIsPreview;

        // 0x9 is the compliment bit plus the full-refresh bit. A null compliment leaves name and
        // title null, and the null name is still passed to getComplimentVector.
        if ((dirtyFlags & 0x9L) != 0) {



                if (compliment != null) {
                    // read compliment.name
                    complimentName = compliment.getName();
                    // read compliment.title
                    complimentTitle = compliment.getTitle();
                }


                // read ComplimentsUtilsKt.getComplimentVector(compliment.name)
                complimentVectorComplimentName = com.torsavio.user.ui.util.ComplimentsUtilsKt.getComplimentVector(complimentName);
        }
        // 0xe covers isSelected, isPreview and full refresh, and preview wins. isPreview true
        // gives GONE whatever isSelected is, and isPreview false with isSelected true gives
        // VISIBLE. Both false, or both null since safeUnbox maps null to false, gives INVISIBLE,
        // which hides the ring but keeps its space.
        if ((dirtyFlags & 0xeL) != 0) {



                // read ViewDataBinding.safeUnbox(isSelected)
                safeUnboxIsSelected = ViewDataBinding.safeUnbox(isSelected);
                // read ViewDataBinding.safeUnbox(isPreview)
                safeUnboxIsPreview = ViewDataBinding.safeUnbox(isPreview);


                // read isPreview ? View.GONE : isSelected ? View.VISIBLE : View.INVISIBLE
                isPreviewViewGONEIsSelectedViewVISIBLEViewINVISIBLE = ((safeUnboxIsPreview) ? (android.view.View.GONE) : (((safeUnboxIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE))));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.ivCircle.setVisibility(isPreviewViewGONEIsSelectedViewVISIBLEViewINVISIBLE);
        }
        // The icon and title are written together because both come from the compliment. The
        // resource id from getComplimentVector goes through the project's setImageResource
        // adapter.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.torsavio.user.ui.util.BindingAdaptersKt.setImageResource(this.ivIcon, complimentVectorComplimentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, complimentTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): compliment
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): isPreview
        flag 3 (0x8L): null
    flag mapping end*/
}
