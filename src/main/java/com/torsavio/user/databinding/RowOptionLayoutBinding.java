/*
 * Holds typed references to an option row inside a root ConstraintLayout: an overlay view, a
 * checkbox, and two price text views, one of them for a discounted price. Both inflate overloads
 * create that layout and call bind. bind looks up the four children in order below the root and
 * throws a NullPointerException naming the first id it cannot find. The root is exposed only
 * through getRoot.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class RowOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View addonOverlay;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView optionPrice;

  @NonNull
  public final AppCompatTextView tvOptionPriceDiscounted;

  private RowOptionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View addonOverlay,
      @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatTextView optionPrice,
      @NonNull AppCompatTextView tvOptionPriceDiscounted) {
    this.rootView = rootView;
    this.addonOverlay = addonOverlay;
    this.checkBox = checkBox;
    this.optionPrice = optionPrice;
    this.tvOptionPriceDiscounted = tvOptionPriceDiscounted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand, so bind receives
    // the root.
    View root = inflater.inflate(R.layout.row_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOptionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addonOverlay;
      // Checked first, so a layout missing both the overlay and the checkbox reports addonOverlay.
      View addonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (addonOverlay == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // The found view is cast to AppCompatCheckBox at this assignment. A view of another class
      // with this id throws ClassCastException rather than the missing-view error.
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.optionPrice;
      AppCompatTextView optionPrice = ViewBindings.findChildViewById(rootView, id);
      if (optionPrice == null) {
        break missingId;
      }

      id = R.id.tvOptionPriceDiscounted;
      AppCompatTextView tvOptionPriceDiscounted = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPriceDiscounted == null) {
        break missingId;
      }

      // All four children exist at this point, so only the root cast to ConstraintLayout can still
      // fail.
      return new RowOptionLayoutBinding((ConstraintLayout) rootView, addonOverlay, checkBox,
          optionPrice, tvOptionPriceDiscounted);
    }
    // getResourceName gives the id in its full package:type/name form, and the exception message
    // appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
