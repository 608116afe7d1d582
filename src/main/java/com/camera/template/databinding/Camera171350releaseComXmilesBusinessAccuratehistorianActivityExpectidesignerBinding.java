/*
 * Binds the LinearLayout root of its layout resource and the single TextView with id tv_text.
 * inflate builds the tree from that layout and forwards it to bind. bind can also be called on an
 * existing tree: it looks up tv_text, then either returns a binding through the private
 * constructor or throws a NullPointerException that names the missing id.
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

public final class Camera171350releaseComXmilesBusinessAccuratehistorianActivityExpectidesignerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Reached only from bind once tvText is known to be non-null, so both fields always come from
   * the same inflated tree.
   */
  private Camera171350releaseComXmilesBusinessAccuratehistorianActivityExpectidesignerBinding(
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
  public static Camera171350releaseComXmilesBusinessAccuratehistorianActivityExpectidesignerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Camera171350releaseComXmilesBusinessAccuratehistorianActivityExpectidesignerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; attaching,
    // when requested, happens in the next step.
    View root = inflater.inflate(R.layout.camera171350release_com_xmiles_business_accuratehistorian_activity_expectidesigner, parent, false);
    // A true flag with a null parent makes addView run on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Camera171350releaseComXmilesBusinessAccuratehistorianActivityExpectidesignerBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A null lookup breaks to the code after this block, with id still holding R.id.tv_text.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new Camera171350releaseComXmilesBusinessAccuratehistorianActivityExpectidesignerBinding((LinearLayout) rootView,
          tvText);
    }
    // The full resource name of the id goes into the message, so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
