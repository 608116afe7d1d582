package com.camera.template.module.main

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telravik.tool.base.fragment.AbstractFragment
import com.camera.template.module.fuli.CameraSdkWebFragment
import com.camera.template.module.fuli.FuLiFragment
import com.camera.template.module.main.bean.MainTabBean
import com.camera.template.module.mine.MineFragment
import unnamed.StringDecoder
import unnamed.TabRepository
import java.util.Collections

class MainViewModel : ViewModel() {

  private val repository = TabRepository()

  private val tabsLiveData = MutableLiveData<List<MainTabBean>>()

  fun getTabs(): MutableLiveData<List<MainTabBean>> = tabsLiveData

  fun createFragments(tabs: List<MainTabBean>): List<AbstractFragment<*>> {
    val fragments = mutableListOf<AbstractFragment<*>>()
    Collections.sort(tabs) { o1, o2 ->
      if (o1.index > o2.index) {
        1
      } else if (o1.index < o2.index) {
        -1
      } else {
        0
      }
    }

    for (index in 0..<tabs.size) {
      var fragment: AbstractFragment<*>? = null

      val args = Bundle()

      when (tabs[index].type) {
        1 -> when (tabs[index].id) {
          31 -> fragment = FuLiFragment()
          3 -> fragment = MineFragment.newInstance()
          else -> {}
        }
        2 -> fragment = CameraSdkWebFragment()
        4 -> fragment = CameraSdkWebFragment()
        else -> {}
      }

      if (fragment != null) {
        args.putInt(StringDecoder.decode(""), tabs[index].id)
        args.putString(StringDecoder.decode(""), tabs[index].url)
        args.putString(StringDecoder.decode(""), tabs[index].title)

        fragment.arguments = args

        fragments.add(fragment)
      }
    }

    return fragments
  }

  fun loadTabs() {
    repository.load(
      onSuccess = {
        if (it != null) {
          tabsLiveData.postValue(it)
        }
      },
      onError = {
        tabsLiveData.postValue(mutableListOf())
      }
    )
  }

}
