/*
 * A horizontal bar of equally weighted text tabs, one per MainTabBean, that drives an attached
 * ViewPager. setupWithViewPager has to come before setupTabs, because tab taps set the pager's
 * current item and the first selection is read from it, falling back to 0. The selected tab is
 * marked through its child's selected state, which the colour state list turns into a text colour.
 */
package com.camera.template.module.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.camera.template.R
import com.camera.template.module.main.adapter.MainSectionsPagerAdapter
import com.camera.template.module.main.bean.MainTabBean

/**
 * The main page's tab bar: one item per tab; tapping one shows its page.
 */
class MainTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var viewPager: ViewPager? = null

    fun setupWithViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
    }

    fun setFragmentAdapter(adapter: MainSectionsPagerAdapter?) {
    }

    fun setupTabs(tabs: List<MainTabBean>) {
        removeAllViews()
        // A tap selects the tab's position in this list, not the bean's index field.
        tabs.forEachIndexed { position, tab ->
            addView(TextView(context).apply {
                text = tab.title
                gravity = Gravity.CENTER
                // main_tab_text is a colour state list, so the text colour follows the isSelected
                // flag set in selectTab.
                setTextColor(resources.getColorStateList(R.color.main_tab_text, null))
                setOnClickListener { viewPager?.currentItem = position }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // Without a pager the first tab is marked.
        selectTab(viewPager?.currentItem ?: 0)
    }

    fun updateTabs(tabs: List<MainTabBean>) {
        setupTabs(tabs)
    }

    fun selectTab(position: Int) {
        for (i in 0 until childCount) {
            // Only the child at position is selected; an out-of-range position clears them all.
            getChildAt(i).isSelected = i == position
        }
    }
}
