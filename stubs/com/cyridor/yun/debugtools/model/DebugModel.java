package com.cyridor.yun.debugtools.model;

import android.app.Activity;

import com.cyridor.yun.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad framework's debug panel model (not served): the list of items that the
 * debug panel shows.
 */
public class DebugModel {
    public final List<DebugModelItem> items = new ArrayList<>();

    public static DebugModel newDebugModel(Activity activity, String title) {
        return new DebugModel();
    }

    public DebugModel appendItem(DebugModelItem item) {
        items.add(item);
        return this;
    }
}
