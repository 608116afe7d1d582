package com.camera.template.module.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.telravik.tool.base.fragment.AbstractFragment
import com.camera.template.R
import com.camera.template.module.main.adapter.MainSectionsPagerAdapter
import com.camera.template.module.main.view.MainTabView
import com.tools.base.widgets.NoSlideViewPager
import unnamed.StringDecoder

class MainActivity : AppCompatActivity() {

  private val viewModel by viewModels<MainViewModel>()

  private var sectionsPagerAdapter: MainSectionsPagerAdapter? = null
  private var tabFragments: List<AbstractFragment<*>>? = null

  private var currentPosition = 0

  @Autowired(name = "tabId")
  @JvmField
  var tabId: Int = -1

  @Autowired(name = "tabIndex")
  @JvmField
  var tabIndex: Int = -1

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_main)

    ARouter.getInstance().inject(this)

    initViews()
    observeTabs()
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    setIntent(intent)

    ARouter.getInstance().inject(this)

    selectTabById(tabId)
  }

  private fun selectTabById(id: Int) {
    val size = sectionsPagerAdapter?.count
    if (size != null) {
      for (index in 0..<size) {
        val fragment = sectionsPagerAdapter?.getItem(index)
        if (fragment != null) {
          if (fragment.arguments?.getInt(StringDecoder.decode("")) == id) {
            findViewById<NoSlideViewPager>(R.id.view_pager).setCurrentItem(index, true)
            break
          }
        }
      }
    }
  }

  private fun getCurrentFragment(): AbstractFragment<*>? {
    return getFragmentAt(currentPosition)
  }

  private fun getFragmentAt(index: Int): AbstractFragment<*>? {
    if (tabFragments.isNullOrEmpty() || index < 0 || index > tabFragments!!.size - 1) {
      return null
    }

    return tabFragments!![index]
  }

  private fun observeTabs() {
    viewModel.getTabs().observe(this) {
      if (it.isEmpty()) {
        findViewById<View>(R.id.error_view).visibility = View.VISIBLE
        findViewById<View>(R.id.loading_view).visibility = View.GONE
        return@observe
      }
      findViewById<View>(R.id.error_view).visibility = View.GONE
      findViewById<View>(R.id.loading_view).visibility = View.GONE
      findViewById<MainTabView>(R.id.tab_view).setupTabs(it)

      tabFragments = viewModel.createFragments(it)

      sectionsPagerAdapter = MainSectionsPagerAdapter(supportFragmentManager)
      sectionsPagerAdapter?.setFragments(tabFragments!!)
      findViewById<MainTabView>(R.id.tab_view).setFragmentAdapter(sectionsPagerAdapter)
      findViewById<NoSlideViewPager>(R.id.view_pager).setAdapter(sectionsPagerAdapter)
      findViewById<NoSlideViewPager>(R.id.view_pager).offscreenPageLimit = tabFragments!!.size
      sectionsPagerAdapter?.notifyDataSetChanged()
      findViewById<MainTabView>(R.id.tab_view).updateTabs(it)
      selectTabById(tabId)
    }

    viewModel.loadTabs()
  }

  private fun initViews() {
    findViewById<View>(R.id.error_view).visibility = View.GONE
    findViewById<View>(R.id.loading_view).visibility = View.VISIBLE

    tabFragments = mutableListOf()

    findViewById<MainTabView>(R.id.tab_view).setupWithViewPager(findViewById<NoSlideViewPager>(R.id.view_pager))

    findViewById<NoSlideViewPager>(R.id.view_pager).addOnPageChangeListener(object :
      ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {
      }

      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {
      }

      override fun onPageSelected(position: Int) {
        if (findViewById<MainTabView>(R.id.tab_view) == null) {
          return
        }

        findViewById<MainTabView>(R.id.tab_view).selectTab(position)

        currentPosition = position
      }
    })

    findViewById<View>(R.id.error_view).findViewById<View>(R.id.no_network_retry_view)
      .setOnClickListener {
        viewModel.loadTabs()
      }
  }

  override fun onBackPressed() {
    val fragment = getCurrentFragment()
    if (fragment != null) {
      // 判断当前的Fragment是否处理了返回
      if (fragment.handleBackPressed()) {
        return
      }
    }

    super.onBackPressed()
  }
}
