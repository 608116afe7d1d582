/*
 * A panel of aspect-ratio choices laid out as a single row, one grid column per choice. The
 * current ratio's label is drawn in the accent colour. A tap records the new ratio, redraws, hides
 * the whole view and then passes the chosen SizeItem to the listener set through
 * setOnSizeChangeListener.
 */
package com.belrofen.camera.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrofen.camera.R
import com.belrofen.camera.databinding.ItemCameraSizeViewBinding
import com.belrofen.camera.databinding.LayoutCameraSizeViewBinding

/**
 * The picture ratio panel: picking a ratio tells the listener and closes the panel.
 */
class CameraSizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class RatioSize(private val code: String?) {
        R_1_1("1:1"), R_3_4("3:4"), R_9_16("9:16"), R_FULL(null);

        /** The ratio for ConstraintSet.setDimensionRatio; none for the full screen. */
        fun getCode(): String? = code
    }

    /**
     * Ties a ratio to the drawable and string resource ids shown for it.
     */
    class SizeItem(private val iconRes: Int, private val label: Int, private val ratioSize: RatioSize) {
        fun getIconRes(): Int = iconRes

        fun getLabel(): Int = label

        fun getRatioSize(): RatioSize = ratioSize
    }

    /**
     * The order of this list is the left-to-right order of the cells.
     */
    private val items = listOf(
        SizeItem(R.drawable.camera_ratio_1_1, R.string.camera_ratio_1_1, RatioSize.R_1_1),
        SizeItem(R.drawable.camera_ratio_3_4, R.string.camera_ratio_3_4, RatioSize.R_3_4),
        SizeItem(R.drawable.camera_ratio_9_16, R.string.camera_ratio_9_16, RatioSize.R_9_16),
        SizeItem(R.drawable.camera_ratio_full, R.string.camera_ratio_full, RatioSize.R_FULL)
    )
    /**
     * Starts at 3:4 until a tap changes it; it only decides which label is highlighted.
     */
    private var selected = RatioSize.R_3_4
    private var listener: ((SizeItem) -> Unit)? = null

    init {
        val binding = LayoutCameraSizeViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The span count equals items.size, so all four choices share one row.
        binding.list.layoutManager = GridLayoutManager(context, items.size)
        binding.list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = ItemCameraSizeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object : RecyclerView.ViewHolder(item.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ItemCameraSizeViewBinding.bind(holder.itemView)
                val size = items[position]
                item.icon.setImageResource(size.getIconRes())
                item.ratio.setText(size.getLabel())
                // The highlight compares ratios, not positions, so it follows the ratio if items
                // is reordered.
                item.ratio.setTextColor(if (size.getRatioSize() == selected) Color.parseColor("#1E88E5") else Color.parseColor("#212121"))
                item.container.setOnClickListener {
                    selected = size.getRatioSize()
                    notifyDataSetChanged()
                    // The panel hides itself before the listener runs, so isShowing() already
                    // returns false inside the listener.
                    visibility = View.GONE
                    listener?.invoke(size)
                }
            }

            override fun getItemCount(): Int = items.size
        }
    }

    /**
     * Only VISIBLE counts; both INVISIBLE and GONE read as hidden.
     */
    fun isShowing(): Boolean = visibility == View.VISIBLE

    fun setOnSizeChangeListener(listener: (SizeItem) -> Unit) {
        this.listener = listener
    }
}
