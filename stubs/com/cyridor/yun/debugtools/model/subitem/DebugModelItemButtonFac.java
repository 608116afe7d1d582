package com.cyridor.yun.debugtools.model.subitem;

import android.content.Context;

/**
 * Stand-in for the ad framework's debug panel button factory (not served).
 */
public class DebugModelItemButtonFac {

    public DebugModelItem b(MISettingButton button) {
        return new DebugModelItem();
    }

    public abstract static class MISettingButton {
        public MISettingButton(String title) {
        }

        public abstract void onClick(Context context);
    }
}
