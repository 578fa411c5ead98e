/*
 * Wraps the membership-card dialog, a RelativeLayout root holding one WebView. inflate builds the
 * view detached, optionally adds it to the given parent, and passes it to bind, which finds the
 * WebView by id and throws with that id's resource name if it is absent.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

/**
 * The binding class for the layout/dialog_membership_card.xml.
 *
 */
public final class DialogMembershipCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webViewMembershipCard;

  private DialogMembershipCardBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webViewMembershipCard) {
    this.rootView = rootView;
    this.webViewMembershipCard = webViewMembershipCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMembershipCardBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMembershipCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_membership_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMembershipCardBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    missingId: {
      id = R.id.webView_membership_card;
      WebView webViewMembershipCard = ViewBindings.findChildViewById(rootView, id);
      if (webViewMembershipCard == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogMembershipCardBinding((RelativeLayout) rootView, webViewMembershipCard);
    }
    // Reached only when the WebView lookup fails; getResourceName turns the int id into its
    // readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
