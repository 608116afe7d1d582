package com.tools.base.dialog

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.tools.base.R

import unnamed.StringDecoder

abstract class BaseFragmentDialog<VB : ViewBinding> : AppCompatDialogFragment() {

    lateinit var binding: VB

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initViews()

    abstract fun initData(savedInstanceState: Bundle?)

    /** 是否可取消（返回键、点击外部） */
    open fun isDismissible(): Boolean = false

    /** 获取弹窗重心位置 */
    open fun getGravity(): Int = Gravity.CENTER

    /** 获取弹窗宽度 */
    open fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    /** 获取弹窗高度 */
    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /** 获取窗口内边距 */
    open fun getWindowPadding(): Rect = Rect(0, 0, 0, 0)

    /** 获取背景 */
    open fun getBackgroundRes(): Int = R.drawable.shape_bottom_dialog

    open fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        setFragmentBoolean(StringDecoder.decode(""), false)
        setFragmentBoolean(StringDecoder.decode(""), true)

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    private fun setFragmentBoolean(fieldName: String, value: Boolean) {
        try {
            val field = DialogFragment::class.java.getDeclaredField(fieldName)
            field.setAccessible(true)
            field.setBoolean(this, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        applyWindowParams()
        applyDialogBehavior()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(savedInstanceState)
        initViews()
    }

    open fun onSetupComplete() {}

    open fun initListeners() {}

    open fun applyWindowParams() {
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(getBackgroundRes())

            val padding = getWindowPadding()
            window.decorView.setPadding(padding.left, padding.top, padding.right, padding.bottom)

            val params = window.attributes.apply {
                gravity = getGravity()
                width = getDialogWidth()
                height = getDialogHeight()
            }
            window.attributes = params

            // 底部弹窗使用底部进出动画
            if (params.gravity == Gravity.BOTTOM) {
                window.setWindowAnimations(R.style.base_bottom_animation_dialog)
            }
        }
    }

    open fun applyDialogBehavior() {
        dialog?.setCancelable(isDismissible())
        dialog?.setCanceledOnTouchOutside(isDismissible())

        // 拦截返回键
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                return keyCode == KeyEvent.KEYCODE_BACK && !isDismissible()
            }
        })
    }
}
