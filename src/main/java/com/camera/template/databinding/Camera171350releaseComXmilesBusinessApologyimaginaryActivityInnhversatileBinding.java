/*
 * Binds a LinearLayout-rooted layout and its one TextView with id tv_text. inflate creates the
 * tree from the layout resource and calls bind. bind finds tv_text and returns a binding built by
 * the private constructor; if the view is absent, it throws a NullPointerException whose message
 * ends with the id's resource name.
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

public final class Camera171350releaseComXmilesBusinessApologyimaginaryActivityInnhversatileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Private, with bind as its only caller, so tvText has already been checked for null.
   */
  private Camera171350releaseComXmilesBusinessApologyimaginaryActivityInnhversatileBinding(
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
  public static Camera171350releaseComXmilesBusinessApologyimaginaryActivityInnhversatileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is unattached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Camera171350releaseComXmilesBusinessApologyimaginaryActivityInnhversatileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root itself, not the parent; a non-null
    // parent still lends layout params.
    View root = inflater.inflate(R.layout.camera171350release_com_xmiles_business_apologyimaginary_activity_innhversatile, parent, false);
    // A true flag with a null parent makes addView run on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Camera171350releaseComXmilesBusinessApologyimaginaryActivityInnhversatileBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // On a null lookup the break skips the return, and id still names tv_text for the error.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; otherwise this throws ClassCastException.
      return new Camera171350releaseComXmilesBusinessApologyimaginaryActivityInnhversatileBinding((LinearLayout) rootView,
          tvText);
    }
    // Maps the id to its full resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
