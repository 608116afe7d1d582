package com.camera.template.module.fuli

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.camera.template.R
import com.camera.template.databinding.FragmentTabEntryBinding
import com.telravik.tool.base.fragment.AbstractFragment

/**
 * The home tab: its entry opens the camera page.
 */
class FuLiFragment : AbstractFragment<FragmentTabEntryBinding>() {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentTabEntryBinding {
        return FragmentTabEntryBinding.inflate(inflater, parent, false)
    }

    override fun initViews() {
        binding.root.setText(R.string.open_camera)
    }

    override fun initListener() {
        binding.root.setOnClickListener {
            ARouter.getInstance().build("/camera/mainPage").navigation(activity)
        }
    }

    override fun initData() {
    }
}
