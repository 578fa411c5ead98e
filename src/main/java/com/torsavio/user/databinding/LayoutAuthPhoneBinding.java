/*
 * Holds direct references to four child views of the phone-entry layout: a country code picker, a
 * card, a text input and an explanatory text. inflate creates the view without attaching it, adds
 * it to the parent itself when asked, and then hands the root to bind. bind looks up each id in
 * turn. At the first id it cannot find, it leaves the labeled block and throws a
 * NullPointerException naming that resource, so any binding it returns has every field set. The
 * root must be a ConstraintLayout, or the cast in bind fails.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public final class LayoutAuthPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final CardView cvLoginPhoneNumber;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final AppCompatTextView tvLoginPhoneExplanation;

  private LayoutAuthPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountryCodePicker countryPicker, @NonNull CardView cvLoginPhoneNumber,
      @NonNull TextInputEditText etPhoneNumber, @NonNull AppCompatTextView tvLoginPhoneExplanation) {
    this.rootView = rootView;
    this.countryPicker = countryPicker;
    this.cvLoginPhoneNumber = cvLoginPhoneNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.tvLoginPhoneExplanation = tvLoginPhoneExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params; attaching is
    // done explicitly below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_auth_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthPhoneBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.countryPicker;
      CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.cvLoginPhoneNumber;
      CardView cvLoginPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvLoginPhoneExplanation;
      AppCompatTextView tvLoginPhoneExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneExplanation == null) {
        break missingId;
      }

      // The lookups run in field order; for example, if etPhoneNumber is absent, the picker and
      // card are found but the exception names etPhoneNumber.
      return new LayoutAuthPhoneBinding((ConstraintLayout) rootView, countryPicker,
          cvLoginPhoneNumber, etPhoneNumber, tvLoginPhoneExplanation);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the error
    // message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
