// Stand-in for the key iterator a BundleMap hands out by this name: the keys of its bundle, read
// only.
package androidx.datastore.preferences.protobuf;

import java.util.Iterator;

import app.measurement.BundleMap;

public final class pstphcyovtzonre_2 implements Iterator<String> {
    private final Iterator<String> mKeys;

    public pstphcyovtzonre_2(BundleMap map) {
        mKeys = map.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return mKeys.hasNext();
    }

    @Override
    public String next() {
        return mKeys.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
