package com.camera.template.module.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.camera.template.R
import com.camera.template.databinding.FragmentTabEntryBinding
import com.telravik.tool.base.fragment.AbstractFragment

/**
 * The mine tab: its entry opens the mine page.
 */
class MineFragment : AbstractFragment<FragmentTabEntryBinding>() {
    companion object {
        fun newInstance(): MineFragment = MineFragment()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentTabEntryBinding {
        return FragmentTabEntryBinding.inflate(inflater, parent, false)
    }

    override fun initViews() {
        binding.root.setText(R.string.open_mine)
    }

    override fun initListener() {
        binding.root.setOnClickListener {
            ARouter.getInstance().build("/user/mineActivity").navigation(activity)
        }
    }

    override fun initData() {
    }
}
