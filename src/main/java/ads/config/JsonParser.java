/*
 * Contract for turning a JSON object, plus a context value, into an ItemSpec; malformed input
 * surfaces as JSONException.
 */
package ads.config;

import com.google.android.gms.internal.ads.macbnzfslgvlien;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    ItemSpec parse(macbnzfslgvlien context, JSONObject jSONObject) throws JSONException;
}
