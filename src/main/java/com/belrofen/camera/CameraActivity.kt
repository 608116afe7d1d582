package com.belrofen.camera

import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.telravik.tool.base.ext.hide
import com.telravik.tool.base.ext.show
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Flash
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.belrofen.camera.album.AlbumActivity
import com.belrofen.camera.databinding.ActivityCameraBinding
import com.belrofen.camera.view.CameraSizeView
import com.belrofen.camera.watermark.dialog.EditLocationDialog
import com.belrofen.camera.watermark.dialog.SelectWatermarkDialog
import com.belrofen.camera.watermark.vm.CameraViewModel
import com.tools.base.ext.countdownFlow
import com.tools.base.ext.setTintColor
import com.tools.base.widgets.NewPermissionGuideActivity
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.DensityUtils
import unnamed.LocationLiveDataHolder
import unnamed.PageNavigator
import unnamed.PermissionHelper
import unnamed.PermissionPolicy
import unnamed.Preferences
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.TouchHelper
import unnamed.WatermarkConfig
import unnamed.WatermarkViewFactory
import unnamed.WebPageLauncher

@Route(path = "/camera/mainPage")
class CameraActivity : AbstractActivity<ActivityCameraBinding>() {
    private val cameraViewModel: CameraViewModel by lazy { CameraViewModel() }
    private var isFlashOn = false
    private var isSizeViewShown = false
    private var countdownSeconds = 0
    private var countdownClickCount = 0
    private var isCountingDown = false
    private var lastRotation = 0
    private lateinit var orientationEventListener: OrientationEventListener

