/*
 * Binds the camera activity layout's views to typed final fields. inflate turns the
 * activity_camera resource into a view tree and passes its root to bind. bind looks up thirty-six
 * children by id in a fixed order and either builds the binding from all of them or throws with
 * the name of the first id it could not find. The root itself is cast to ConstraintLayout and
 * fills two fields, rootView and cameraContainer. Every field is set once in the private
 * constructor, so the only ways to get a binding are inflate and bind.
 */
package com.belrofen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.otaliastudios.cameraview.CameraView;
import com.belrofen.camera.R;
import com.belrofen.camera.view.CameraSizeView;
import com.belrofen.camera.view.CameraZoomView;
import com.tools.base.widgets.FakeStatusBar;

import unnamed.StringDecoder;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final CameraSizeView cameraSizeView;

  @NonNull
  public final CameraZoomView cameraZoomView;

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivCloseVipBanner;

  @NonNull
  public final ImageView ivCountdown;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivJoinVip;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final ImageView ivRatio;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTakePicture;

  @NonNull
  public final ImageView ivVipBanner;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final BLLinearLayout llLocationTips;

  @NonNull
  public final LinearLayout llPermissionTips;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final FrameLayout llVipBanner;

  @NonNull
  public final LinearLayout llWatermark;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvIgnoreLocation;

  @NonNull
  public final TextView tvLocate;

  @NonNull
  public final TextView tvPermissionTips;

  @NonNull
  public final BLTextView tvRequestLocation;

  @NonNull
  public final BLTextView tvRequestPermission;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvWatermark;

  @NonNull
  public final LinearLayout watermarkLayout;

  /**
   * Takes each view bind has already found and stores it in the field of the same name;
   * cameraContainer and rootView arrive as the same root object.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView camera,
      @NonNull CameraSizeView cameraSizeView, @NonNull CameraZoomView cameraZoomView,
      @NonNull ConstraintLayout cameraContainer, @NonNull FakeStatusBar fakeStatusBar,
      @NonNull ImageView ivAlbum, @NonNull ImageView ivCloseVipBanner,
      @NonNull ImageView ivCountdown, @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivFlash, @NonNull ImageView ivJoinVip, @NonNull ImageView ivLocate,
      @NonNull ImageView ivRatio, @NonNull ImageView ivRotate, @NonNull ImageView ivSetting,
      @NonNull ImageView ivTakePicture, @NonNull ImageView ivVipBanner,
      @NonNull ImageView ivWatermark, @NonNull LinearLayout llAlbum, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llLocation, @NonNull BLLinearLayout llLocationTips,
      @NonNull LinearLayout llPermissionTips, @NonNull LinearLayout llRotate,
      @NonNull LinearLayout llTool, @NonNull FrameLayout llVipBanner,
      @NonNull LinearLayout llWatermark, @NonNull TextView tvAlbum, @NonNull TextView tvCountdown,
      @NonNull TextView tvIgnoreLocation, @NonNull TextView tvLocate,
      @NonNull TextView tvPermissionTips, @NonNull BLTextView tvRequestLocation,
      @NonNull BLTextView tvRequestPermission, @NonNull TextView tvRotate,
      @NonNull TextView tvWatermark, @NonNull LinearLayout watermarkLayout) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraSizeView = cameraSizeView;
    this.cameraZoomView = cameraZoomView;
    this.cameraContainer = cameraContainer;
    this.fakeStatusBar = fakeStatusBar;
    this.ivAlbum = ivAlbum;
    this.ivCloseVipBanner = ivCloseVipBanner;
    this.ivCountdown = ivCountdown;
    this.ivCustomerService = ivCustomerService;
    this.ivFlash = ivFlash;
    this.ivJoinVip = ivJoinVip;
    this.ivLocate = ivLocate;
    this.ivRatio = ivRatio;
    this.ivRotate = ivRotate;
    this.ivSetting = ivSetting;
    this.ivTakePicture = ivTakePicture;
    this.ivVipBanner = ivVipBanner;
    this.ivWatermark = ivWatermark;
    this.llAlbum = llAlbum;
    this.llBottom = llBottom;
    this.llLocation = llLocation;
    this.llLocationTips = llLocationTips;
    this.llPermissionTips = llPermissionTips;
    this.llRotate = llRotate;
    this.llTool = llTool;
    this.llVipBanner = llVipBanner;
    this.llWatermark = llWatermark;
    this.tvAlbum = tvAlbum;
    this.tvCountdown = tvCountdown;
    this.tvIgnoreLocation = tvIgnoreLocation;
    this.tvLocate = tvLocate;
    this.tvPermissionTips = tvPermissionTips;
    this.tvRequestLocation = tvRequestLocation;
    this.tvRequestPermission = tvRequestPermission;
    this.tvRotate = tvRotate;
    this.tvWatermark = tvWatermark;
    this.watermarkLayout = watermarkLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lets the inflater build layout params for the root, while attaching is
    // left to the next step so the view is added once.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      // Only here is the root attached; with attachToParent true the parent must be non-null,
      // since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step sets id before its lookup, so any break leaves id holding the id
    // that was not found, and every later lookup is skipped.
    missingId: {
      id = R.id.camera;
      CameraView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraSizeView;
      // CameraSizeView and CameraZoomView are this app's own view classes; bind only checks that
      // views of these types exist at their ids.
      CameraSizeView cameraSizeView = rootView.findViewById(id);
      if (cameraSizeView == null) {
        break missingId;
      }

      id = R.id.cameraZoomView;
      CameraZoomView cameraZoomView = rootView.findViewById(id);
      if (cameraZoomView == null) {
        break missingId;
      }

      // Casting the root instead of searching for it keeps cameraContainer tied to the root. A
      // root of another type throws ClassCastException here, after the three camera views are
      // found but before fake_status_bar is checked.
      ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_close_vip_banner;
      ImageView ivCloseVipBanner = rootView.findViewById(id);
      if (ivCloseVipBanner == null) {
        break missingId;
      }

      id = R.id.iv_countdown;
      ImageView ivCountdown = rootView.findViewById(id);
      if (ivCountdown == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = rootView.findViewById(id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_join_vip;
      ImageView ivJoinVip = rootView.findViewById(id);
      if (ivJoinVip == null) {
        break missingId;
      }

      id = R.id.iv_locate;
      ImageView ivLocate = rootView.findViewById(id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.iv_ratio;
      ImageView ivRatio = rootView.findViewById(id);
      if (ivRatio == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_take_picture;
      ImageView ivTakePicture = rootView.findViewById(id);
      if (ivTakePicture == null) {
        break missingId;
      }

      id = R.id.iv_vip_banner;
      ImageView ivVipBanner = rootView.findViewById(id);
      if (ivVipBanner == null) {
        break missingId;
      }

      id = R.id.iv_watermark;
      ImageView ivWatermark = rootView.findViewById(id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = rootView.findViewById(id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_location_tips;
      // The lookup returns whatever view has this id, cast to BLLinearLayout, so a plain
      // LinearLayout at ll_location_tips would throw here rather than break out.
      BLLinearLayout llLocationTips = rootView.findViewById(id);
      if (llLocationTips == null) {
        break missingId;
      }

      id = R.id.ll_permission_tips;
      LinearLayout llPermissionTips = rootView.findViewById(id);
      if (llPermissionTips == null) {
        break missingId;
      }

      id = R.id.ll_rotate;
      LinearLayout llRotate = rootView.findViewById(id);
      if (llRotate == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayout llTool = rootView.findViewById(id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.ll_vip_banner;
      FrameLayout llVipBanner = rootView.findViewById(id);
      if (llVipBanner == null) {
        break missingId;
      }

      id = R.id.ll_watermark;
      LinearLayout llWatermark = rootView.findViewById(id);
      if (llWatermark == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_ignore_location;
      TextView tvIgnoreLocation = rootView.findViewById(id);
      if (tvIgnoreLocation == null) {
        break missingId;
      }

      id = R.id.tv_locate;
      TextView tvLocate = rootView.findViewById(id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tv_permission_tips;
      TextView tvPermissionTips = rootView.findViewById(id);
      if (tvPermissionTips == null) {
        break missingId;
      }

      id = R.id.tv_request_location;
      BLTextView tvRequestLocation = rootView.findViewById(id);
      if (tvRequestLocation == null) {
        break missingId;
      }

      id = R.id.tv_request_permission;
      BLTextView tvRequestPermission = rootView.findViewById(id);
      if (tvRequestPermission == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = rootView.findViewById(id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      TextView tvWatermark = rootView.findViewById(id);
      if (tvWatermark == null) {
        break missingId;
      }

      id = R.id.watermark;
      // The last of the thirty-six lookups; a null here still reports watermark, the id, rather
      // than the field name.
      LinearLayout watermarkLayout = rootView.findViewById(id);
      if (watermarkLayout == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups returned views; the root is cast again for
      // rootView, so rootView and cameraContainer are one object.
      return new ActivityCameraBinding((ConstraintLayout) rootView, camera, cameraSizeView,
          cameraZoomView, cameraContainer, fakeStatusBar, ivAlbum, ivCloseVipBanner, ivCountdown,
          ivCustomerService, ivFlash, ivJoinVip, ivLocate, ivRatio, ivRotate, ivSetting,
          ivTakePicture, ivVipBanner, ivWatermark, llAlbum, llBottom, llLocation, llLocationTips,
          llPermissionTips, llRotate, llTool, llVipBanner, llWatermark, tvAlbum, tvCountdown,
          tvIgnoreLocation, tvLocate, tvPermissionTips, tvRequestLocation, tvRequestPermission,
          tvRotate, tvWatermark, watermarkLayout);
    }
    // Example: if tv_watermark is missing, the thirty-four earlier lookups pass, the break leaves
    // id set to R.id.tv_watermark, and getResourceName turns it into a package:id/tv_watermark
    // style name appended to the decoded message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
