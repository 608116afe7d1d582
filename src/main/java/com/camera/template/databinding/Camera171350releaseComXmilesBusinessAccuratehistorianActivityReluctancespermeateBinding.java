/*
 * Binds a layout whose root is a LinearLayout containing one TextView with id tv_text. Both
 * inflate overloads build the tree from the layout resource and pass it to bind. bind finds
 * tv_text and builds the binding through the private constructor; if the view is absent, it throws
 * a NullPointerException carrying the id's resource name, so no binding ever holds a null view.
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

public final class Camera171350releaseComXmilesBusinessAccuratehistorianActivityReluctancespermeateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Private so that bind, which checks tvText for null first, is the only way to create an
   * instance.
   */
  private Camera171350releaseComXmilesBusinessAccuratehistorianActivityReluctancespermeateBinding(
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
  public static Camera171350releaseComXmilesBusinessAccuratehistorianActivityReluctancespermeateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Camera171350releaseComXmilesBusinessAccuratehistorianActivityReluctancespermeateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so root is always the layout's top view and not the parent; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.camera171350release_com_xmiles_business_accuratehistorian_activity_reluctancespermeate, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Camera171350releaseComXmilesBusinessAccuratehistorianActivityReluctancespermeateBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // On a missing view control jumps past the return to the throw, with id still set to
    // R.id.tv_text.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new Camera171350releaseComXmilesBusinessAccuratehistorianActivityReluctancespermeateBinding((LinearLayout) rootView,
          tvText);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
