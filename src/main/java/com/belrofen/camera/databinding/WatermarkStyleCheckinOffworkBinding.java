/*
 * Binds the off-work check-in watermark layout. inflate builds
 * R.layout.watermark_style_checkin_offwork and hands the root to bind, which finds an icon and
 * three text views by id. bind returns a binding only when all four are present; otherwise it
 * throws naming the first one absent. The root, a BLLinearLayout, is reachable both through
 * getRoot and through the public root field, which hold the same object.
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

public final class WatermarkStyleCheckinOffworkBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same instance as rootView, assigned from the view that bind receives.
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
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private WatermarkStyleCheckinOffworkBinding(@NonNull BLLinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull BLLinearLayout root, @NonNull TextView tvDate,
      @NonNull TextView tvLocation, @NonNull TextView tvTime) {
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
  public static WatermarkStyleCheckinOffworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned root must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkStyleCheckinOffworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_style_checkin_offwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkStyleCheckinOffworkBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported in the exception.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup is needed for the root: it is cast, so a root of another type throws
      // ClassCastException before the text views are checked.
      BLLinearLayout root = (BLLinearLayout) rootView;

      // Checked after the icon, so a layout lacking both reports iv_icon, not tv_date.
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
      return new WatermarkStyleCheckinOffworkBinding((BLLinearLayout) rootView, ivIcon, root, tvDate,
          tvLocation, tvTime);
    }
    // Turns the failing numeric id into its resource name, which is appended to the decoded prefix
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
