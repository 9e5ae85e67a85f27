/*
 * Abstract base for binder stubs that implement AccountAccessor; its constructor passes null to
 * BaseStub.
 */
package app.connect;

import stub.BaseStub;

public abstract class AbstractAccountAccessorStub extends BaseStub implements AccountAccessor {
    public static final int NONE = 0;

    protected AbstractAccountAccessorStub() {
        super(null);
    }
}
