/*
 * Keeps the contact layout in step with its Contact. setContact marks bit 0x1 in a dirty-flag word
 * and requests a rebind, and executeBindings later reads and clears those flags to update the
 * views. With a contact the green circle is VISIBLE and the text view shows contact.getAvatar();
 * with no contact the circle is GONE and the text comes from the zero_hint string resource. Every
 * read or write of the flag word happens while holding the instance lock.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.user.R;

public class LayoutContactSmallBindingImpl extends LayoutContactSmallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  public LayoutContactSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 the green
    // circle, and slot 2 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutContactSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.ivGreenCircle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so the views show the no-contact state until setContact runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the word instead of ORing into it; bit 0x2 alone passes the 0x3 test in
        // executeBindings, so both views refresh from the current mContact.
        mDirtyFlags = 0x2L;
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
    // 16 is the variable id this binding accepts for the contact; any other id returns false and
    // changes nothing.
    if (16 == variableId) {
      setContact((com.torsavio.restapi.beans.user.Contact) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContact(@Nullable Contact Contact) {
    this.mContact = Contact;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told of the new contact before the rebind is queued, so they hear of it while
    // the views still show the old values.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field is registered and this always returns
    // false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and zeroed in one locked step; a setContact that runs during binding sets
      // bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    int ivGreenCircleVisibility = 0;
    boolean contactNotNull = false;
    java.lang.String contactAvatar = null;
    java.lang.String mboundView2Text = null;
    com.torsavio.restapi.beans.user.Contact contact = mContact;

    if ((dirtyFlags & 0x3L) != 0) {

            // read contact != null
            contactNotNull = (contact) != (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(contactNotNull) {
                    // These bits only exist in the local copy; 0x20 enables the avatar read below.
                    // Example: setContact(c) with c non-null leaves 0x1, which passes the 0x3
                    // test, adds 0x28, reads c.getAvatar() and makes the circle VISIBLE.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }

            // read contact != null ? View.VISIBLE : View.GONE
            ivGreenCircleVisibility = ((contactNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x20L) != 0) {

        if (contact != null) {
            // read contact.avatar
            contactAvatar = contact.getAvatar();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // read contact != null ? contact.avatar : @string/zero_hint
            mboundView2Text = ((contactNotNull) ? (contactAvatar) : (mboundView2.getResources().getString(R.string.zero_hint)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.ivGreenCircle.setVisibility(ivGreenCircleVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contact
      flag 1 (0x2L): null
      flag 2 (0x4L): contact != null ? View.VISIBLE : View.GONE == false
      flag 3 (0x8L): contact != null ? View.VISIBLE : View.GONE == true
      flag 4 (0x10L): contact != null ? contact.avatar : @string/zero_hint == false
      flag 5 (0x20L): contact != null ? contact.avatar : @string/zero_hint == true
    flag mapping end*/
}
