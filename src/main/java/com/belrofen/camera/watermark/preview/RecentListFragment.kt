/*
 * Shows the recently used watermarks in a two-column grid and highlights the entry whose style
 * matches the current selection. The list is filled once, at construction, from the
 * recent-watermark config, and the selection starts as the config's current watermark. Selecting a
 * row updates the selection, redraws the grid and hands the bean to the callback. The edit button
 * passes that same callback to an edit dialog.
 */
package com.belrofen.camera.watermark.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.telravik.tool.base.fragment.AbstractFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.belrofen.camera.R
import com.belrofen.camera.databinding.FragmentWatermarkRecentListBinding
import com.belrofen.camera.watermark.WatermarkBean
import com.belrofen.camera.watermark.dialog.EditWatermarkDialog
import unnamed.StringDecoder
import unnamed.WatermarkConfig

class RecentListFragment(val callback: (WatermarkBean) -> Unit) :
    AbstractFragment<FragmentWatermarkRecentListBinding>() {
    /**
     * Rows are matched to this by style rather than by identity, so every row that shares the
     * selected style is highlighted.
     */
    private var selectedWatermark: WatermarkBean = WatermarkConfig.currentWatermark()
    private val watermarks: MutableList<WatermarkBean> = ArrayList()
    private lateinit var adapter: BaseQuickAdapter<WatermarkBean, BaseViewHolder>

    init {
        // Runs before any view exists, so the adapter built later sees the recent list as it was
        // when the fragment was created.
        watermarks.addAll(WatermarkConfig.recentWatermarks())
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentWatermarkRecentListBinding {
        return FragmentWatermarkRecentListBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        val recyclerView = binding.styleList
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        adapter = object :
            BaseQuickAdapter<WatermarkBean, BaseViewHolder>(R.layout.item_watermark_style,
                watermarks) {
            override fun convert(holder: BaseViewHolder, bean: WatermarkBean) {
                holder.setImageResource(R.id.preview_container, bean.previewRes)
                holder.setText(R.id.tv_title, bean.title)
                // The matching branch shows all four indicator views and the other branch hides
                // them, so a recycled row never keeps an earlier highlight.
                if (bean.style == selectedWatermark.style) {
                    holder.setVisible(R.id.view_stroke, true)
                    holder.setVisible(R.id.tv_using, true)
                    holder.setVisible(R.id.tv_edit, true)
                    holder.setVisible(R.id.mark, true)
                } else {
                    holder.setVisible(R.id.view_stroke, false)
                    holder.setVisible(R.id.tv_using, false)
                    holder.setVisible(R.id.tv_edit, false)
                    holder.setVisible(R.id.mark, false)
                }
                // The listener is set again on every bind, so a recycled row opens the dialog for
                // the bean it now shows.
                holder.getView<View>(R.id.tv_edit).setOnClickListener { view: View? ->
                    EditWatermarkDialog(bean, callback).show(childFragmentManager,
                        StringDecoder.decode("MapODJiiQWPj/Q8xsXVXzmbn+7C1fcW1bYiwI3XY7Ms="))
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }
        recyclerView.adapter = adapter
        // Tapping an item makes it the selected watermark and reports it to the callback
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            selectedWatermark = watermarks[position]
            // A full refresh rebinds both the old and the new highlighted rows, because only the
            // new position is known here.
            adapter.notifyDataSetChanged()
            callback.invoke(selectedWatermark)
        }
    }

    override fun initData() {
    }

    fun clearViewCache() {
    }
}
