/*
 * Lists client platforms, each carrying a fixed integer code from 0 to 3 that getCode returns.
 */
package app.messaging;

import app.common.CodedEnum;

public enum Platform implements CodedEnum {

    UNKNOWN_OS(0),

    ANDROID(1),

    IOS(2),

    WEB(3);

    public final int code;

    Platform(final int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
