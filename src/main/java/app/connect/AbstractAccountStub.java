/*
 * Abstract base for BaseStub subclasses that implement ClientInterface; its constructor passes
 * null to BaseStub.
 */
package app.connect;

import stub.BaseStub;

public abstract class AbstractAccountStub extends BaseStub implements ClientInterface {
    public static final int NONE = 0;

    protected AbstractAccountStub() {
        super(null);
    }
}
