/*
 * Shows a bottom-sheet list of location-name prefixes and writes the tapped one into the given
 * watermark. The list starts with one fixed entry. On the first location value from
 * LocationLiveDataHolder, six address-based entries are appended and the adapter is refreshed.
 * Tapping a row stores the choice in watermark.prefix. Dismissing the dialog hands the watermark
 * back through onSelected.
 */
package com.belrofen.camera.watermark.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrofen.camera.R
import com.belrofen.camera.databinding.DialogLocationPrefixBinding
import com.belrofen.camera.watermark.WatermarkBean
import com.tools.base.dialog.BaseFragmentDialog
import unnamed.DensityUtils
import unnamed.LocationLiveDataHolder
import unnamed.StringDecoder

class LocationPrefixDialog(
    val watermark: WatermarkBean,
    val onSelected: (WatermarkBean) -> Unit
) : BaseFragmentDialog<DialogLocationPrefixBinding>() {

    /**
     * Index of the checked row. It starts at 0, so the first row shows the check before any tap,
     * even though watermark.prefix is only written when a row is tapped.
     */
    private var selectedPosition = 0
    /**
     * The fixed entry sits at index 0, and address entries are appended after it, so it always
     * keeps the first row.
     */
    private val prefixes = mutableListOf<String>(StringDecoder.decode("EwKK1GWUXaWMjBXWyC2GSQ=="))

    /**
     * Overwritten on every location update, including updates that arrive after the prefixes were
     * built.
     */
    private var location: AMapLocation? = null

    /**
     * Makes sure the address entries are added at most once per dialog instance.
     */
    private var locationReceived = false

    private var mLocationAdapter =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_location_prefix, prefixes) {
            override fun convert(
                holder: BaseViewHolder,
                item: String
            ) {
                holder.setText(R.id.tv_location, item)
                // Compares against the holder's current adapter position, so only the selected row
                // shows iv_check.
                if (selectedPosition == holder.bindingAdapterPosition) {
                    holder.setVisible(R.id.iv_check, true)
                } else {
                    holder.setVisible(R.id.iv_check, false)
                }
                // A tap moves the selection and sets the prefix. It then redraws every row so the
                // check mark leaves the previously selected row.
                holder.itemView.setOnClickListener {
                    selectedPosition = holder.bindingAdapterPosition
                    watermark.prefix = item
                    notifyDataSetChanged()
                }
            }
        }

    override fun initData(savedInstanceState: Bundle?) {
        binding.locationList.layoutManager = LinearLayoutManager(requireContext())
        binding.locationList.adapter = mLocationAdapter
        // The observer is bound to this dialog's lifecycle, so it stops when the dialog is
        // destroyed.
        LocationLiveDataHolder.getLocationLiveData().observe(this) {
            applyLocation(it)
        }

        binding.back.setOnClickListener {
            dismiss()
        }
    }

    // Only the first location update adds the address-based prefixes.
    private fun applyLocation(received: AMapLocation?) {
        location = received
        // Later updates return here, before the adapter refresh.
        if (locationReceived) return
        locationReceived = true
        // If the first value is null, the flag is already set, so no address entries are ever
        // added.
        received?.let {
            prefixes.add(it.province)
            prefixes.add(it.city)
            prefixes.add(it.district)
            // For example, a city A and district B add "AB" here. A province P plus A and B adds
            // "PAB" two lines below. The list ends with 7 entries.
            prefixes.add(it.city + it.district)
            prefixes.add(it.province + it.city)
            prefixes.add("${it.province}${it.city}${it.district}")
        }
        mLocationAdapter.notifyDataSetChanged()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, whatever triggered it. The watermark is passed back
        // whether or not its prefix was changed.
        onSelected.invoke(watermark)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogLocationPrefixBinding {
        return DialogLocationPrefixBinding.inflate(inflater, container, false)
    }

    override fun getDialogHeight(): Int {
        return DensityUtils.dp2px(600f)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initViews() {
    }

    override fun isDismissible(): Boolean {
        return true
    }

    override fun initListeners() {
    }
}
