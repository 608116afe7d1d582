package com.belrofen.camera.watermark.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.ext.show
import com.belrofen.camera.databinding.DialogEditExtraBinding
import com.belrofen.camera.watermark.Extra
import com.belrofen.camera.watermark.WatermarkBean
import com.tools.base.dialog.BaseFragmentDialog

import unnamed.DensityUtils
import unnamed.StringDecoder

class EditExtraDialog(
    val watermark: WatermarkBean,
    val extra: Extra? = null,
    val dismissCallback: () -> Unit
) : BaseFragmentDialog<DialogEditExtraBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogEditExtraBinding {
        return DialogEditExtraBinding.inflate(inflater, container, false)
    }

    override fun getDialogHeight(): Int {
        return DensityUtils.dp2px(460f)
    }

    override fun isDismissible(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initViews() = Unit

    override fun initData(savedInstanceState: Bundle?) {
        if (extra == null) {
            // A new extra needs a label, so the label input is shown only when adding
            binding.label.show()
        } else {
            binding.title.text = StringDecoder.decode("") + extra.label

            binding.content.setText(extra.content)
        }

        binding.save.setOnClickListener {
            val label = binding.label.text.toString().trim()
            val content = binding.content.text.toString().trim()

            if (extra == null && label.isNullOrBlank()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClickListener
            }

            if (content.isNullOrBlank()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClickListener
            }

            if (extra == null) {
                watermark.extras.add(Extra(label, content))
            } else {
                extra.content = content
            }

            dismiss()
        }

        binding.back.setOnClickListener {
            dismiss()
        }
    }

    override fun onSetupComplete() = Unit

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback.invoke()
    }
}
