/*
 * Binds the views of the album activity layout to typed final fields, so callers skip repeated
 * lookups. inflate turns the activity_album resource into a view tree and hands its root to bind.
 * bind looks up ten children by id in a fixed order and either builds the binding from all of them
 * or throws with the name of the first id it could not find. The root must be a ConstraintLayout.
 * Every field is set once in the private constructor, so a binding comes only from inflate or
 * bind.
 */
package com.belrofen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrofen.camera.R;
import com.tools.base.widgets.FakeStatusBar;

import unnamed.StringDecoder;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final LinearLayout llWatermark;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final RecyclerView rvAlbum;

  /**
   * Private and fed only by bind after every lookup has succeeded, so no binding ever holds a null
   * field.
   */
  private ActivityAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull FakeStatusBar fakeStatusBar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llRotate, @NonNull LinearLayout llShare, @NonNull LinearLayout llTool,
      @NonNull LinearLayout llWatermark, @NonNull LinearLayout llWechatShare,
      @NonNull RecyclerView rvAlbum) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llDelete = llDelete;
    this.llRotate = llRotate;
    this.llShare = llShare;
    this.llTool = llTool;
    this.llWatermark = llWatermark;
    this.llWechatShare = llWechatShare;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the next step; with attachToParent true the parent must be non-null, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this labeled block leaves id
    // naming the first missing view, and the lookups after it never run.
    missingId: {
      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_rotate;
      LinearLayout llRotate = rootView.findViewById(id);
      if (llRotate == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayout llTool = rootView.findViewById(id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.ll_watermark;
      LinearLayout llWatermark = rootView.findViewById(id);
      if (llWatermark == null) {
        break missingId;
      }

      id = R.id.ll_wechat_share;
      LinearLayout llWechatShare = rootView.findViewById(id);
      if (llWechatShare == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      return new ActivityAlbumBinding((ConstraintLayout) rootView, fakeStatusBar, ivBack,
          llBottom, llDelete, llRotate, llShare, llTool, llWatermark, llWechatShare, rvAlbum);
    }
    // Reached only after a break. For example, if iv_back is absent, fake_status_bar passes, the
    // break leaves id holding R.id.iv_back, and getResourceName turns it into a package:id/iv_back
    // style name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
