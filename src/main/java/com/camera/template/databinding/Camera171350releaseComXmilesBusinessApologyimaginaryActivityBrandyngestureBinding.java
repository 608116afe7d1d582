/*
 * Binds a layout whose LinearLayout root holds two TextViews with ids tv_text and tv_text_2.
 * inflate builds the tree from the layout resource and passes it to bind. bind searches for
 * tv_text, then tv_text_2, and constructs the binding only when both exist; the first absent one
 * ends the search with a NullPointerException carrying that id's resource name.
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

public final class Camera171350releaseComXmilesBusinessApologyimaginaryActivityBrandyngestureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  /**
   * Only bind reaches this, after both lookups succeed, so both public fields are always non-null.
   */
  private Camera171350releaseComXmilesBusinessApologyimaginaryActivityBrandyngestureBinding(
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
  public static Camera171350releaseComXmilesBusinessApologyimaginaryActivityBrandyngestureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Camera171350releaseComXmilesBusinessApologyimaginaryActivityBrandyngestureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so root is the layout's own top view, which is what bind casts
    // and searches.
    View root = inflater.inflate(R.layout.camera171350release_com_xmiles_business_apologyimaginary_activity_brandyngesture, parent, false);
    // A true flag requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Camera171350releaseComXmilesBusinessApologyimaginaryActivityBrandyngestureBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order of lookups decides which id is reported: if tv_text is missing, tv_text_2 is never
    // checked and R.id.tv_text is named, even when both are absent.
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

      // The view handed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new Camera171350releaseComXmilesBusinessApologyimaginaryActivityBrandyngestureBinding((LinearLayout) rootView,
          tvText, tvText2);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
