package com.belrofen.camera.watermark.vm

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.launch
import unnamed.BitmapGallerySaver
import unnamed.StringDecoder

class CameraViewModel : ViewModel() {
    fun saveToAlbum(bitmap: Bitmap) {
        viewModelScope.launch {
            BitmapGallerySaver.saveBitmap(
                Utils.getApp(),
                bitmap,
                StringDecoder.decode("") + System.currentTimeMillis() +
                    StringDecoder.decode("")
            )
            ToastUtils.showShort(StringDecoder.decode(""))
        }
    }
}
