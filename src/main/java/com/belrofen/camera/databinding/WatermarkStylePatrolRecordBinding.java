/*
 * Inflates the watermark_style_patrol_record layout and holds typed references to its root and
 * three text views. bind is the only place instances are made. It casts the root, then finds
 * tv_date, tv_location and tv_time in that order, and throws naming the first one it cannot find.
 */
package com.belrofen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.belrofen.camera.R;

import unnamed.StringDecoder;

public final class WatermarkStylePatrolRecordBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * The cast root, so the same object as rootView and getRoot.
   */
  @NonNull
  public final BLLinearLayout container;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so a binding exists only after bind has found all three text views.
   */
  private WatermarkStylePatrolRecordBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLLinearLayout container, @NonNull TextView tvDate, @NonNull TextView tvLocation,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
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
  public static WatermarkStylePatrolRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added with addView only when attachToParent is true. In
   * that case parent must not be null.
   */
  @NonNull
  public static WatermarkStylePatrolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watermark_style_patrol_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkStylePatrolRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any lookup
      // runs.
      BLLinearLayout container = (BLLinearLayout) rootView;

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

      // For example, if only tv_time is missing, the two earlier lookups succeed and id holds
      // R.id.tv_time at the break.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new WatermarkStylePatrolRecordBinding((BLLinearLayout) rootView, container, tvDate,
          tvLocation, tvTime);
    }
    // Reached only through a break. It resolves the id to its full resource name so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
