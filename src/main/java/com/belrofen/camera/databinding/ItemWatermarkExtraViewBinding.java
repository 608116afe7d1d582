/*
 * Wraps one inflated item_watermark_extra_view layout. Its BLLinearLayout root serves as
 * container, and two TextViews are found under it. inflate builds the tree unattached, optionally
 * attaches it and passes the root to bind. bind casts the root, then looks up tv_label and
 * tv_remark in turn. The first lookup that returns null throws a NullPointerException naming that
 * resource.
 */
package com.belrofen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrofen.camera.R;

import unnamed.StringDecoder;

public final class ItemWatermarkExtraViewBinding implements ViewBinding {
  @NonNull
  private final com.noober.background.view.BLLinearLayout rootView;

  /**
   * Same object as rootView, since bind hands the one cast root to both parameters.
   */
  @NonNull
  public final com.noober.background.view.BLLinearLayout container;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.TextView remark;

  /**
   * label and remark share a type, so the compiler cannot catch them being swapped; bind passes
   * label before remark.
   */
  private ItemWatermarkExtraViewBinding(@NonNull com.noober.background.view.BLLinearLayout rootView,
      @NonNull com.noober.background.view.BLLinearLayout container,
      @NonNull android.widget.TextView label, @NonNull android.widget.TextView remark) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
    this.remark = remark;
  }

  @Override
  @NonNull
  public com.noober.background.view.BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatermarkExtraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatermarkExtraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; a true attachToParent with a null
    // parent throws in addView below.
    View root = inflater.inflate(R.layout.item_watermark_extra_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermarkExtraViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast precedes the lookups, so a wrong root type throws ClassCastException before any
      // missing view could be reported.
      com.noober.background.view.BLLinearLayout container = (com.noober.background.view.BLLinearLayout) rootView;

      id = R.id.tv_label;
      android.widget.TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      android.widget.TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      return new ItemWatermarkExtraViewBinding((com.noober.background.view.BLLinearLayout) rootView,
          container, label, remark);
    }
    // With tv_label found and tv_remark missing, id is R.id.tv_remark and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
