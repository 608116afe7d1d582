package com.belrofen.camera.watermark.preview

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.telravik.tool.base.ext.setGradientBackground
import com.telravik.tool.base.fragment.AbstractFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrofen.camera.R
import com.belrofen.camera.databinding.FragmentWatermarkListBinding
import com.belrofen.camera.watermark.Extra
import com.belrofen.camera.watermark.IWatermarkStyle
import com.belrofen.camera.watermark.WatermarkBean
import com.belrofen.camera.watermark.dialog.EditWatermarkDialog
import unnamed.Preferences
import unnamed.StringDecoder
import unnamed.WatermarkConfig

class WatermarkListFragment(val onStyleSelected: (watermark: WatermarkBean) -> Unit) :
    AbstractFragment<FragmentWatermarkListBinding>() {

    private var selectedPosition = 0
    private lateinit var styleAdapter: BaseQuickAdapter<WatermarkBean, BaseViewHolder>
    /**
     * 当前选中的水印样式
     */
    private var selectedWatermark = WatermarkConfig.getDefaultStyle()
    private var categories = mutableListOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
    )
    private val allWatermarks = mutableListOf<WatermarkBean>()
    private val visibleWatermarks = mutableListOf<WatermarkBean>()

    init {
        allWatermarks.add(
            WatermarkBean(
                StringDecoder.decode(""),
                category = StringDecoder.decode(""),
                style = IWatermarkStyle.CHECK_IN,
                previewRes = R.drawable.icon_watermark_preview_checkin
            )
        )
        allWatermarks.add(
            WatermarkBean(
                StringDecoder.decode(""),
                category = StringDecoder.decode(""),
                style = IWatermarkStyle.REAL_CHECK_IN,
                previewRes = R.drawable.icon_watermark_preview_real_checkin
            )
        )
        allWatermarks.add(
            WatermarkBean(
                StringDecoder.decode(""),
                category = StringDecoder.decode(""),
                style = IWatermarkStyle.CHECK_IN_EXTRA,
                previewRes = R.drawable.icon_watermark_preview_checkin_extra
            )
        )
        allWatermarks.add(
            WatermarkBean(
                StringDecoder.decode(""),
                category = StringDecoder.decode(""),
                style = IWatermarkStyle.REAL_CHECK_IN_EXTRA,
                previewRes = R.drawable.icon_watermark_preview_real_checkin_extra
            )
        )


        allWatermarks.add(
            WatermarkBean(
                StringDecoder.decode(""),
                category = StringDecoder.decode(""),
                style = IWatermarkStyle.CHECK_IN_WORK,
                previewRes = R.drawable.icon_watermark_preview_checkin_work
            )
        )
        allWatermarks.add(
            WatermarkBean(
                StringDecoder.decode(""),
                category = StringDecoder.decode(""),
                style = IWatermarkStyle.CHECK_IN_OFF_WORK,
                previewRes = R.drawable.icon_watermark_preview_checkin_offwork
            )
        )
        allWatermarks.add(
            WatermarkBean(
                StringDecoder.decode(""),
                category = StringDecoder.decode(""),
                style = IWatermarkStyle.CHECK_IN_WORK_EXTRA,
                previewRes = R.drawable.icon_watermark_preview_checkin_work_extra
            )
        )
        allWatermarks.add(
            WatermarkBean(
                StringDecoder.decode(""),
                category = StringDecoder.decode(""),
                style = IWatermarkStyle.CHECK_IN_OFF_WORK_EXTRA,
                previewRes = R.drawable.icon_watermark_preview_checkin_offwork_extra
            )
        )
        allWatermarks.add(
            WatermarkBean(
                StringDecoder.decode(""),
                category = StringDecoder.decode(""),
                style = IWatermarkStyle.PROJECT_RECORD,
                previewRes = R.drawable.icon_watermark_preview_project_record
            )
        )
        allWatermarks.add(
            WatermarkBean(
                StringDecoder.decode(""),
                category = StringDecoder.decode(""),
                style = IWatermarkStyle.PROJECT_RECORD_2,
                previewRes = R.drawable.icon_watermark_preview_project_record_2
            )
        )

        allWatermarks.add(
            WatermarkBean(
                StringDecoder.decode(""),
                category = StringDecoder.decode(""),
                style = IWatermarkStyle.PROJECT_RECORD_EXTRA,
                previewRes = R.drawable.icon_watermark_preview_project_record_extra
            )
        )
        allWatermarks.add(
            WatermarkBean(
                StringDecoder.decode(""),
                category = StringDecoder.decode(""),
                style = IWatermarkStyle.PROJECT_RECORD_2_EXTRA,
                previewRes = R.drawable.icon_watermark_preview_project_record_2_extra
            )
        )

        allWatermarks.add(
            WatermarkBean(
                StringDecoder.decode(""),
                category = StringDecoder.decode(""),
                style = IWatermarkStyle.PATROL_RECORD,
                previewRes = R.drawable.icon_watermark_preview_patrol_record
            )
        )
        allWatermarks.add(
            WatermarkBean(
                StringDecoder.decode(""),
                category = StringDecoder.decode(""),
                style = IWatermarkStyle.PATROL_RECORD_2,
                extras = mutableListOf(
                    Extra(
                        StringDecoder.decode(""),
                        Preferences.getString(
                            StringDecoder.decode(""),
                            ""
                        )
                    )
                ),
                previewRes = R.drawable.icon_watermark_preview_patrol_record_2
            )
        )

        allWatermarks.add(
            WatermarkBean(
                StringDecoder.decode(""),
                category = StringDecoder.decode(""),
                style = IWatermarkStyle.PATROL_RECORD_EXTRA,
                previewRes = R.drawable.icon_watermark_preview_patrol_record_extra
            )
        )
        allWatermarks.add(
            WatermarkBean(
                StringDecoder.decode(""),
                category = StringDecoder.decode(""),
                style = IWatermarkStyle.PATROL_RECORD_2_EXTRA,
                extras = mutableListOf(
                    Extra(
                        StringDecoder.decode(""),
                        Preferences.getString(
                            StringDecoder.decode(""),
                            ""
                        )
                    )
                ),
                previewRes = R.drawable.icon_watermark_preview_patrol_record_2_extra
            )
        )

        visibleWatermarks.addAll(allWatermarks)
    }

    override fun initData() {

    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentWatermarkListBinding {
        return FragmentWatermarkListBinding.inflate(inflater, parent, false)
    }

    override fun initViews() {
        binding.categoryList.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        val categoryAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_watermark_category, categories
        ) {
            override fun convert(holder: BaseViewHolder, category: String) {
                holder.setText(R.id.tv_title, category)
                if (holder.bindingAdapterPosition == selectedPosition) {
                    holder.getView<View>(R.id.container)
                        .setGradientBackground(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                        )
                    holder.setTextColor(
                        R.id.tv_title,
                        Color.parseColor(StringDecoder.decode(""))
                    )
                } else {
                    holder.getView<View>(R.id.container)
                        .setGradientBackground(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                        )
                    holder.setTextColor(
                        R.id.tv_title,
                        Color.parseColor(StringDecoder.decode(""))
                    )
                }
            }
        }
        binding.categoryList.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener { _, _, position ->
            selectedPosition = position
            visibleWatermarks.clear()
            // this category shows every style, the others filter by category
            val filteredData = if (categories[position] == StringDecoder.decode("")) {
                allWatermarks
            } else {
                allWatermarks.filter { watermark ->
                    watermark.category == categories[position]
                }
            }
            visibleWatermarks.addAll(filteredData)

            styleAdapter.notifyDataSetChanged()
            categoryAdapter.notifyDataSetChanged()
        }


        binding.styleList.layoutManager = GridLayoutManager(requireContext(), 2)
        styleAdapter = object : BaseQuickAdapter<WatermarkBean, BaseViewHolder>(
            R.layout.item_watermark_style,
            visibleWatermarks
        ) {
            override fun convert(holder: BaseViewHolder, bean: WatermarkBean) {
                holder.setImageResource(R.id.preview_container, bean.previewRes)
                holder.setText(R.id.tv_title, bean.title)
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
                holder.getView<View>(R.id.tv_edit).setOnClickListener {
                    EditWatermarkDialog(bean, onStyleSelected).show(
                        childFragmentManager,
                        StringDecoder.decode("")
                    )
                }
            }
        }
        binding.styleList.adapter = styleAdapter
        styleAdapter.setOnItemClickListener { _, _, position ->
            selectedWatermark = visibleWatermarks[position]
            styleAdapter.notifyDataSetChanged()

            onStyleSelected.invoke(selectedWatermark)
        }
    }

    override fun initListener() {
    }

}
