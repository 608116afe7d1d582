/*
 * Binds the work check-in watermark layout. inflate builds R.layout.watermark_style_checkin_work
 * and passes its root to bind, which finds an icon and three text views by id. bind constructs the
 * binding only when all four exist; otherwise it throws naming the first one absent. The
 * BLLinearLayout root is exposed through getRoot and through the public root field, and both refer
 * to one object.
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

public final class WatermarkStyleCheckinWorkBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same instance as rootView; both come from the single view passed to bind.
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
   * Only bind calls this, and only with views it has already found.
   */
  private WatermarkStyleCheckinWorkBinding(@NonNull BLLinearLayout rootView,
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
  public static WatermarkStyleCheckinWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving it to the caller to add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkStyleCheckinWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the addView below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.watermark_style_checkin_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkStyleCheckinWorkBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported in the exception.
    int id;
    // A failed lookup leaves id at the failing id and breaks to the throw; success returns from
    // inside the block.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of any other type throws ClassCastException here.
      BLLinearLayout root = (BLLinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Checked after tv_date, so when both are absent the message names tv_date.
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

      // The same root object is passed as both rootView and root.
      return new WatermarkStyleCheckinWorkBinding((BLLinearLayout) rootView, ivIcon, root, tvDate,
          tvLocation, tvTime);
    }
    // Maps the failing numeric id to its resource name, which is appended to the decoded prefix of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
