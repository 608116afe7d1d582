package com.belrofen.camera.watermark.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrofen.camera.R
import com.belrofen.camera.databinding.DialogEditWatermarkBinding
import com.belrofen.camera.watermark.IWatermarkStyle
import com.belrofen.camera.watermark.WatermarkBean
import com.tools.base.dialog.BaseFragmentDialog
import com.tools.base.ext.formatWeekday
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.DatePicker
import unnamed.DensityUtils
import unnamed.LocationLiveDataHolder
import unnamed.Preferences
import unnamed.StringDecoder

class EditWatermarkDialog(val watermark: WatermarkBean, val callback: (WatermarkBean) -> Unit) :
    BaseFragmentDialog<DialogEditWatermarkBinding>() {

    private lateinit var adapter: BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>

    class ListItem(var type: Int) : MultiItemEntity {
        override val itemType: Int
            get() = type
    }

    private var location: AMapLocation? = null
    private val dateType = 0
    private val locationType = 1
    private val extraType = 3
    private val addType = 4

    private val items = mutableListOf<ListItem>()

    private var dateDisplayFormat: SimpleDateFormat =
        SimpleDateFormat(StringDecoder.decode(""))
    private var timeFormat: SimpleDateFormat = SimpleDateFormat(StringDecoder.decode(""))
    private var dateFormat: SimpleDateFormat = SimpleDateFormat(StringDecoder.decode(""))
    private var selectedDate: Date = Date()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): DialogEditWatermarkBinding {
        return DialogEditWatermarkBinding.inflate(inflater, parent, false)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        return DensityUtils.dp2px(460f)
    }

    override fun isDismissible(): Boolean {
        return true
    }

    override fun onSetupComplete() {

    }

    // 额外项之前的固定行数（日期、位置）
    private var headerCount = 2

    override fun initViews() {
        rebuildItems()
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeLocation()

        adapter = object : BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>(items) {
            init {
                addItemType(dateType, R.layout.item_watermark_edit)
                addItemType(locationType, R.layout.item_watermark_edit)
                addItemType(extraType, R.layout.item_watermark_edit)
                addItemType(addType, R.layout.item_watermark_add)
            }

            override fun convert(holder: BaseViewHolder, item: ListItem) {
                when (item.itemType) {
                    dateType -> {
                        holder.setText(R.id.tv_label, StringDecoder.decode(""))
                        holder.setText(R.id.tv_content, dateDisplayFormat.format(selectedDate))
                    }

                    locationType -> {
                        holder.setText(R.id.tv_label, StringDecoder.decode(""))
                        if (!watermark.address.isNullOrBlank()) {
                            holder.setText(R.id.tv_content, watermark.address)
                        } else {
                            holder.setText(R.id.tv_content, location?.address)
                        }
                    }

                    extraType -> {
                        val extra = watermark.extras[holder.bindingAdapterPosition - headerCount]
                        holder.setText(R.id.tv_label, extra.label)
                        holder.setText(R.id.tv_content, extra.content)
                    }
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        binding.extraList.layoutManager = LinearLayoutManager(requireContext())
        binding.extraList.adapter = adapter

        binding.back.setOnClickListener {
            onCancelClick(it)
        }

        binding.save.setOnClickListener {
            onConfirmClick(it)
        }

    }

    // 监听数据
    private fun observeLocation() {
        LocationLiveDataHolder.getLocationLiveData().observe(this) { location ->
            setLocation(location)
        }
    }

    private fun setLocation(location: AMapLocation?) {
        this.location = location
        adapter.notifyItemChanged(1)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (items[position].itemType) {
            dateType -> {
                DatePicker.show(
                    requireActivity(),
                    StringDecoder.decode("")
                ) { date ->
                    watermark.date = dateFormat.format(date)
                    watermark.time = timeFormat.format(date)
                    watermark.week = formatWeekday(date)
                    selectedDate = date
                    this@EditWatermarkDialog.adapter.notifyItemChanged(0)
                }
            }

            locationType -> {
                EditLocationDialog(watermark) { watermark ->
                    this@EditWatermarkDialog.adapter.notifyItemChanged(1)
                }.show(childFragmentManager, StringDecoder.decode(""))
            }

            extraType -> {
                val extra = watermark.extras[position - headerCount]
                EditExtraDialog(watermark, extra) {
                    rebuildItems()
                }.show(childFragmentManager, StringDecoder.decode(""))
            }

            addType -> {
                EditExtraDialog(watermark, null) {
                    rebuildItems()
                }.show(childFragmentManager, StringDecoder.decode(""))
            }

        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        callback.invoke(watermark)
        if (listOf(
                IWatermarkStyle.PATROL_RECORD_2,
                IWatermarkStyle.PATROL_RECORD_2_EXTRA,
            ).contains(watermark.style)
        ) {
            if (watermark.extras.isNotEmpty() && watermark.extras[0].label == StringDecoder.decode("")) {
                Preferences.save(StringDecoder.decode(""), watermark.extras[0].content)
            }
        }
        dismiss()
    }

    private fun rebuildItems() {
        items.clear()
        items.add(ListItem(dateType))
        items.add(ListItem(locationType))
        if (listOf(
                IWatermarkStyle.PATROL_RECORD_2,
            ).contains(watermark.style)
        ) {
            items.add(ListItem(extraType))
        } else if (watermark.isExtraStyle) {
            watermark.extras.forEach {
                items.add(ListItem(extraType))
            }
            items.add(ListItem(addType))
        }
        adapter.notifyDataSetChanged()
    }

}
