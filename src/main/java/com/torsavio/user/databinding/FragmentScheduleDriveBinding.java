/*
 * Wraps the schedule-drive layout and gives typed access to its root and seventeen child
 * references, two of them nested bindings. Both inflate overloads end in bind. bind looks up every
 * required child by id and calls the private constructor only after all of those lookups succeed,
 * so each child a returned binding holds was actually found. A layout lacking any of these ids
 * makes bind throw rather than return a partial binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class FragmentScheduleDriveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final LinearLayoutCompat clFlightNum;

  @NonNull
  public final LinearLayoutCompat clLuggageNum;

  @NonNull
  public final LinearLayoutCompat clPersonNum;

  @NonNull
  public final AppCompatEditText etFlightNumber;

  @NonNull
  public final AppCompatEditText etLuggageNumber;

  @NonNull
  public final AppCompatEditText etPersonNumber;

  @NonNull
  public final LayoutScheduleRideDateAndTimeBinding llDateAndTime;

  @NonNull
  public final LinearLayoutCompat llFlightInfo;

  @NonNull
  public final View middleDiv;

  @NonNull
  public final AppCompatEditText tvComment;

  @NonNull
  public final AppCompatTextView tvDateTimeError;

  @NonNull
  public final AppCompatTextView tvLuggageNumLabel;

  @NonNull
  public final AppCompatTextView tvNumOfLuggageError;

  @NonNull
  public final AppCompatTextView tvNumOfPersonsError;

  @NonNull
  public final AppCompatTextView tvPersonNumLabel;

  /**
   * Private so that instances come only from bind, which passes only views it has already checked
   * for null.
   */
  private FragmentScheduleDriveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarBinding appBar, @NonNull AppCompatButton btnContinue,
      @NonNull LinearLayoutCompat clFlightNum, @NonNull LinearLayoutCompat clLuggageNum,
      @NonNull LinearLayoutCompat clPersonNum, @NonNull AppCompatEditText etFlightNumber,
      @NonNull AppCompatEditText etLuggageNumber, @NonNull AppCompatEditText etPersonNumber,
      @NonNull LayoutScheduleRideDateAndTimeBinding llDateAndTime,
      @NonNull LinearLayoutCompat llFlightInfo, @NonNull View middleDiv,
      @NonNull AppCompatEditText tvComment, @NonNull AppCompatTextView tvDateTimeError,
      @NonNull AppCompatTextView tvLuggageNumLabel,
      @NonNull AppCompatTextView tvNumOfLuggageError,
      @NonNull AppCompatTextView tvNumOfPersonsError,
      @NonNull AppCompatTextView tvPersonNumLabel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnContinue = btnContinue;
    this.clFlightNum = clFlightNum;
    this.clLuggageNum = clLuggageNum;
    this.clPersonNum = clPersonNum;
    this.etFlightNumber = etFlightNumber;
    this.etLuggageNumber = etLuggageNumber;
    this.etPersonNumber = etPersonNumber;
    this.llDateAndTime = llDateAndTime;
    this.llFlightInfo = llFlightInfo;
    this.middleDiv = middleDiv;
    this.tvComment = tvComment;
    this.tvDateTimeError = tvDateTimeError;
    this.tvLuggageNumLabel = tvLuggageNumLabel;
    this.tvNumOfLuggageError = tvNumOfLuggageError;
    this.tvNumOfPersonsError = tvNumOfPersonsError;
    this.tvPersonNumLabel = tvPersonNumLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to form layout params from, and
   * the root is not attached; the caller must add getRoot itself.
   */
  @NonNull
  public static FragmentScheduleDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because the parent only shapes the root's
    // layout params here. Attaching is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_schedule_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleDriveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, and a null result breaks out of this block, so after a break
    // id names the absent view. Lookups run in field order and stop at the first failure: if
    // etFlightNumber is absent, the nine lookups after it never run and the message names
    // etFlightNumber.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The raw appBar view is not kept; only this wrapper reaches the constructor.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.btnContinue;
      // Typed lookups cast implicitly, so a view present under the id but of another class throws
      // ClassCastException here rather than taking the missing-view path.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clFlightNum;
      LinearLayoutCompat clFlightNum = ViewBindings.findChildViewById(rootView, id);
      if (clFlightNum == null) {
        break missingId;
      }

      id = R.id.clLuggageNum;
      LinearLayoutCompat clLuggageNum = ViewBindings.findChildViewById(rootView, id);
      if (clLuggageNum == null) {
        break missingId;
      }

      id = R.id.clPersonNum;
      LinearLayoutCompat clPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (clPersonNum == null) {
        break missingId;
      }

      id = R.id.etFlightNumber;
      AppCompatEditText etFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFlightNumber == null) {
        break missingId;
      }

      id = R.id.etLuggageNumber;
      AppCompatEditText etLuggageNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLuggageNumber == null) {
        break missingId;
      }

      id = R.id.etPersonNumber;
      AppCompatEditText etPersonNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPersonNumber == null) {
        break missingId;
      }

      id = R.id.llDateAndTime;
      View llDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateAndTime == null) {
        break missingId;
      }
      LayoutScheduleRideDateAndTimeBinding binding_llDateAndTime = LayoutScheduleRideDateAndTimeBinding.bind(llDateAndTime);

      id = R.id.llFlightInfo;
      LinearLayoutCompat llFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFlightInfo == null) {
        break missingId;
      }

      id = R.id.middleDiv;
      // middleDiv is checked only as a plain View, so a view of any class under that id passes.
      View middleDiv = ViewBindings.findChildViewById(rootView, id);
      if (middleDiv == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatEditText tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDateTimeError;
      AppCompatTextView tvDateTimeError = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeError == null) {
        break missingId;
      }

      id = R.id.tvLuggageNumLabel;
      AppCompatTextView tvLuggageNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLuggageNumLabel == null) {
        break missingId;
      }

      id = R.id.tvNumOfLuggageError;
      AppCompatTextView tvNumOfLuggageError = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfLuggageError == null) {
        break missingId;
      }

      id = R.id.tvNumOfPersonsError;
      AppCompatTextView tvNumOfPersonsError = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfPersonsError == null) {
        break missingId;
      }

      id = R.id.tvPersonNumLabel;
      AppCompatTextView tvPersonNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNumLabel == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast throws ClassCastException
      // if the root is not a LinearLayoutCompat. Several parameters share a type, so the argument
      // order must match the constructor's exactly.
      return new FragmentScheduleDriveBinding((LinearLayoutCompat) rootView, binding_appBar,
          btnContinue, clFlightNum, clLuggageNum, clPersonNum, etFlightNumber, etLuggageNumber,
          etPersonNumber, binding_llDateAndTime, llFlightInfo, middleDiv, tvComment,
          tvDateTimeError, tvLuggageNumLabel, tvNumOfLuggageError, tvNumOfPersonsError,
          tvPersonNumLabel);
    }
    // getResourceName turns the id left by the failed step into a name of the form
    // package:id/entry, for example one ending in id/etFlightNumber. The NullPointerException
    // message then shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
