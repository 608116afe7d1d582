/*
 * Wraps one inflated item_location layout, whose root is a ConstraintLayout holding an ImageView
 * and two TextViews. inflate builds the tree unattached, adds it to a parent on request and passes
 * the root to bind. bind looks each child up by id in a fixed order. A null result stops the
 * lookups and throws a NullPointerException carrying the resource name of that id.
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

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView info;

  @NonNull
  public final android.widget.TextView location;

  private ItemLocationBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.ImageView icon, @NonNull android.widget.TextView info,
      @NonNull android.widget.TextView location) {
    this.rootView = rootView;
    this.icon = icon;
    this.info = info;
    this.location = location;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, so the root's
    // layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; addView below attaches the root, and it throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The lookups run in the order written, so when several views are missing only the first,
    // iv_check, is reported.
    missingId: {
      id = R.id.iv_check;
      android.widget.ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_info;
      android.widget.TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tv_location;
      android.widget.TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root of the wrong type raises
      // ClassCastException rather than the missing-view exception.
      return new ItemLocationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          icon, info, location);
    }
    // id still holds the failed lookup; for example, a missing tv_info leaves R.id.tv_info, and
    // tv_location is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
