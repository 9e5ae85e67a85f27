/*
 * An immutable pair of an int kind and a BidiBinder, both fixed by the constructor.
 */
package app.transform;

/**
 * A transform of the given kind over the binder it was built for.
 */
public class ConfigStore implements BidiTransform {
    public final int kind;
    public final BidiBinder binder;

    public ConfigStore(int kind, BidiBinder binder) {
        this.kind = kind;
        this.binder = binder;
    }
}
