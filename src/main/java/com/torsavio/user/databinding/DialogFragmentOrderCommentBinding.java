/*
 * View binding for the order-comment dialog. inflate builds the view tree and bind looks up the
 * save button, the title, the subtitle and the comment edit field by id, returning an object that
 * holds direct references to them. There is no state beyond these final references, and a binding
 * only applies to the view tree it was created from.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class DialogFragmentOrderCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatTextView commentSubtitle;

  @NonNull
  public final AppCompatTextView commentTitle;

  @NonNull
  public final AppCompatEditText etOrderComment;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogFragmentOrderCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatTextView commentSubtitle,
      @NonNull AppCompatTextView commentTitle, @NonNull AppCompatEditText etOrderComment) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.commentSubtitle = commentSubtitle;
    this.commentTitle = commentTitle;
    this.etOrderComment = etOrderComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOrderCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block. Each failed lookup breaks out with id still holding the missing view's id,
    // for the message below. Reaching the return means all four views were found.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.commentSubtitle;
      AppCompatTextView commentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (commentSubtitle == null) {
        break missingId;
      }

      id = R.id.commentTitle;
      AppCompatTextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.etOrderComment;
      AppCompatEditText etOrderComment = ViewBindings.findChildViewById(rootView, id);
      if (etOrderComment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogFragmentOrderCommentBinding((ConstraintLayout) rootView, btnSave,
          commentSubtitle, commentTitle, etOrderComment);
    }
    // getResourceName yields the full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
