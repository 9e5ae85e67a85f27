/*
 * Declares the measurement operations a caller can use. These cover reading instance, app and
 * screen identifiers; querying and setting user and conditional properties; clearing a conditional
 * property; logging an event with a Bundle of parameters; and generating an event id.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService
{

    public abstract String getAppInstanceId();

    public abstract String getCurrentScreenClass();

    public abstract String getCurrentScreenName();

    public abstract String getGmpAppId();

    public abstract int getMaxUserProperties(String s);

    public abstract List getConditionalProperties(String s, String s1);

    public abstract Map getUserProperties(String s, String s1, boolean flag);

    public abstract void setConditionalProperty(Bundle bundle);

    public abstract void setAppId(String s);

    public abstract void setUserProperty(Bundle bundle, String s, String s1);

    public abstract void clearConditionalProperty(String s);

    public abstract void logEvent(Bundle bundle, String s, String s1);

    public abstract long generateEventId();
}
