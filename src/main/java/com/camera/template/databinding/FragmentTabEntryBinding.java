/*
 * Wraps a layout made of a single TextView as its root; getRoot returns that TextView directly.
 */
package com.camera.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.camera.template.R;

/**
 * View binding for R.layout.fragment_tab_entry: a single TextView, its root.
 */
public final class FragmentTabEntryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FragmentTabEntryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, addView does it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabEntryBinding bind(@NonNull View rootView) {
    // The cast fails with ClassCastException if the view passed in is not a TextView.
    return new FragmentTabEntryBinding((TextView) rootView);
  }
}
