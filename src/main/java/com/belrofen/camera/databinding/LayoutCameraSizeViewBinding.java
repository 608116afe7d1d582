/*
 * Wraps one inflated layout_camera_size_view layout: a BLLinearLayout root holding one
 * RecyclerView. inflate builds the tree unattached, attaches it to parent on request and hands the
 * root to bind. bind looks up rv_list and casts the root, and throws a NullPointerException naming
 * rv_list if the list is not found.
 */
package com.belrofen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrofen.camera.R;

import unnamed.StringDecoder;

public final class LayoutCameraSizeViewBinding implements ViewBinding {
  @NonNull
  private final com.noober.background.view.BLLinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  private LayoutCameraSizeViewBinding(@NonNull com.noober.background.view.BLLinearLayout rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public com.noober.background.view.BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraSizeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraSizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView below needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_camera_size_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraSizeViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_list;
      // The result is assigned to RecyclerView, so a view of another type under rv_list throws
      // ClassCastException instead of reaching the null check.
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root is cast only after the list is found; a root that is not a BLLinearLayout throws
      // ClassCastException.
      return new LayoutCameraSizeViewBinding((com.noober.background.view.BLLinearLayout) rootView,
          list);
    }
    // Only one lookup exists, so id here is always R.id.rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
