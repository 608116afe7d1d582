package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the ad config server and the meteor ad network's material server (absent here):
 * answers from the data file assets/adserver/ads.json, which holds the global config
 * ("global"), each position's config ("positions", by position id) and each code id's ad
 * material ("materials"; an entry with "failCode" answers a load failure).
 */
public final class AdConfigServer {
    private AdConfigServer() {
    }

    public static String globalConfig(Context context) {
        return section(context, "global", null);
    }

    public static String positionConfig(Context context, String positionId) {
        return section(context, "positions", positionId);
    }

    public static String material(Context context, String codeId) {
        return section(context, "materials", codeId);
    }

    private static String section(Context context, String name, String id) {
        try (InputStream in = context.getAssets().open("adserver/ads.json")) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JSONObject data = new JSONObject(json).optJSONObject(name);
            JSONObject value = data == null || id == null ? data : data.optJSONObject(id);
            return value == null ? null : value.toString();
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
