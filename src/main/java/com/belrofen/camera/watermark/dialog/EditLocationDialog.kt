package com.belrofen.camera.watermark.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.telravik.tool.base.ext.hide
import com.telravik.tool.base.ext.show
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrofen.camera.R
import com.belrofen.camera.databinding.DialogEditLocationBinding
import com.belrofen.camera.watermark.WatermarkBean
import com.tools.base.dialog.BaseFragmentDialog

import unnamed.DensityUtils
import unnamed.LocationLiveDataHolder
import unnamed.StringDecoder

class EditLocationDialog(val watermark: WatermarkBean, val onResult: (WatermarkBean) -> Unit) :
    BaseFragmentDialog<DialogEditLocationBinding>() {
    private var currentLocation: AMapLocation? = null
    private var centerPoint: LatLonPoint = LatLonPoint(0.0, 0.0)
    private var locationHandled = false

    override fun initViews() {}

    override fun onSetupComplete() {}

    override fun isDismissible(): Boolean {
        return true
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogEditLocationBinding =
        DialogEditLocationBinding.inflate(inflater, container, false)

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        return DensityUtils.dp2px(600f)
    }

    private val tags = mutableListOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    private var selectedTagIndex = 0
    private var selectedPoi: PoiItem? = null
    private var searching = false

    private val tagAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_location_tag, tags) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_tag, item)
            if (holder.bindingAdapterPosition == selectedTagIndex) {
                holder.setTextColor(R.id.tv_tag, Color.parseColor(StringDecoder.decode("")))
                holder.setVisible(R.id.viewIndicator, true)
            } else {
                holder.setTextColor(R.id.tv_tag, Color.parseColor(StringDecoder.decode("")))
                holder.setVisible(R.id.viewIndicator, false)
            }
            holder.itemView.setOnClickListener {
                selectedTagIndex = holder.bindingAdapterPosition
                notifyDataSetChanged()
                searchPoi(tags[selectedTagIndex])
            }
        }
    }

    private val locationAdapter = object : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_location) {
        override fun convert(holder: BaseViewHolder, item: PoiItem) {
            holder.setText(R.id.tv_location, item.title)
            holder.setText(R.id.tv_info, item.distance.toString() + StringDecoder.decode("") + item.snippet)
            if (item.poiId == selectedPoi?.poiId) {
                holder.setVisible(R.id.iv_check, true)
            } else {
                holder.setVisible(R.id.iv_check, false)
            }
            holder.itemView.setOnClickListener {
                selectedPoi = item
                notifyDataSetChanged()
            }
        }
    }

    private val searchAdapter = object : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_location) {
        override fun convert(holder: BaseViewHolder, item: PoiItem) {
            holder.setText(R.id.tv_location, item.title)
            holder.setText(R.id.tv_info, item.distance.toString() + StringDecoder.decode("") + item.snippet)
            if (item.poiId == selectedPoi?.poiId) {
                holder.setVisible(R.id.iv_check, true)
            } else {
                holder.setVisible(R.id.iv_check, false)
            }
            holder.itemView.setOnClickListener {
                selectedPoi = item
                notifyDataSetChanged()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        LocationLiveDataHolder.getLocationLiveData().observe(this) {
            currentLocation = it
            centerPoint = LatLonPoint(it.latitude, it.longitude)
            if (locationHandled) {
                return@observe
            }
            locationHandled = true
            val prefix = watermark.prefix
            if (prefix.isNullOrBlank()) {
                binding.prefix.text = currentLocation?.city
                watermark.prefix = currentLocation?.city ?: ""
            }
            searchPoi(tags[selectedTagIndex])
        }
        binding.tagList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.tagList.adapter = tagAdapter
        binding.locationList.layoutManager = LinearLayoutManager(requireContext())
        binding.locationList.adapter = locationAdapter
        binding.searchList.layoutManager = LinearLayoutManager(requireContext())
        binding.searchList.adapter = searchAdapter
        binding.save.setOnClickListener {
            if (selectedPoi != null) {
                watermark.address = selectedPoi?.title ?: ""
            }
            dismiss()
        }
        binding.back.setOnClickListener {
            dismiss()
        }
        binding.refresh.setOnClickListener {
            locationHandled = false
            LocationLiveDataHolder.requestLocation()
        }
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString()?.trim()
                if (value.isNullOrBlank()) {
                    searching = false
                    binding.customLayout.hide()
                    binding.emptyLayout.hide()
                    binding.locationList.show()
                    binding.tagList.show()
                } else {
                    searching = true
                    binding.customLayout.show()
                    binding.locationList.hide()
                    binding.tagList.hide()
                    searchPoi(value)
                }
            }
        })
        binding.prefixLayout.setOnClickListener {
            LocationPrefixDialog(watermark) {
                if (watermark.prefix == StringDecoder.decode("")) {
                    binding.prefix.text = StringDecoder.decode("")
                } else {
                    binding.prefix.text = watermark.prefix
                }
            }.show(childFragmentManager, StringDecoder.decode(""))
        }
    }

    private fun searchPoi(keyword: String) {
        val searchKeyword = if (keyword == StringDecoder.decode("")) StringDecoder.decode("") else keyword
        val city = currentLocation?.city
        val query = PoiSearch.Query(searchKeyword, "", city)
        query.pageSize = 10
        query.pageNum = 0
        val poiSearch = PoiSearch(requireContext(), query)
        poiSearch.bound = PoiSearch.SearchBound(centerPoint, 1000)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(pois: PoiResult?, code: Int) {
                // Tag and result summary are built but not used
                StringDecoder.decode("")
                StringDecoder.decode("") + pois?.pois + StringDecoder.decode("") + pois?.pois?.size
                if (pois != null) {
                    if (pois.pois.isNullOrEmpty()) {
                        binding.emptyLayout.show()
                        if (searching) {
                            searchAdapter.setList(arrayListOf())
                        } else {
                            locationAdapter.setList(arrayListOf())
                        }
                    } else {
                        binding.emptyLayout.hide()
                        if (searching) {
                            searchAdapter.setList(pois.pois)
                        } else {
                            locationAdapter.setList(pois.pois)
                        }
                    }
                }
            }

            override fun onPoiItemSearched(item: PoiItem?, code: Int) {}
        })
        poiSearch.searchPOIAsyn()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onResult(watermark)
    }

}
