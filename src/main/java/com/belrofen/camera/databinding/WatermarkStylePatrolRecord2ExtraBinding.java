/*
 * Inflates the watermark_style_patrol_record_2_extra layout and holds typed references to its
 * root, a RecyclerView and four text views. The inflate overloads hand the new tree to bind. bind
 * finds each child by id, starting with extra_list, and returns a binding only when all of them
 * are present; otherwise it throws, naming the first id not found.
 */
package com.belrofen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.belrofen.camera.R;

import unnamed.StringDecoder;

public final class WatermarkStylePatrolRecord2ExtraBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView extraList;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same view getRoot returns.
   */
  @NonNull
  public final BLLinearLayout container;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to get an instance is through bind after all lookups succeed.
   */
  private WatermarkStylePatrolRecord2ExtraBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView extraList, @NonNull BLLinearLayout container,
      @NonNull TextView tvDate, @NonNull TextView tvLocation, @NonNull TextView tvPerson,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.extraList = extraList;
    this.container = container;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvPerson = tvPerson;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), which leaves the view detached.
   */
  @NonNull
  public static WatermarkStylePatrolRecord2ExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkStylePatrolRecord2ExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false regardless of the flag, so the view is added at most once, by
    // addView below. Passing true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.watermark_style_patrol_record_2_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkStylePatrolRecord2ExtraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // extra_list is checked before the root cast. A layout lacking it is reported as a missing
      // view even if its root is also of another type.
      id = R.id.extra_list;
      RecyclerView extraList = rootView.findViewById(id);
      if (extraList == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a BLLinearLayout.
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

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new WatermarkStylePatrolRecord2ExtraBinding((BLLinearLayout) rootView, extraList,
          container, tvDate, tvLocation, tvPerson, tvTime);
    }
    // Reached only by a break. For example, if tv_person is absent, id still holds R.id.tv_person,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
