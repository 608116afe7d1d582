/*
 * Base for watermark styles: each subclass supplies the layout id, its own setup, and how a
 * location fix changes its views. createView inflates the layout and fills the time and date lines
 * from the bean, or from the current moment where the bean is blank. It lists the bean's extras
 * when the layout has an extra_list, then calls onInit and starts observing location updates.
 * Subclasses reach the inflated views through mRootView, which is null until createView runs.
 */
package com.belrofen.camera.watermark

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.belrofen.camera.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.base.ext.formatWeekday
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.LocationLiveDataHolder
import unnamed.StringDecoder

/**
 * A watermark style: its layout with the bean's time, date and week (now, where the bean has none),
 * its extras, and the location line that each fix updates by the style's rules.
 */
abstract class AbsWatermark(val context: AppCompatActivity, protected val watermarkBean: WatermarkBean) {
    /**
     * Assigned before onInit and before any updateLocation call, so both can use it.
     */
    protected var mRootView: View? = null

    abstract fun getLayoutId(): Int

    abstract fun onInit()

    abstract fun updateLocation(location: AMapLocation)

    fun createView(): View {
        val view = LayoutInflater.from(context).inflate(getLayoutId(), null, false)
        mRootView = view
        val now = Date()
        // A null or blank bean value is replaced by now, formatted with the decoded pattern; time,
        // date and week all use the same now, so they agree.
        val time = if (watermarkBean.time.isNullOrBlank()) SimpleDateFormat(StringDecoder.decode("")).format(now) else watermarkBean.time
        val date = if (watermarkBean.date.isNullOrBlank()) SimpleDateFormat(StringDecoder.decode("")).format(now) else watermarkBean.date
        val week = if (watermarkBean.week.isNullOrBlank()) formatWeekday(now) else watermarkBean.week
        view.findViewById<TextView>(R.id.tv_time).text = time
        view.findViewById<TextView>(R.id.tv_date).text = "$date $week"
        // Optional in the layout: a style without an extra_list shows no extras.
        view.findViewById<RecyclerView>(R.id.extra_list)?.let {
            it.layoutManager = LinearLayoutManager(context)
            // Each Extra becomes one row showing its label and its content.
            it.adapter = object : BaseQuickAdapter<Extra, BaseViewHolder>(R.layout.item_watermark_extra_view, watermarkBean.extras) {
                override fun convert(holder: BaseViewHolder, item: Extra) {
                    holder.setText(R.id.tv_label, item.label)
                    holder.setText(R.id.tv_remark, item.content)
                }
            }
        }
        // Runs after the shared views are filled, so a subclass can overwrite what was set above.
        onInit()
        // Observed with the activity as the lifecycle owner, so delivery stops when the activity
        // is destroyed, and a fix the LiveData already holds is delivered once the activity is
        // active.
        LocationLiveDataHolder.getLocationLiveData().observe(context) { updateLocation(it) }
        return view
    }
}
