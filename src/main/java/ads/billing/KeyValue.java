/*
 * Copies the package_ and private_ strings of a ucgnfmskxutchoq into final key and value fields,
 * with getValue returning value.
 */
package ads.billing;

import com.google.android.gms.internal.ads.ucgnfmskxutchoq;

public final class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(ucgnfmskxutchoq data) {
        this.key = data.package_;
        this.value = data.private_;
    }

    public final String getValue() { return this.value; }
}
