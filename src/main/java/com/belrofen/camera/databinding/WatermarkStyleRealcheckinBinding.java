/*
 * Gives typed access to the views of the watermark_style_realcheckin layout. Either inflate method
 * builds the view tree and hands its root to bind, which looks up the icon and three text views by
 * id and passes them to the private constructor as final fields. The root must be a BLLinearLayout
 * because bind casts it, so the rootView and root fields end up holding the same view. If a lookup
 * returns null, bind throws instead of building a binding, so a returned binding has no null
 * child.
 */
package com.belrofen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.belrofen.camera.R;

import unnamed.StringDecoder;

public final class WatermarkStyleRealcheckinBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * This is the root view itself, cast in bind, not a child found by id, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final BLLinearLayout root;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView time;

  private WatermarkStyleRealcheckinBinding(@NonNull BLLinearLayout rootView,
      @NonNull ImageView icon, @NonNull BLLinearLayout root, @NonNull TextView date,
      @NonNull TextView location, @NonNull TextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.root = root;
    this.date = date;
    this.location = location;
    this.time = time;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkStyleRealcheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned tree stands alone until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkStyleRealcheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only supplies layout params here, and attaching
    // happens through addView below. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.watermark_style_realcheckin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkStyleRealcheckinBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The lookups run in the order icon, date, location, time, and the first null ends the block.
    // If both tv_date and tv_time are missing, only tv_date is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      BLLinearLayout root = (BLLinearLayout) rootView;

      id = R.id.tv_date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView location = (TextView) rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new WatermarkStyleRealcheckinBinding((BLLinearLayout) rootView, icon, root, date,
          location, time);
    }
    // getResourceName turns the numeric id into its full resource name, which becomes the end of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
