package com.camera.template.module.main.bean

/**
 * One tab of the main page: what it shows (type, id), where (index), with its url and title.
 */
data class MainTabBean(val id: Int, val type: Int, val index: Int, val url: String?, val title: String?)
