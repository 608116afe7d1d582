/*
 * Gives typed access to the views of the watermark_style_realcheckin_extra layout, which holds the
 * same icon and date, location and time text views as the plain check-in layout plus a
 * RecyclerView. inflate builds the tree and passes its root to bind, which finds each child by id
 * and passes them all to the private constructor. The root is cast to BLLinearLayout and stored
 * twice, as rootView and as root. A failed lookup throws a NullPointerException naming the missing
 * resource, so no binding is returned with a null view.
 */
package com.belrofen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.belrofen.camera.R;

import unnamed.StringDecoder;

public final class WatermarkStyleRealcheckinExtraBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView icon;

  /**
   * This holds the root view itself, taken by cast in bind rather than by id, and it is identical
   * to what getRoot returns.
   */
  @NonNull
  public final BLLinearLayout root;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView time;

  private WatermarkStyleRealcheckinExtraBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView list, @NonNull ImageView icon, @NonNull BLLinearLayout root,
      @NonNull TextView date, @NonNull TextView location, @NonNull TextView time) {
    this.rootView = rootView;
    this.list = list;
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
  public static WatermarkStyleRealcheckinExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached tree and must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkStyleRealcheckinExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent, if given, still supplies layout params for
    // the root. When attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.watermark_style_realcheckin_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkStyleRealcheckinExtraBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // extra_list is checked first, then iv_icon, tv_date, tv_location and tv_time. The first
    // lookup that returns null leaves the block, so a layout missing both the list and the icon
    // reports only extra_list.
    missingId: {
      id = R.id.extra_list;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // This cast needs no lookup, so it cannot fail through the missing-id path. A root of any
      // other type throws ClassCastException instead.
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

      return new WatermarkStyleRealcheckinExtraBinding((BLLinearLayout) rootView, list, icon, root,
          date, location, time);
    }
    // The numeric id from the failed lookup is turned into its resource name and appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
