/*
 * Base for tabs whose whole view is one TextView: a subclass passes a string resource for its text
 * and a router path that a tap on the text opens.
 */
package com.camera.template.module.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.camera.template.databinding.FragmentTabEntryBinding
import com.telravik.tool.base.fragment.AbstractFragment

/**
 * A tab with one entry: its text opens the page at its route.
 */
abstract class TabEntryFragment(private val text: Int, private val path: String) :
    AbstractFragment<FragmentTabEntryBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentTabEntryBinding {
        return FragmentTabEntryBinding.inflate(inflater, parent, false)
    }

    override fun initViews() {
        // text is a string resource id, so setText(Int) looks the string up.
        binding.root.setText(text)
    }

    override fun initListener() {
        binding.root.setOnClickListener {
            // Uses the host activity as the navigation context.
            ARouter.getInstance().build(path).navigation(activity)
        }
    }

    override fun initData() {
    }
}
