/*
 * Wraps one inflated item_watermark_style layout: a BLConstraintLayout root, reused as container,
 * with six children found by id. inflate builds the tree unattached, adds it to parent on request
 * and passes the root to bind. bind casts the root first, then looks up mark, preview_container,
 * tv_edit, tv_title, tv_using and view_stroke in that order. The first lookup that returns null
 * stops the chain and throws a NullPointerException naming that resource; later ids are not
 * searched.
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

public final class ItemWatermarkStyleBinding implements ViewBinding {
  @NonNull
  private final com.noober.background.view.BLConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the single cast root for both.
   */
  @NonNull
  public final com.noober.background.view.BLConstraintLayout container;

  @NonNull
  public final com.noober.background.view.BLTextView edit;

  @NonNull
  public final com.noober.background.view.BLView mark;

  @NonNull
  public final android.widget.ImageView preview;

  @NonNull
  public final com.noober.background.view.BLView stroke;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final com.noober.background.view.BLTextView using;

  /**
   * The parameter order differs from the field order. mark and stroke are both BLView, and edit
   * and using are both BLTextView, so swapping either pair compiles silently and would bind the
   * wrong views.
   */
  private ItemWatermarkStyleBinding(@NonNull com.noober.background.view.BLConstraintLayout rootView,
      @NonNull com.noober.background.view.BLConstraintLayout container,
      @NonNull com.noober.background.view.BLView mark, @NonNull android.widget.ImageView preview,
      @NonNull com.noober.background.view.BLTextView edit, @NonNull android.widget.TextView title,
      @NonNull com.noober.background.view.BLTextView using,
      @NonNull com.noober.background.view.BLView stroke) {
    this.rootView = rootView;
    this.container = container;
    this.edit = edit;
    this.mark = mark;
    this.preview = preview;
    this.stroke = stroke;
    this.title = title;
    this.using = using;
  }

  @Override
  @NonNull
  public com.noober.background.view.BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatermarkStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatermarkStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_watermark_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermarkStyleBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a BLConstraintLayout throws
      // ClassCastException even if every child exists.
      com.noober.background.view.BLConstraintLayout container = (com.noober.background.view.BLConstraintLayout) rootView;

      id = R.id.mark;
      com.noober.background.view.BLView mark = rootView.findViewById(id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.preview_container;
      // The view with id preview_container is assigned to an ImageView, so a view of another type
      // under that id throws ClassCastException at this assignment.
      android.widget.ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      com.noober.background.view.BLTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_using;
      com.noober.background.view.BLTextView using = rootView.findViewById(id);
      if (using == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      com.noober.background.view.BLView stroke = rootView.findViewById(id);
      if (stroke == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the field order: mark, preview, edit, title,
      // using, stroke.
      return new ItemWatermarkStyleBinding((com.noober.background.view.BLConstraintLayout) rootView,
          container, mark, preview, edit, title, using, stroke);
    }
    // id holds the failed lookup. For example, with mark, preview_container and tv_edit found but
    // tv_title missing, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
