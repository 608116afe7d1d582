/*
 * Binds a LinearLayout-rooted layout holding two TextViews, tv_text and tv_text_2. inflate creates
 * the tree from the layout resource and forwards it to bind, which can also wrap an existing tree.
 * bind checks both views in a fixed order; the binding is built only when both are present,
 * otherwise a NullPointerException names the first id that was not found.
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

public final class Camera171350releaseComXmilesBusinessAccuratehistorianActivityTwinuexistenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  /**
   * Private so that bind, which rejects null views, is the only place instances are made.
   */
  private Camera171350releaseComXmilesBusinessAccuratehistorianActivityTwinuexistenceBinding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Camera171350releaseComXmilesBusinessAccuratehistorianActivityTwinuexistenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Camera171350releaseComXmilesBusinessAccuratehistorianActivityTwinuexistenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's top view; any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.camera171350release_com_xmiles_business_accuratehistorian_activity_twinuexistence, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Camera171350releaseComXmilesBusinessAccuratehistorianActivityTwinuexistenceBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The first missing view ends the block with its id still in id. For example, a tree with
    // tv_text but without tv_text_2 reaches the throw with id equal to R.id.tv_text_2.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new Camera171350releaseComXmilesBusinessAccuratehistorianActivityTwinuexistenceBinding((LinearLayout) rootView,
          tvText, tvText2);
    }
    // Uses the resource name rather than the raw integer id, so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
