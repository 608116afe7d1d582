/*
 * Binds the check-in watermark layout. inflate builds R.layout.watermark_style_checkin and passes
 * its root to bind, which finds an icon and three text views by id and builds the instance only if
 * all four exist. The BLLinearLayout root is exposed twice, through getRoot and through the public
 * root field, and both are the same object.
 */
package com.belrofen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.belrofen.camera.R;

import unnamed.StringDecoder;

public final class WatermarkStyleCheckinBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same instance as rootView; bind fills both from the one view it is given.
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
   * Called only from bind, after all lookups have passed.
   */
  private WatermarkStyleCheckinBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull BLLinearLayout root, @NonNull TextView tvDate, @NonNull TextView tvLocation,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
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
  public static WatermarkStyleCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkStyleCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.watermark_style_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkStyleCheckinBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported in the exception.
    int id;
    // Each null lookup breaks to the throw below with id still set to the failing id; the order of
    // checks decides which name is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast directly, so a root that isn't a BLLinearLayout
      // throws ClassCastException instead of the missing-view exception.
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

      // root and rootView are passed as the same object.
      return new WatermarkStyleCheckinBinding((BLLinearLayout) rootView, ivIcon, root, tvDate,
          tvLocation, tvTime);
    }
    // Converts the failing numeric id into its resource name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
