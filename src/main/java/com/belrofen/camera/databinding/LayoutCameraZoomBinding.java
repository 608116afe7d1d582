/*
 * Holds typed references to the views of the camera zoom layout, so callers don't repeat id
 * lookups. Either inflate overload builds R.layout.layout_camera_zoom and passes its root to bind.
 * bind finds thirteen child views by id and hands them, with the root, to the private constructor.
 * bind can also be called directly on a view tree that is already inflated. All references are
 * final and set once, so each binding instance stays tied to the single view tree it was built
 * from.
 */
package com.belrofen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.belrofen.camera.R;

import unnamed.StringDecoder;

public final class LayoutCameraZoomBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final TextView tvZoom1;

  @NonNull
  public final TextView tvZoom10;

  @NonNull
  public final TextView tvZoom2;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final ImageView view3;

  @NonNull
  public final LinearLayout viewGroup;

  /**
   * A ConstraintLayout Group, found by the same id lookup as the ordinary child views.
   */
  @NonNull
  public final Group zoomGroup;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these fields is
   * ever null.
   */
  private LayoutCameraZoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivSlider, @NonNull TextView tvZoom1, @NonNull TextView tvZoom10,
      @NonNull TextView tvZoom2, @NonNull TextView value1, @NonNull TextView value2,
      @NonNull TextView value3, @NonNull ImageView view1, @NonNull ImageView view2,
      @NonNull ImageView view3, @NonNull LinearLayout viewGroup, @NonNull Group zoomGroup) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSlider = ivSlider;
    this.tvZoom1 = tvZoom1;
    this.tvZoom10 = tvZoom10;
    this.tvZoom2 = tvZoom2;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewGroup = viewGroup;
    this.zoomGroup = zoomGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no parent to resolve against
    // and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from the parent's type without adding it; adding happens below only on request.
    View root = inflater.inflate(R.layout.layout_camera_zoom, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    // A freshly inflated root goes through the same checks as any view given to bind directly.
    return bind(root);
  }

  @NonNull
  public static LayoutCameraZoomBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported in the exception.
    int id;
    // A failed lookup breaks out to the throw below with id still holding the id that failed,
    // while full success returns from inside the block. For example, if both ivSlider and
    // zoomGroup are absent, only ivSlider's name is reported, because the checks run in this fixed
    // order.
    missingId: {
      // findViewById also matches rootView itself and returns the first match in the tree, so a
      // duplicated id binds to whichever view is found first.
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivSlider;
      ImageView ivSlider = rootView.findViewById(id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.tvZoom1;
      TextView tvZoom1 = rootView.findViewById(id);
      if (tvZoom1 == null) {
        break missingId;
      }

      id = R.id.tvZoom10;
      TextView tvZoom10 = rootView.findViewById(id);
      if (tvZoom10 == null) {
        break missingId;
      }

      id = R.id.tvZoom2;
      TextView tvZoom2 = rootView.findViewById(id);
      if (tvZoom2 == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = rootView.findViewById(id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = rootView.findViewById(id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = rootView.findViewById(id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ImageView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewGroup;
      LinearLayout viewGroup = rootView.findViewById(id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.zoomGroup;
      Group zoomGroup = rootView.findViewById(id);
      if (zoomGroup == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new LayoutCameraZoomBinding((ConstraintLayout) rootView, ivBg, ivSlider, tvZoom1,
          tvZoom10, tvZoom2, value1, value2, value3, view1, view2, view3, viewGroup, zoomGroup);
    }
    // getResourceName turns the numeric id into its full package:type/name form, and throws
    // Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with that name, so the exception names the exact view that the
    // layout lacks.
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
