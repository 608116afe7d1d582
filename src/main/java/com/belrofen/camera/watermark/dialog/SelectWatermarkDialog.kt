/*
 * Bottom-sheet dialog for choosing a watermark. It has two pager pages, a style list and a recent
 * list, switched by tapping two tab headers. Both pages receive the caller's onSelected callback.
 * The dialog also has a close button and a button that reports null to mean no watermark.
 */
package com.belrofen.camera.watermark.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.telravik.tool.base.ext.hide
import com.telravik.tool.base.ext.show
import com.belrofen.camera.databinding.DialogSelectWatermarkBinding
import com.belrofen.camera.watermark.WatermarkBean
import com.belrofen.camera.watermark.preview.RecentListFragment
import com.belrofen.camera.watermark.preview.WatermarkListFragment
import com.tools.base.dialog.BaseFragmentDialog
import unnamed.DensityUtils
import unnamed.StringDecoder

class SelectWatermarkDialog(val onSelected: (WatermarkBean?) -> Unit) :
    BaseFragmentDialog<DialogSelectWatermarkBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        binding.viewPager.adapter =
            object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return 2
                }

                // Position 1 gives the recent list. Every other position, which here is only 0,
                // gives the style list.
                override fun getItem(position: Int): Fragment {
                    if (position == 1) {
                        return RecentListFragment(onSelected)
                    }
                    return WatermarkListFragment(onSelected)
                }
            }
        // Each header click selects its page and restyles both tabs. Only tab clicks change the
        // tab styling, because nothing here listens for page swipes.
        binding.styleLayout.setOnClickListener {
            binding.viewPager.currentItem = 0

            // The two decoded color strings swap roles between the handlers. The first marks the
            // active tab and the second marks the inactive one.
            binding.styleTab.setTextColor(Color.parseColor(StringDecoder.decode("z+pyC8YMsmqKTKEz47UEZQ==")))
            binding.styleView.show()

            binding.recentTab.setTextColor(Color.parseColor(StringDecoder.decode("BxaSIA9h3D2AAbp4k8S9Ig==")))
            binding.recentView.hide()
        }
        binding.recentLayout.setOnClickListener {
            binding.viewPager.currentItem = 1

            binding.recentTab.setTextColor(Color.parseColor(StringDecoder.decode("z+pyC8YMsmqKTKEz47UEZQ==")))
            binding.recentView.show()

            binding.styleTab.setTextColor(Color.parseColor(StringDecoder.decode("BxaSIA9h3D2AAbp4k8S9Ig==")))
            binding.styleView.hide()
        }
        // Closing does not call onSelected.
        binding.close.setOnClickListener {
            dismiss()
        }
        // null is sent to the callback before the dialog is dismissed.
        binding.disable.setOnClickListener {
            onSelected.invoke(null)
            dismiss()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSelectWatermarkBinding {
        return DialogSelectWatermarkBinding.inflate(inflater, container, false)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Height is 460 dp passed through DensityUtils.dp2px. The location dialog uses 600 dp.
     */
    override fun getDialogHeight(): Int {
        return DensityUtils.dp2px(460f)
    }

    override fun initViews() {
    }

    override fun isDismissible(): Boolean {
        return true
    }

    override fun initListeners() {
    }
}
