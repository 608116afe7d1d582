package com.telravik.tool.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is its view binding: sets the views up, their listeners, then loads the
 * data.
 */
abstract class AbstractFragment<VB : ViewBinding> : Fragment() {
    /**
     * Set in onCreateView. Reading it before then, or through the fragment alone, throws.
     */
    lateinit var binding: VB

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VB

    abstract fun initViews()

    abstract fun initData()

    /**
     * Runs after initViews and before initData. The default does nothing.
     */
    open fun initListener() {}

    /** True when the fragment has handled Back itself. */
    open fun handleBackPressed(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    /**
     * Order is views, then listeners, then data, all after the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        initData()
    }
}
