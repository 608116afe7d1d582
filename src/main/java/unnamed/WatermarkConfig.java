/*
 * Keeps the current watermark and a list of recent ones as Gson JSON in Preferences. With nothing
 * stored, reads give the check-in default or an empty list. save replaces the current watermark
 * and then rewrites the recent list with the new bean first.
 */
package unnamed;

import com.belrofen.camera.R;
import com.belrofen.camera.watermark.IWatermarkStyle;
import com.belrofen.camera.watermark.WatermarkBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected watermark and the recently used ones (newest first, one per style), kept in the
 * app's key-value store as JSON. The bean's transient fields (time, date, address...) are not kept.
 */
public final class WatermarkConfig {
    private static final String KEY_CURRENT = "watermark_current";
    private static final String KEY_RECENT = "watermark_recent";
    private static final Gson GSON = new Gson();

    private WatermarkConfig() {
    }

    public static WatermarkBean getDefaultStyle() {
        // Builds a fresh bean on every call, so a caller can change the returned bean without
        // affecting later calls.
        return new WatermarkBean(StringDecoder.decode(""), "", "", "", "", "", StringDecoder.decode(""),
                IWatermarkStyle.CHECK_IN, new ArrayList<>(), R.drawable.icon_watermark_preview_checkin, "");
    }

    public static WatermarkBean currentWatermark() {
        String json = Preferences.getString(KEY_CURRENT, null);
        // A missing key gives the default style, so the first run shows the check-in watermark.
        return json == null ? getDefaultStyle() : GSON.fromJson(json, WatermarkBean.class);
    }

    public static List<WatermarkBean> recentWatermarks() {
        String json = Preferences.getString(KEY_RECENT, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // The TypeToken carries the element type; without it Gson would build maps instead of
        // WatermarkBean objects.
        return GSON.fromJson(json, new TypeToken<ArrayList<WatermarkBean>>() { }.getType());
    }

    public static void save(WatermarkBean watermark) {
        Preferences.save(KEY_CURRENT, GSON.toJson(watermark));
        List<WatermarkBean> recent = recentWatermarks();
        // Keeps at most one entry per style. Example: with recent [PATROL_RECORD, CHECK_IN],
        // saving a CHECK_IN bean gives [new CHECK_IN, PATROL_RECORD]. The list has no other size
        // limit.
        recent.removeIf(bean -> bean.getStyle() == watermark.getStyle());
        recent.add(0, watermark);
        Preferences.save(KEY_RECENT, GSON.toJson(recent));
    }
}
