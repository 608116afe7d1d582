/*
 * Binds the work check-in watermark variant that adds a RecyclerView to the icon, date, location
 * and time views. inflate builds R.layout.watermark_style_checkin_work_extra and passes the root
 * to bind. bind looks up the list, the icon and the three text views in that order, and constructs
 * the binding only if none is missing. The BLLinearLayout root is held both as rootView and as the
 * public root field, and they are the same object.
 */
package com.belrofen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.belrofen.camera.R;

import unnamed.StringDecoder;

public final class WatermarkStyleCheckinWorkExtraBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Handed over as found; no adapter or layout manager is attached to it in this binding.
   */
  @NonNull
  public final RecyclerView extraList;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same instance as rootView, taken from the view given to bind.
   */
  @NonNull
  public final BLLinearLayout root;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only by bind, after all five lookups have passed.
   */
  private WatermarkStyleCheckinWorkExtraBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView extraList, @NonNull ImageView ivIcon, @NonNull BLLinearLayout root,
      @NonNull TextView tvDate, @NonNull TextView tvLocation, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.extraList = extraList;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkStyleCheckinWorkExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkStyleCheckinWorkExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is left to the explicit addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_style_checkin_work_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkStyleCheckinWorkExtraBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported in the exception.
    int id;
    // Any failed check jumps here to the throw, with id still naming the failing lookup; a layout
    // missing several views reports only the first in this order.
    missingId: {
      // The list comes first, so its absence is reported ahead of any other missing view.
      id = R.id.extra_list;
      RecyclerView extraList = rootView.findViewById(id);
      if (extraList == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of the wrong type raises
      // ClassCastException, not the missing-view exception.
      BLLinearLayout root = (BLLinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and root receive the same object.
      return new WatermarkStyleCheckinWorkExtraBinding((BLLinearLayout) rootView, extraList, ivIcon,
          root, tvDate, tvLocation, tvTime);
    }
    // Turns the failing id into its resource name, which is joined to the decoded prefix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
