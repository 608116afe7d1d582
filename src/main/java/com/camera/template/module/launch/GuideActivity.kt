package com.camera.template.module.launch

import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.telravik.tool.base.activity.AbstractActivity
import com.camera.template.R
import com.camera.template.databinding.ActivityGuideBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import unnamed.Preferences
import unnamed.StatusBarHelper
import unnamed.StringDecoder

/**
 * 导航页面
 */
class GuideActivity : AbstractActivity<ActivityGuideBinding>() {

  override fun inflateBinding(inflater: LayoutInflater): ActivityGuideBinding {
    return ActivityGuideBinding.inflate(inflater)
  }

  override fun initView() {
    StatusBarHelper.setLightStatusBar(this, false)
    // 跳过
    binding.btnSkip.setOnClickListener {
      ARouter.getInstance().build(StringDecoder.decode("")).navigation()
      finish()
    }

    // 使用本地资源
    val imageList = listOf(
      R.drawable.guide_1,
      R.drawable.guide_2,
      R.drawable.guide_3
    )

    // 设置Banner适配器
    binding.banner.setAdapter(object : BannerImageAdapter<Int>(imageList) {
      override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
        // 使用本地资源图片
        Glide.with(holder.itemView)
          .load(data) // 直接使用资源ID
          .into(holder.imageView)
      }
    }).addBannerLifecycleObserver(this).setIndicator(CircleIndicator(this))

    binding.btnNext.setOnClickListener {
      if (binding.banner.currentItem >= 3) {
        ARouter.getInstance().build(StringDecoder.decode("")).navigation()
        finish()
        return@setOnClickListener
      }
      binding.banner.currentItem = binding.banner.currentItem + 1
    }
    Preferences.putBoolean(StringDecoder.decode(""), false)
  }

  override fun initData() {

  }
}
