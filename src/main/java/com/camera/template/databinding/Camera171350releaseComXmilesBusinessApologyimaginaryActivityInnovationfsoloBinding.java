/*
 * Binds a layout with a LinearLayout root and a single TextView, tv_text. inflate builds the tree
 * from the layout resource and forwards it to bind, which also accepts a tree built elsewhere.
 * bind looks up tv_text and returns a binding when it is found; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.camera.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.camera.template.R;

import unnamed.StringDecoder;

public final class Camera171350releaseComXmilesBusinessApologyimaginaryActivityInnovationfsoloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Reached only through bind, after the tvText lookup has succeeded, so both fields belong to one
   * tree.
   */
  private Camera171350releaseComXmilesBusinessApologyimaginaryActivityInnovationfsoloBinding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Camera171350releaseComXmilesBusinessApologyimaginaryActivityInnovationfsoloBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Camera171350releaseComXmilesBusinessApologyimaginaryActivityInnovationfsoloBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root stays the layout's top view; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.camera171350release_com_xmiles_business_apologyimaginary_activity_innovationfsolo, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Camera171350releaseComXmilesBusinessApologyimaginaryActivityInnovationfsoloBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A missing tv_text breaks out here with id still set to R.id.tv_text.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new Camera171350releaseComXmilesBusinessApologyimaginaryActivityInnovationfsoloBinding((LinearLayout) rootView,
          tvText);
    }
    // Resolves the numeric id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
