/*
 * Wraps one inflated item_location_tag layout: a ConstraintLayout root with a TextView and a
 * BLView found by id. inflate makes the tree unattached, optionally adds it to parent and hands
 * the root to bind. bind checks tv_tag first, then viewIndicator, and throws a
 * NullPointerException naming the first id it fails to find.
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

public final class ItemLocationTagBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.noober.background.view.BLView indicator;

  @NonNull
  public final android.widget.TextView tag;

  /**
   * The constructor takes tag before indicator, the reverse of the field order. bind's call
   * follows this parameter order.
   */
  private ItemLocationTagBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.TextView tag, @NonNull com.noober.background.view.BLView indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tag = tag;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching is done by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_location_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationTagBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_tag;
      android.widget.TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      // The result is assigned to BLView, so a view with this id of another type throws
      // ClassCastException rather than reaching the null check.
      com.noober.background.view.BLView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      return new ItemLocationTagBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          tag, indicator);
    }
    // Reached only by a break. With tv_tag present and viewIndicator absent, id is
    // R.id.viewIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
