/*
 * An immutable snapshot of an event's name, origin, parameter bundle and creation timestamp that
 * converts to and from ConditionalUserProperty. The fields are typed Object but hold two Strings
 * and a Bundle. The casts in toEvent and toString depend on the constructor storing exactly those
 * types.
 */
package app.measurement;

import android.os.Bundle;

import app.json.Helpers;

public final class EventRecord
{
    public final Object eventName;

    public final Object origin;

    public final Object params;

    public final long timestamp;

    public EventRecord(long l, Bundle bundle, String s, String s1)
    {
        eventName = s;
        origin = s1;
        params = bundle;
        timestamp = l;
    }

    public static EventRecord fromEvent(ConditionalUserProperty conditionaluserproperty)
    {
        String s = conditionaluserproperty.name;
        String s1 = conditionaluserproperty.origin;
        Bundle bundle = conditionaluserproperty.params.toBundle();
        long l = conditionaluserproperty.creationTimestamp;
        return new EventRecord(l, bundle, s, s1);
    }

    public final ConditionalUserProperty toEvent()
    {
        // The stored Bundle is copied into a new Bundle, so the returned property's params are a
        // separate Bundle object from this record's.
        return new ConditionalUserProperty((String)eventName, new BundleMap(new Bundle((Bundle)params)), (String)origin, timestamp);
    }

    /**
     * Produces, for example, "origin=app,name=click,params=Bundle[...]". A null params field
     * prints as "null" via String.valueOf.
     */
    public final String toString()
    {
        String s = (String)origin;
        String s1 = (String)eventName;
        String s2 = String.valueOf((Bundle)params);
        StringBuilder stringbuilder = Helpers.concatParts("origin=", s, ",name=", s1, ",params=");
        stringbuilder.append(s2);
        return stringbuilder.toString();
    }
}
