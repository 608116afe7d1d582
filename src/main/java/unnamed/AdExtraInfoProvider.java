/*
 * Supplies an ad's extra info as a JSON object.
 */
package unnamed;

import org.json.JSONObject;

public interface AdExtraInfoProvider {
    JSONObject getExtraInfo();
}
