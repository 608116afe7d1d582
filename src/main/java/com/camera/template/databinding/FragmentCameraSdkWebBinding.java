/*
 * Wraps a layout whose root is itself a WebView, so getRoot returns that WebView and bind needs no
 * child lookups.
 */
package com.camera.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.camera.template.R;

/**
 * View binding for R.layout.fragment_camera_sdk_web: a single WebView, its root.
 */
public final class FragmentCameraSdkWebBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  private FragmentCameraSdkWebBinding(@NonNull WebView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraSdkWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, addView does it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera_sdk_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraSdkWebBinding bind(@NonNull View rootView) {
    // The cast fails with ClassCastException if the view passed in is not a WebView.
    return new FragmentCameraSdkWebBinding((WebView) rootView);
  }
}
