/*
 * One method serves both event kinds; code tells the receiver how to read payload.
 */
package helpers;

import android.os.Bundle;

/**
 * Receives the events that EventForwarder hands on: code 2 with the event names it listens for,
 * code 3 with an event's name, time and params.
 */
public interface AutoFitHelper {
    void dispatch(int code, Bundle payload);
}
