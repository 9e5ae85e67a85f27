/*
 * Lists message kinds, each carrying a fixed integer code from 0 to 3 that getCode returns for
 * CodedEnum.
 */
package app.messaging;

import app.common.CodedEnum;

public enum MessageKind implements CodedEnum {

    UNKNOWN(0),

    DATA_MESSAGE(1),

    TOPIC(2),

    DISPLAY_NOTIFICATION(3);

    public final int code;

    MessageKind(final int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
