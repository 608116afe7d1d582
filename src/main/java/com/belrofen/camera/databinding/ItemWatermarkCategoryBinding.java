/*
 * Wraps one inflated item_watermark_category layout. Its BLLinearLayout root doubles as the
 * container field, and one TextView is found under it. inflate builds the tree unattached,
 * attaches on request and passes the root to bind. bind casts the root, looks up tv_title, and
 * throws a NullPointerException naming that resource when the lookup returns null.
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

public final class ItemWatermarkCategoryBinding implements ViewBinding {
  @NonNull
  private final com.noober.background.view.BLLinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the single cast root for both.
   */
  @NonNull
  public final com.noober.background.view.BLLinearLayout container;

  @NonNull
  public final android.widget.TextView title;

  private ItemWatermarkCategoryBinding(@NonNull com.noober.background.view.BLLinearLayout rootView,
      @NonNull com.noober.background.view.BLLinearLayout container,
      @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public com.noober.background.view.BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatermarkCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatermarkCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent with a null parent fails in
    // addView below.
    View root = inflater.inflate(R.layout.item_watermark_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermarkCategoryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even when tv_title is present.
      com.noober.background.view.BLLinearLayout container = (com.noober.background.view.BLLinearLayout) rootView;

      id = R.id.tv_title;
      android.widget.TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemWatermarkCategoryBinding((com.noober.background.view.BLLinearLayout) rootView,
          container, title);
    }
    // Only one lookup can fail, so id is always R.id.tv_title when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