    override fun inflateBinding(inflater: LayoutInflater): ActivityCameraBinding = ActivityCameraBinding.inflate(inflater)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN && binding.cameraSizeView.isShowing() &&
            !TouchHelper.isTouchInside(binding.cameraSizeView, ev.rawX.toInt(), ev.rawY.toInt()) &&
            !TouchHelper.isTouchInside(binding.ivRatio, ev.rawX.toInt(), ev.rawY.toInt())
        ) {
            isSizeViewShown = false
            binding.cameraSizeView.hide()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initView() {
        StatusBarHelper.setLightStatusBar(this, false)
        requestCameraPermission()
        bindClickListeners()
        initWatermarkView()
        initOrientationListener()
        updateViewVisibility()
    }

    private fun requestCameraPermission() {
        fun doGranted() {
            binding.llPermissionTips.hide()
            setupCamera()
            requestLocationPermission()
        }

        if (PermissionHelper.isGranted(this, StringDecoder.decode(""))) {
            doGranted()
            return
        }
        // Within two hours of the last request only the hint panel is shown
        if (PermissionPolicy.isStrict() && System.currentTimeMillis() -
            Preferences.getLong(StringDecoder.decode("")) <= 2 * 60 * 60 * 1000L
        ) {
            binding.llPermissionTips.show()
            return
        }
        val desc = if (Preferences.getLong(StringDecoder.decode("")) > 0L && !PermissionPolicy.isStrict()) {
            ""
        } else {
            StringDecoder.decode("")
        }
        NewPermissionGuideActivity.start(
            this,
            desc,
            { allGranted, grantedList, deniedList ->
                Preferences.putLong(StringDecoder.decode(""), System.currentTimeMillis())
                if (allGranted) {
                    doGranted()
                } else {
                    binding.llPermissionTips.show()
                    ToastUtils.showShort(
                        StringDecoder.decode("")
                    )
                }
            },
            StringDecoder.decode("")
        )
    }

    private fun requestLocationPermission() {
        fun doGranted() {
            binding.llLocationTips.hide()
            startLocation()
        }

        if (PermissionHelper.isGranted(this, StringDecoder.decode(""))) {
            doGranted()
            return
        }
        if (PermissionPolicy.isStrict() && System.currentTimeMillis() -
            Preferences.getLong(StringDecoder.decode("")) <= 2 * 60 * 60 * 1000L
        ) {
            binding.llLocationTips.show()
            return
        }
        val desc = if (Preferences.getLong(StringDecoder.decode("")) > 0L && !PermissionPolicy.isStrict()) {
            ""
        } else {
            StringDecoder.decode("")
        }
        NewPermissionGuideActivity.start(
            this,
            desc,
            { allGranted, grantedList, deniedList ->
                Preferences.putLong(StringDecoder.decode(""), System.currentTimeMillis())
                if (allGranted) {
                    doGranted()
                } else {
                    binding.llLocationTips.show()
                    ToastUtils.showShort(
                        StringDecoder.decode("")
                    )
                }
            },
            StringDecoder.decode("")
        )
    }

    private fun checkStoragePermission(): Boolean {
        if (PermissionHelper.isGranted(this, StringDecoder.decode(""))) {
            return true
        }
        if (PermissionPolicy.isStrict() && System.currentTimeMillis() -
            Preferences.getLong(StringDecoder.decode("")) <= 2 * 60 * 60 * 1000L
        ) {
            ToastUtils.showShort(StringDecoder.decode(""))
            return false
        }
        val desc = if (Preferences.getLong(StringDecoder.decode("")) > 0L && !PermissionPolicy.isStrict()) {
            ""
        } else {
            StringDecoder.decode("")
        }
        NewPermissionGuideActivity.start(
            this,
            desc,
            { allGranted, grantedList, deniedList ->
                Preferences.putLong(StringDecoder.decode(""), System.currentTimeMillis())
                if (!allGranted) {
                    ToastUtils.showShort(
                        StringDecoder.decode("")
                    )
                }
            },
            StringDecoder.decode("")
        )
        return false
    }

    override fun initData() {
    }

    private fun applyRatio(size: CameraSizeView.RatioSize) {
        val fullRatio = size == CameraSizeView.RatioSize.R_FULL
        if (size == CameraSizeView.RatioSize.R_1_1 || size == CameraSizeView.RatioSize.R_3_4) {
            binding.ivFlash.setTintColor(null)
            binding.ivCountdown.setTintColor(null)
            binding.ivRatio.setTintColor(null)
            binding.ivSetting.setTintColor(null)
            binding.ivAlbum.setTintColor(null)
            binding.ivRotate.setTintColor(null)
            binding.ivLocate.setTintColor(null)
            binding.ivWatermark.setTintColor(null)
            binding.ivTakePicture.setTintColor(null)
            binding.tvAlbum.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvWatermark.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvRotate.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvLocate.setTextColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            if (fullRatio) {
                binding.ivFlash.setTintColor(Color.WHITE)
                binding.ivCountdown.setTintColor(Color.WHITE)
                binding.ivRatio.setTintColor(Color.WHITE)
                binding.ivSetting.setTintColor(Color.WHITE)
            } else {
                binding.ivFlash.setTintColor(null)
                binding.ivCountdown.setTintColor(null)
                binding.ivRatio.setTintColor(null)
                binding.ivSetting.setTintColor(null)
            }
            binding.tvAlbum.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvWatermark.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvRotate.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvLocate.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.ivAlbum.setTintColor(Color.WHITE)
            binding.ivRotate.setTintColor(Color.WHITE)
            binding.ivLocate.setTintColor(Color.WHITE)
            binding.ivWatermark.setTintColor(Color.WHITE)
            binding.ivTakePicture.setTintColor(Color.WHITE)
        }
    }

    private fun setupCamera() {
        binding.camera.setLifecycleOwner(this)
        binding.camera.addCameraListener(
            object : CameraListener() {
                override fun onPictureTaken(result: PictureResult) {
                    val tag = StringDecoder.decode("")
                    val message = StringDecoder.decode("") + result.size.width +
                        StringDecoder.decode("") + result.size.height
                    if (checkStoragePermission()) {
                        result.toBitmap { bitmap ->
                            bitmap ?: return@toBitmap
                            cameraViewModel.saveToAlbum(bitmap)
                            Glide.with(this@CameraActivity)
                                .load(bitmap)
                                .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(6f))).into(binding.ivAlbum)
                        }
                    }
                }

                override fun onZoomChanged(zoom: Float, bounds: FloatArray, fingers: Array<PointF>?) {
                    super.onZoomChanged(zoom, bounds, fingers)
                    val tag = StringDecoder.decode("")
                    val message = StringDecoder.decode("") + zoom +
                        StringDecoder.decode("") + bounds.size
                    val progress = if (zoom <= 0.1f) {
                        (zoom * 50 / 0.1f).roundToInt()
                    } else {
                        (50 + (zoom - 0.1f) * 50 / 0.9f).roundToInt()
                    }
                    binding.cameraZoomView.setProgress(progress)
                }

                override fun onVideoTaken(event: VideoResult) {
                }
            }
        )
    }

    private fun bindClickListeners() {
        binding.ivTakePicture.setOnClickListener {
            if (isCountingDown) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            isCountingDown = countdownSeconds > 0
            if (isCountingDown) {
                lifecycleScope.launch { launchCountdown() }
            } else {
                binding.camera.takePictureSnapshot()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvRequestPermission.setOnClickListener {
            startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(packageName))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvRequestLocation.setOnClickListener {
            startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(packageName))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvIgnoreLocation.setOnClickListener {
            binding.llLocationTips.hide()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.ivCloseVipBanner.setOnClickListener {
            binding.llVipBanner.hide()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.ivFlash.setOnClickListener {
            isFlashOn = !isFlashOn
            binding.camera.setFlash(if (isFlashOn) Flash.TORCH else Flash.OFF)
            binding.ivFlash.setImageResource(
                if (isFlashOn) R.drawable.icon_flash_on else R.drawable.icon_flash_off
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.llRotate.setOnClickListener {
            binding.camera.toggleFacing()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.ivRatio.setOnClickListener {
            isSizeViewShown = !isSizeViewShown
            if (isSizeViewShown) {
                binding.cameraSizeView.show()
            } else {
                binding.cameraSizeView.hide()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.cameraSizeView.setOnSizeChangeListener { size ->
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.cameraContainer)
            binding.ivRatio.setImageResource(size.getIconRes())
            if (size.getRatioSize() == CameraSizeView.RatioSize.R_FULL) {
                constraintSet.connect(R.id.camera, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.setDimensionRatio(R.id.camera, null)
            } else {
                constraintSet.connect(R.id.camera, ConstraintSet.TOP, R.id.ll_tool, ConstraintSet.BOTTOM)
                constraintSet.setDimensionRatio(
                    R.id.camera,
                    size.getRatioSize().getCode()
                )
            }
            constraintSet.applyTo(binding.cameraContainer)
            applyRatio(size.getRatioSize())
        }
        binding.ivCountdown.setOnClickListener {
            countdownClickCount += 1
            when (countdownClickCount % 3) {
                1 -> {
                    countdownSeconds = 5
                    binding.ivCountdown.setImageResource(R.drawable.icon_countdown_5)
                }
                2 -> {
                    countdownSeconds = 10
                    binding.ivCountdown.setImageResource(R.drawable.icon_countdown_10)
                }
                else -> {
                    binding.ivCountdown.setImageResource(R.drawable.icon_countdown_0)
                    countdownSeconds = 0
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The first half of the bar covers zoom 0..0.1, the second half 0.1..1
        binding.cameraZoomView.setOnProgressListener { progress ->
            if (progress <= 50) {
                val zoom = (progress * 0.1 / 50.0).toFloat()
                binding.camera.setZoom(zoom)
            } else {
                val offset = progress - 50
                binding.camera.setZoom((offset * 0.9 / 50.0 + 0.1).toFloat())
            }
        }
        binding.llLocation.setOnClickListener {
            val dialog = EditLocationDialog(WatermarkConfig.currentWatermark()) { data ->
                binding.watermarkLayout.removeAllViews()
                binding.watermarkLayout.addView(WatermarkViewFactory.create(this, data), LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            }
            dialog.show(
                supportFragmentManager,
                StringDecoder.decode("")
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.llAlbum.setOnClickListener {
            if (checkStoragePermission()) {
                startActivity(Intent(this, AlbumActivity::class.java))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.ivVipBanner.setOnClickListener {
            WebPageLauncher.start(
                this,
                StringDecoder.decode(""),
                true, false, ""
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.ivJoinVip.setOnClickListener {
            WebPageLauncher.start(
                this,
                StringDecoder.decode(""),
                true, false, ""
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.ivSetting.setOnClickListener {
            PageNavigator.navigate(StringDecoder.decode(""), this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.ivCustomerService.setOnClickListener {
            WebPageLauncher.start(
                this,
                StringDecoder.decode(""),
                true, false, ""
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private suspend fun launchCountdown() {
        binding.tvCountdown.show()
        countdownFlow(countdownSeconds.toLong()).flowOn(Dispatchers.Main).collect { value ->
            binding.tvCountdown.text = value.toString()
            if (value <= 0L) {
                binding.tvCountdown.hide()
                binding.camera.takePictureSnapshot()
                isCountingDown = false
            }
        }
    }

    private fun startLocation() {
        LocationLiveDataHolder.requestLocation()
    }

    private fun initOrientationListener() {
        orientationEventListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                if (binding.camera.isTakingPicture) return
                val rotation: Int = when (orientation) {
                    in 10..350 -> when (orientation) {
                        in 81..99 -> -90
                        in 171..189 -> -180
                        in 261..279 -> -270
                        else -> return
                    }
                    else -> 0
                }
                if (rotation == lastRotation) return
                lastRotation = rotation
                val tag = StringDecoder.decode("")
                val message = StringDecoder.decode("") + rotation
                binding.watermarkLayout.rotation = lastRotation * 1f
                val layoutParams: FrameLayout.LayoutParams = binding.watermarkLayout.layoutParams as FrameLayout.LayoutParams
                layoutParams.topMargin = 0
                layoutParams.leftMargin = 0
                layoutParams.bottomMargin = 0
                layoutParams.rightMargin = 0
                when (rotation) {
                    -90 -> {
                        layoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
                        layoutParams.rightMargin =
                            DensityUtils.dp2px(20f)
                        layoutParams.bottomMargin =
                            DensityUtils.dp2px(60f)
                        binding.watermarkLayout.layoutParams = layoutParams
                    }
                    -180 -> {
                        layoutParams.gravity = Gravity.TOP or Gravity.RIGHT
                        layoutParams.rightMargin =
                            DensityUtils.dp2px(20f)
                        layoutParams.topMargin =
                            DensityUtils.dp2px(60f)
                        binding.watermarkLayout.layoutParams = layoutParams
                    }
                    -270 -> {
                        layoutParams.gravity = Gravity.TOP or Gravity.LEFT
                        layoutParams.topMargin =
                            DensityUtils.dp2px(60f)
                        layoutParams.leftMargin =
                            DensityUtils.dp2px(20f)
                        binding.watermarkLayout.layoutParams = layoutParams
                    }
                    0 -> {
                        layoutParams.gravity = Gravity.BOTTOM or Gravity.LEFT
                        layoutParams.leftMargin =
                            DensityUtils.dp2px(20f)
                        layoutParams.bottomMargin =
                            DensityUtils.dp2px(60f)
                        binding.watermarkLayout.layoutParams = layoutParams
                    }
                }
            }
        }
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable()
        }
    }

    override fun onDestroy() {
        orientationEventListener.disable()
        super.onDestroy()
    }

    private fun initWatermarkView() {
        binding.watermarkLayout.removeAllViews()
        binding.watermarkLayout.addView(WatermarkViewFactory.create(this, WatermarkConfig.currentWatermark()), LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        binding.ivWatermark.setOnClickListener {
            SelectWatermarkDialog { data ->
                binding.watermarkLayout.removeAllViews()
                data ?: return@SelectWatermarkDialog
                WatermarkConfig.save(data)
                binding.watermarkLayout.addView(WatermarkViewFactory.create(this, data), LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            }.show(
                supportFragmentManager,
                StringDecoder.decode("")
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun updateViewVisibility() {
        val isFirst = Preferences.getBoolean(StringDecoder.decode(""), true)
        if (isFirst) {
            binding.llVipBanner.show()
            binding.ivJoinVip.hide()
            binding.ivCustomerService.hide()
        } else {
            binding.llVipBanner.hide()
            binding.ivJoinVip.show()
            binding.ivCustomerService.show()
        }
        Preferences.putBoolean(StringDecoder.decode(""), false)
    }
}
