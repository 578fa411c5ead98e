/*
 * Binds the four views of the cast_layout layout, two image views and two text views, to typed
 * final fields under a ConstraintLayout root. inflate builds the layout and passes its root to
 * bind. bind looks up each id in turn and builds the binding only when all four are found;
 * otherwise the first missing id is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class CastLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChannelIcon;

  @NonNull
  public final AppCompatImageView ivStopCasting;

  @NonNull
  public final AppCompatTextView tvChannelName;

  @NonNull
  public final AppCompatTextView tvStreamingOnDevice;

  private CastLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChannelIcon, @NonNull AppCompatImageView ivStopCasting,
      @NonNull AppCompatTextView tvChannelName, @NonNull AppCompatTextView tvStreamingOnDevice) {
    this.rootView = rootView;
    this.ivChannelIcon = ivChannelIcon;
    this.ivStopCasting = ivStopCasting;
    this.tvChannelName = tvChannelName;
    this.tvStreamingOnDevice = tvStreamingOnDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is inflated detached, added by
   * hand and only then bound, so a failed lookup leaves it already inside parent.
   */
  @NonNull
  public static CastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ivChannelIcon, ivStopCasting, tvChannelName, tvStreamingOnDevice; if
   * tvChannelName were absent, id would still hold R.id.tvChannelName when the block is left, and
   * that name would go into the message.
   */
  @NonNull
  public static CastLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivChannelIcon;
      AppCompatImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.ivStopCasting;
      AppCompatImageView ivStopCasting = ViewBindings.findChildViewById(rootView, id);
      if (ivStopCasting == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      AppCompatTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvStreamingOnDevice;
      AppCompatTextView tvStreamingOnDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamingOnDevice == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root class fails this cast with a
      // ClassCastException.
      return new CastLayoutBinding((ConstraintLayout) rootView, ivChannelIcon, ivStopCasting,
          tvChannelName, tvStreamingOnDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
