/*
 * Wraps one inflated item_watermark_edit layout: a BLLinearLayout root with two TextViews. inflate
 * produces the tree unattached, adds it to parent on request and hands the root to bind. bind
 * finds tv_content and then tv_label. The first null result ends the search and throws a
 * NullPointerException carrying that id's resource name.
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

public final class ItemWatermarkEditBinding implements ViewBinding {
  @NonNull
  private final com.noober.background.view.BLLinearLayout rootView;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView label;

  /**
   * content and label are both TextViews, so passing them in the wrong order would still compile.
   * bind's call must keep content first.
   */
  private ItemWatermarkEditBinding(@NonNull com.noober.background.view.BLLinearLayout rootView,
      @NonNull android.widget.TextView content, @NonNull android.widget.TextView label) {
    this.rootView = rootView;
    this.content = content;
    this.label = label;
  }

  @Override
  @NonNull
  public com.noober.background.view.BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatermarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatermarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params; attaching happens in addView, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_watermark_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermarkEditBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A break from this block skips construction and reports whichever id was assigned last.
    missingId: {
      id = R.id.tv_content;
      android.widget.TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_label;
      android.widget.TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The cast happens after both lookups succeed; a root that is not a BLLinearLayout throws
      // ClassCastException.
      return new ItemWatermarkEditBinding((com.noober.background.view.BLLinearLayout) rootView,
          content, label);
    }
    // For example, a missing tv_content stops the search there, so tv_label is never checked and
    // the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
