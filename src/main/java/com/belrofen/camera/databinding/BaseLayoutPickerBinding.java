/*
 * Binds a picker layout: six WheelView wheels under the ids year, month, day, hour, min and
 * second, a back image, a tool bar, a confirm text and the row that holds the wheels. inflate
 * builds the base_layout_picker tree and passes its root to bind. bind finds each of the ten
 * children by id in a fixed order and either returns a binding of all ten or throws with the name
 * of the first missing id. The root is cast to ConstraintLayout, and every field is set once in
 * the private constructor.
 */
package com.belrofen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.noober.background.view.BLTextView;
import com.belrofen.camera.R;

import unnamed.StringDecoder;

public final class BaseLayoutPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView dayPicker;

  @NonNull
  public final WheelView hourPicker;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WheelView minPicker;

  @NonNull
  public final WheelView monthPicker;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final WheelView secondPicker;

  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final WheelView yearPicker;

  /**
   * Private and called only by bind once all ten lookups have succeeded, so no field is ever null.
   */
  private BaseLayoutPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView dayPicker, @NonNull WheelView hourPicker, @NonNull ImageView ivBack,
      @NonNull WheelView minPicker, @NonNull WheelView monthPicker, @NonNull RelativeLayout rlTool,
      @NonNull WheelView secondPicker, @NonNull LinearLayout timePicker,
      @NonNull BLTextView tvConfirm, @NonNull WheelView yearPicker) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.ivBack = ivBack;
    this.minPicker = minPicker;
    this.monthPicker = monthPicker;
    this.rlTool = rlTool;
    this.secondPicker = secondPicker;
    this.timePicker = timePicker;
    this.tvConfirm = tvConfirm;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below; a true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.base_layout_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup; the first null breaks out with id naming that
    // view, and the later lookups are skipped.
    missingId: {
      id = R.id.day;
      WheelView dayPicker = rootView.findViewById(id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hourPicker = rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView minPicker = rootView.findViewById(id);
      if (minPicker == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView monthPicker = rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = rootView.findViewById(id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView secondPicker = rootView.findViewById(id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView yearPicker = rootView.findViewById(id);
      if (yearPicker == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; a root that is not a ConstraintLayout throws
      // ClassCastException here even after all ten lookups pass.
      return new BaseLayoutPickerBinding((ConstraintLayout) rootView, dayPicker, hourPicker, ivBack,
          minPicker, monthPicker, rlTool, secondPicker, timePicker, tvConfirm, yearPicker);
    }
    // For example, a layout lacking the min wheel passes day, hour and iv_back, breaks with id set
    // to R.id.min, and the exception ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
