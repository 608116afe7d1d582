package com.camera.template.mine

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.telravik.tool.base.activity.AbstractActivity
import com.camera.template.databinding.ActivityMineBinding
import unnamed.AppHelper
import unnamed.StatusBarHelper

@Route(path = "/user/mineActivity")
class MineActivity : AbstractActivity<ActivityMineBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ActivityMineBinding {
        return ActivityMineBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarHelper.setLightStatusBar(this, false)
        binding.llFeedback.setOnClickListener {
            AppHelper.clearCache(Utils.getApp())
        }
        binding.llPrivacy.setOnClickListener {
            AppHelper.openPrivacy(this)
        }
        binding.llUserProtocol.setOnClickListener {
            AppHelper.openUserProtocol(this)
        }
        binding.tvVersion.text = AppUtils.getAppVersionName()
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {

    }
}
