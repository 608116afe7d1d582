package com.camera.template.module.fuli

import com.camera.template.R
import com.camera.template.module.main.TabEntryFragment

/**
 * The home tab: its entry opens the camera page.
 */
class FuLiFragment : TabEntryFragment(R.string.open_camera, "/camera/mainPage")
