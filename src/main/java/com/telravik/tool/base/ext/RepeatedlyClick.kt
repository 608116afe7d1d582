package com.telravik.tool.base.ext

import android.view.View

/**
 *@描述 重复点击
 */
abstract class RepeatedlyClick : View.OnClickListener {

    /*中断次数*/
    private var interruptCount: Int = 0

    /*开始事件*/
    private var startTime: Long = 0

    /*统计点击次数*/
    private var clickCount: Int = interruptCount

    /*中断间隔*/
    private val intervalTime: Int = 2 * 1000

    /*点击次数*/
    private val counterCount = 10

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        when (clickCount) {
            interruptCount -> {
                startTime = currentTimeMillis
                clickCount++
            }
            counterCount -> {
                clickCount = interruptCount
                if (currentTimeMillis - startTime < intervalTime) {
                    onRepeatedClick(v)
                }
            }
            else -> {
                clickCount++
            }
        }
    }

    /**
     * 重复点击事件
     */
    abstract fun onRepeatedClick(v: View)

}
