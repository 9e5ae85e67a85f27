/*
 * Lists event kinds, each carrying a fixed integer code from 0 to 2 that getCode returns for
 * CodedEnum.
 */
package app.messaging;

import app.common.CodedEnum;

public enum EventType implements CodedEnum {

    UNKNOWN_EVENT(0),

    MESSAGE_DELIVERED(1),

    MESSAGE_OPEN(2);

    public final int code;

    EventType(final int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
