/*
 * Wraps the item_working_hours layout: a LinearLayout root with one tv_working_day text view,
 * which is looked up once in bind and kept in final fields. Both inflate overloads inflate without
 * attaching, add the root to the parent only when asked, and end in bind, so the view check always
 * runs.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemWorkingHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvWorkingDay;

  private ItemWorkingHoursBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvWorkingDay) {
    this.rootView = rootView;
    this.tvWorkingDay = tvWorkingDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false, so it returns the layout's own root; the
    // root is then added to the parent by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_working_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkingHoursBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block returns as soon as the view is found. A missing view breaks out to the
    // code below, which throws a NullPointerException that names the missing resource. The cast
    // assumes the root is a LinearLayout.
    missingId: {
      id = R.id.tv_working_day;
      AppCompatTextView tvWorkingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingDay == null) {
        break missingId;
      }

      return new ItemWorkingHoursBinding((LinearLayout) rootView, tvWorkingDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
