/*
 * Names the three consent kinds, each with the key it is stored and passed under. Changing a key
 * changes which stored values are read back.
 */
package app.measurement;

/** A kind of consent, with the key it is stored and passed under. */
public enum ConsentStorageType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage"),
    AD_USER_DATA("ad_user_data");

    public final String key;

    ConsentStorageType(String key) {
        this.key = key;
    }
}
