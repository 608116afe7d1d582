package com.belrofen.camera.watermark

import java.io.Serializable

/** A labelled line that a watermark shows under its fixed ones. */
data class Extra(val label: String, var content: String) : Serializable
