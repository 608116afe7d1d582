/*
 * A pager adapter over a list its owner sets; each position returns the fragment stored at that
 * index.
 */
package com.camera.template.module.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.telravik.tool.base.fragment.AbstractFragment

/**
 * The main page's tab fragments, one page each.
 */
class MainSectionsPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Empty until setFragments is called, so getCount is 0 until then.
     */
    private var fragments: List<AbstractFragment<*>> = emptyList()

    fun setFragments(fragments: List<AbstractFragment<*>>) {
        this.fragments = fragments
    }

    /**
     * Returns the same instance on every call; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
     * displayed page is resumed and the others stay at STARTED.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
