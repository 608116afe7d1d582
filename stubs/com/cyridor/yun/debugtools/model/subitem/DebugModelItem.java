package com.cyridor.yun.debugtools.model.subitem;

import android.content.Context;

/**
 * Stand-in for one row of the ad framework's debug panel (not served): a button that runs its
 * action when tapped.
 */
public class DebugModelItem {
    private final DebugModelItemButtonFac.MISettingButton button;

    DebugModelItem(DebugModelItemButtonFac.MISettingButton button) {
        this.button = button;
    }

    public void click(Context context) {
        button.onClick(context);
    }
}
