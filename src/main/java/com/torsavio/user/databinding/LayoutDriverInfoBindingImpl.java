/*
 * Fills the driver-info layout from a RideInfo. setRideInfo stores the object, sets dirty bit 0x1
 * and requests a rebind. executeBindings then walks two chains of nullable getters: rideInfo.car
 * gives the model and plates, and rideInfo.driver gives the image, rating, name, ride count and
 * the car image of the driver's own car. Each result goes into its view. A null link anywhere
 * leaves the later values null, and those nulls are passed to the views unchanged.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.user.R;

public class LayoutDriverInfoBindingImpl extends LayoutDriverInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no bound expression are placed in the slot array through this map:
    // the star icon in slot 8 and the ride-count icon in slot 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivStarIcon, 8);
    sViewsWithIds.put(R.id.ivNumberOfRidesIcon, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutDriverInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 is the root layout, 1 to 7 hold the bound views, and 8 and 9 hold the two icons
    // from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutDriverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // Tags are cleared only on views that carry expressions; the icons in slots 8 and 9 are left
    // as they are.
    this.carName.setTag(null);
    this.carPlate.setTag(null);
    this.ivCar.setTag(null);
    this.ivDriver.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDriverName.setTag(null);
    this.tvDriverRating.setTag(null);
    this.tvNumberOfRides.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone passes the 0x3 mask in executeBindings, which forces every view to refresh
        // from the current mRideInfo.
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
    // 58 is the id this binding accepts for rideInfo; other ids return false and change nothing.
    if (58 == variableId) {
      setRideInfo((com.torsavio.restapi.beans.drive.RideInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRideInfo(@Nullable RideInfo RideInfo) {
    this.mRideInfo = RideInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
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
      // Copy and reset happen under the lock, so a setRideInfo that arrives mid-bind is kept for
      // the next pass.
      mDirtyFlags = 0;
    }
    com.torsavio.restapi.beans.user.Car rideInfoCar = null;
    java.lang.String rideInfoCarCarModel = null;
    java.lang.String rideInfoDriverCarCarImage = null;
    java.lang.String rideInfoDriverRate = null;
    java.lang.String rideInfoDriverFullName = null;
    com.torsavio.restapi.beans.user.Driver rideInfoDriver = null;
    java.lang.String rideInfoCarPlates = null;
    java.lang.String rideInfoDriverRideCount = null;
    java.lang.String rideInfoDriverImage = null;
    com.torsavio.restapi.beans.drive.RideInfo rideInfo = mRideInfo;
    com.torsavio.restapi.beans.user.Car rideInfoDriverCar = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // Example: if a RideInfo's getCar() returns null, the driver views are still filled, while
        // carName and carPlate get null text.
        if (rideInfo != null) {
            // read rideInfo.car
            rideInfoCar = rideInfo.getCar();
            // read rideInfo.driver
            rideInfoDriver = rideInfo.getDriver();
        }


        if (rideInfoCar != null) {
            // read rideInfo.car.carModel
            rideInfoCarCarModel = rideInfoCar.getCarModel();
            // read rideInfo.car.plates
            rideInfoCarPlates = rideInfoCar.getPlates();
        }
        if (rideInfoDriver != null) {
            // read rideInfo.driver.car
            rideInfoDriverCar = rideInfoDriver.getCar();
            // read rideInfo.driver.image
            rideInfoDriverImage = rideInfoDriver.getImage();
            // read rideInfo.driver.rate
            rideInfoDriverRate = rideInfoDriver.getRate();
            // read rideInfo.driver.fullName
            rideInfoDriverFullName = rideInfoDriver.getFullName();
            // read rideInfo.driver.rideCount
            rideInfoDriverRideCount = rideInfoDriver.getRideCount();
        }


        // The car image comes from the driver's car, not from the rideInfo.car used for the name
        // and plates, so the two may be different Car objects.
        if (rideInfoDriverCar != null) {
            // read rideInfo.driver.car.carImage
            rideInfoDriverCarCarImage = rideInfoDriverCar.getCarImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carName, rideInfoCarCarModel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPlate, rideInfoCarPlates);
        // The two image adapters receive the string even when it is null; how null is handled is
        // up to bindImageViewCarAvatar and bindImageViewDriverAvatar.
        com.torsavio.user.ui.util.BindingAdaptersKt.bindImageViewCarAvatar(this.ivCar, rideInfoDriverCarCarImage);
        com.torsavio.user.ui.util.BindingAdaptersKt.bindImageViewDriverAvatar(this.ivDriver, rideInfoDriverImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverName, rideInfoDriverFullName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverRating, rideInfoDriverRate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfRides, rideInfoDriverRideCount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rideInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
