/*
 * Wraps one inflated item_location_prefix layout, a ConstraintLayout root with one ImageView and
 * one TextView. inflate produces the tree unattached, attaches it to parent on request and passes
 * the root to bind. bind resolves both children by id and casts the root. A null lookup turns into
 * a NullPointerException whose message ends with the missing resource's name.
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

public final class ItemLocationPrefixBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView location;

  private ItemLocationPrefixBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.ImageView icon, @NonNull android.widget.TextView location) {
    this.rootView = rootView;
    this.icon = icon;
    this.location = location;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater only borrows parent's layout params.
    // Attaching happens below, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_location_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationPrefixBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Any break out of this block skips the return and falls through to the exception built from
    // the current id.
    missingId: {
      id = R.id.iv_check;
      android.widget.ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_location;
      android.widget.TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemLocationPrefixBinding(
          (androidx.constraintlayout.widget.ConstraintLayout) rootView, icon, location);
    }
    // If iv_check is missing, tv_location is never looked up and the message names iv_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
