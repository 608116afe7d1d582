package com.tools.base.debug

import android.app.Activity
import android.content.Context

import androidx.annotation.Keep

import com.cyridor.yun.debugtools.model.DebugModel
import com.cyridor.yun.debugtools.model.subitem.DebugModelItem
import com.cyridor.yun.debugtools.model.subitem.DebugModelItemButtonFac

import unnamed.StringDecoder

@Keep
class CustomModel {
    private fun getSwitchServer(activity: Activity): DebugModelItem {
        return DebugModelItemButtonFac().b(object : DebugModelItemButtonFac.MISettingButton(StringDecoder.decode("")) {

            override fun onClick(context: Context) {}
        })
    }

    fun getDebugModel(activity: Activity): DebugModel {
        return DebugModel.newDebugModel(activity, StringDecoder.decode("")).appendItem(getSwitchServer(activity))
    }
}
