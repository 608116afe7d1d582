/*
 * Wraps one inflated item_watermark_add layout whose only referenced view is its BLLinearLayout
 * root. inflate builds the tree unattached, adds it to parent on request and passes it to bind.
 * bind does no id lookups; it checks for null and casts.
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

public final class ItemWatermarkAddBinding implements ViewBinding {
  @NonNull
  private final com.noober.background.view.BLLinearLayout rootView;

  private ItemWatermarkAddBinding(@NonNull com.noober.background.view.BLLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public com.noober.background.view.BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatermarkAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatermarkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_watermark_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermarkAddBinding bind(@NonNull View rootView) {
    // Rejects a null root with a fixed message before the cast, even though the parameter is
    // annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("o8FWLXJG/L1vX1GFbSREVw=="));
    }

    // Any root that is not a BLLinearLayout throws ClassCastException here.
    return new ItemWatermarkAddBinding((com.noober.background.view.BLLinearLayout) rootView);
  }
}
