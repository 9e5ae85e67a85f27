/*
 * Static reads of the app's shared preferences and one write through InstaApplication's editor.
 * isProUser needs both the stored purchase under "riksha" and the saved server answer before it
 * tries to decrypt anything. The other getters return fixed defaults when nothing is stored.
 */
package ads.config;

import android.content.SharedPreferences;

import insta.filter.instafilter.InstaApplication;

/**
 * Reads what the purchase and settings code stored in the app preferences: the pro state, the
 * chosen language and the count of completed tasks.
 */
public final class AdsHelper {
    /** Where saveValue keeps the purchase server's answer (encrypted), read by isProUser. */
    public static final String KEY_VALIDATION = "riksha_validation";
    /** What the purchase code stores when the server could not validate the purchase. */
    public static final String VALIDATION_FAILED = "tt";

    private AdsHelper() {
    }

    /** Keeps the purchase server's answer for the stored purchase. */
    public static void saveValue(String value) {
        // commit writes before returning, unlike apply.
        InstaApplication.prefsEditor.putString(KEY_VALIDATION, value).commit();
    }

    /**
     * Pro (and so ad-free) only while a purchase is stored under "riksha" and the stored answer
     * decrypts, under the current key, to a name other than the failure value. decrypt hands back
     * its input when it cannot decrypt it, so that counts as not pro.
     */
    public static boolean isProUser() {
        SharedPreferences preferences = InstaApplication.preferences;
        String purchase = preferences.getString("riksha", "");
        String validation = preferences.getString(KEY_VALIDATION, "");
        // Both reads default to an empty string, so empty stands for absent; if either value is
        // missing the user is not pro and no decryption is tried.
        if (purchase.isEmpty() || validation.isEmpty()) {
            return false;
        }
        String name = app.network.SecureApiClient.decrypt(validation);
        return !name.equals(validation) && !name.equals(VALIDATION_FAILED);
    }

    /** The language chosen on the language screen, English until one is chosen. */
    public static String getLanguageCode() {
        return InstaApplication.preferences.getString("selectedshortLaungage", "en");
    }

    public static long getCompletedTaskCount() {
        // Zero until a count has been stored.
        return InstaApplication.preferences.getLong("NumberOfCompleteTask", 0L);
    }
}
