/*
 * A fragment whose whole view is one WebView, which loads the address stored in its arguments
 * under a decoded key.
 */
package com.camera.template.module.fuli

import android.view.LayoutInflater
import android.view.ViewGroup
import com.camera.template.databinding.FragmentCameraSdkWebBinding
import com.telravik.tool.base.fragment.AbstractFragment
import unnamed.StringDecoder

/**
 * A web tab: shows the url of its arguments.
 */
class CameraSdkWebFragment : AbstractFragment<FragmentCameraSdkWebBinding>() {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentCameraSdkWebBinding {
        return FragmentCameraSdkWebBinding.inflate(inflater, parent, false)
    }

    override fun initViews() {
    }

    override fun initData() {
        // With no arguments or no such key, orEmpty makes it load an empty string rather than pass
        // null.
        binding.root.loadUrl(arguments?.getString(StringDecoder.decode("")).orEmpty())
    }
}
