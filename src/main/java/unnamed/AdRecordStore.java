/*
 * Keeps one JSON object of records keyed by source and code id joined with a bar, each holding the
 * time it was added and its ad type. After every change the object is mirrored into Preferences
 * under a single key. The object is loaded lazily on first use. All public methods are
 * synchronized on the one instance, so they never touch it concurrently.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Today's records of shown ads under a scene rule, by source and code id, kept in the key-value
 * store; records of other days are dropped on refresh.
 */
public final class AdRecordStore {
    private static final String KEY = "ad_source_records";
    private static final AdRecordStore INSTANCE = new AdRecordStore();
    private JSONObject records;

    private AdRecordStore() {
    }

    public static AdRecordStore getInstance() {
        return INSTANCE;
    }

    private static String key(String source, String code) {
        return source + "|" + code;
    }

    private JSONObject records() {
        if (records == null) {
            try {
                // Stored text that fails to parse is replaced by an empty object, so the records
                // start over rather than failing.
                records = new JSONObject(Preferences.getString(KEY, "{}"));
            } catch (JSONException e) {
                records = new JSONObject();
            }
        }
        return records;
    }

    public synchronized boolean contains(String source, String code) {
        JSONObject record = records().optJSONObject(key(source, code));
        // A record counts only if its time falls on the current day; older entries are ignored
        // here but not removed.
        return record != null && TimeUtils.isSameDay(record.optLong("time"), TimeUtils.now());
    }

    public synchronized void add(String source, String code, String adType) {
        try {
            records().put(key(source, code), new JSONObject().put("time", TimeUtils.now()).put("adType", adType));
        } catch (JSONException ignored) {
        }
        Preferences.save(KEY, records().toString());
    }

    public synchronized void refresh() {
        // Clearing the field forces a fresh read from Preferences before entries from other days
        // are removed.
        records = null;
        JSONObject all = records();
        for (Iterator<String> it = all.keys(); it.hasNext(); ) {
            JSONObject record = all.optJSONObject(it.next());
            if (record == null || !TimeUtils.isSameDay(record.optLong("time"), TimeUtils.now())) {
                it.remove();
            }
        }
        Preferences.save(KEY, all.toString());
    }

    public synchronized int count() {
        // Includes records from earlier days until refresh has removed them.
        return records().length();
    }
}
