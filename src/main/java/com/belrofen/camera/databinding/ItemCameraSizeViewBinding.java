/*
 * Wraps one inflated item_camera_size_view layout in a holder of typed view references. inflate
 * builds the view tree without attaching it, adds it to the parent only when asked, and passes the
 * root to bind. bind finds the ImageView and TextView by id under the root and reuses the root,
 * cast to BLLinearLayout, as container. The first lookup that returns null makes bind throw a
 * NullPointerException naming that view's resource.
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

public final class ItemCameraSizeViewBinding implements ViewBinding {
  @NonNull
  private final com.noober.background.view.BLLinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final com.noober.background.view.BLLinearLayout container;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView ratio;

  private ItemCameraSizeViewBinding(@NonNull com.noober.background.view.BLLinearLayout rootView,
      @NonNull android.widget.ImageView icon,
      @NonNull com.noober.background.view.BLLinearLayout container,
      @NonNull android.widget.TextView ratio) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.ratio = ratio;
  }

  @Override
  @NonNull
  public com.noober.background.view.BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraSizeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraSizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply the root's layout params, while
    // attaching is left to addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_camera_size_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraSizeViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      android.widget.ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself; a root that is not a
      // BLLinearLayout throws ClassCastException here.
      com.noober.background.view.BLLinearLayout container = (com.noober.background.view.BLLinearLayout) rootView;

      id = R.id.tv_ratio;
      android.widget.TextView ratio = rootView.findViewById(id);
      if (ratio == null) {
        break missingId;
      }

      return new ItemCameraSizeViewBinding((com.noober.background.view.BLLinearLayout) rootView,
          icon, container, ratio);
    }
    // Reached only through a break, so id names the lookup that failed. For example, with iv_icon
    // found and tv_ratio missing, id is R.id.tv_ratio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
