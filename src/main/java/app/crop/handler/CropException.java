/*
 * Abstract checked exception carrying only a message; a concrete subclass is needed to throw it.
 */
package app.crop.handler;

public abstract class CropException extends Exception {
    private static final long serialVersionUID = 4933890872862969613L;

    public CropException(String message) {
        super(message);
    }
}
