package com.camera.template.module.mine

import com.camera.template.R
import com.camera.template.module.main.TabEntryFragment

/**
 * The mine tab: its entry opens the mine page.
 */
class MineFragment : TabEntryFragment(R.string.open_mine, "/user/mineActivity") {
    companion object {
        /**
         * Each call makes a new fragment.
         */
        fun newInstance(): MineFragment = MineFragment()
    }
}
