/*
 * Sets the car-class text from a Driver. setDriver stores the driver, sets dirty bit 0x1 and
 * requests a rebind. executeBindings reads driver.car.carType through null checks and passes that
 * Integer, which may be null, to CarClassUtilsKt.getCarClassText together with the root view's
 * context. It then puts the returned text on tvCarClass.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.user.Driver;
import com.torsavio.user.R;

public class LayoutDriverProfileBubblesBindingImpl extends LayoutDriverProfileBubblesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView has an id but no bound expression, so this map puts it in slot 2 of the
    // bindings array.
    sViewsWithIds.put(R.id.rvSpecialServices, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutDriverProfileBubblesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 the car-class text, and 2 the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutDriverProfileBubblesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // No tag is cleared on the RecyclerView, because it was mapped by id.
    this.tvCarClass.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone passes the 0x3 test, so the text is recomputed even when no driver has
        // been set.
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
    // 19 is the id this binding accepts for driver; any other id returns false.
    if (19 == variableId) {
      setDriver((com.torsavio.restapi.beans.user.Driver) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDriver(@Nullable Driver Driver) {
    this.mDriver = Driver;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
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
      // Flags are read and zeroed in one locked step, so a setDriver that runs during binding is
      // kept for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.Integer driverCarCarType = null;
    java.lang.String carType = null;
    com.torsavio.restapi.beans.user.Car driverCar = null;
    com.torsavio.restapi.beans.user.Driver driver = mDriver;

    if ((dirtyFlags & 0x3L) != 0) {



        if (driver != null) {
            // read driver.car
            driverCar = driver.getCar();
        }


        if (driverCar != null) {
            // read driver.car.carType
            driverCarCarType = driverCar.getCarType();
        }


        // read CarClassUtilsKt.getCarClassText(getRoot().getContext(), driverCarCarType)
        carType = com.torsavio.user.ui.util.CarClassUtilsKt.getCarClassText(getRoot().getContext(), driverCarCarType);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarClass, carType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): driver
      flag 1 (0x2L): null
    flag mapping end*/
}
