/*
 * Holds one conditional event's identifying strings, its attribute, its timing values and three
 * linked property objects, and writes them to a Parcel as tagged fields. The copy constructor
 * copies each field by assignment, so referenced objects are shared rather than duplicated. Fields
 * 2 to 12 go between a header opened by beginHeader and closed by finishHeader. A reader must use
 * the same field numbers.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.json.ParcelWriter;
import app.util.Preconditions;
import parcel.SimpleParcelable;

public final class ConditionalEventParcel extends SimpleParcelable
{
    public static final Parcelable.Creator<ConditionalEventParcel> CREATOR = new app.creator.ParcelableCreator(14);

    public String appId;

    public boolean active;

    public UserAttributeParcel event;

    public long creationTime;

    public final ConditionalUserProperty expiredEvent;

    public String origin;

    public final ConditionalUserProperty timedOutEvent;

    public ConditionalUserProperty triggeredEvent;

    public String triggerName;

    public final long triggerTime;

    public long triggerTimeout;

    /**
     * The arguments map in order to appId, origin, event, creationTime, active, triggerName,
     * timedOutEvent, triggerTimeout, triggeredEvent, triggerTime and expiredEvent. Note that the
     * three property objects are interleaved with the two long values.
     */
    public ConditionalEventParcel(String s, String s1, UserAttributeParcel userattributeparcel, long l, boolean flag, String s2, ConditionalUserProperty conditionaluserproperty, long l1, ConditionalUserProperty conditionaluserproperty1, long l2,
            ConditionalUserProperty conditionaluserproperty2)
    {
        appId = s;
        origin = s1;
        event = userattributeparcel;
        creationTime = l;
        active = flag;
        triggerName = s2;
        timedOutEvent = conditionaluserproperty;
        triggerTimeout = l1;
        triggeredEvent = conditionaluserproperty1;
        triggerTime = l2;
        expiredEvent = conditionaluserproperty2;
    }

    /**
     * This is a shallow copy: event and the three ConditionalUserProperty references point to the
     * same objects as in the source.
     */
    public ConditionalEventParcel(ConditionalEventParcel conditionaleventparcel)
    {
        Preconditions.checkNotNull(conditionaleventparcel);
        appId = conditionaleventparcel.appId;
        origin = conditionaleventparcel.origin;
        event = conditionaleventparcel.event;
        creationTime = conditionaleventparcel.creationTime;
        active = conditionaleventparcel.active;
        triggerName = conditionaleventparcel.triggerName;
        timedOutEvent = conditionaleventparcel.timedOutEvent;
        triggerTimeout = conditionaleventparcel.triggerTimeout;
        triggeredEvent = conditionaleventparcel.triggeredEvent;
        triggerTime = conditionaleventparcel.triggerTime;
        expiredEvent = conditionaleventparcel.expiredEvent;
    }

    public final void writeToParcel(Parcel parcel, int i)
    {
        // The value k returned by beginHeader must be passed to finishHeader after all fields have
        // been written, to complete the header.
        int k = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, appId);
        ParcelWriter.writeString(parcel, 3, origin);
        ParcelWriter.writeParcelable(parcel, 4, event, i);
        long l = creationTime;
        // Primitive fields are written with an explicit field header giving the field number and
        // byte size: 8 for a long, 4 for an int.
        ParcelWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(l);
        // The boolean is encoded as the int 1 or 0.
        int j = 0;
        if(active)
            j = 1;
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(j);
        ParcelWriter.writeString(parcel, 7, triggerName);
        ParcelWriter.writeParcelable(parcel, 8, timedOutEvent, i);
        long l1 = triggerTimeout;
        ParcelWriter.writeFieldHeader(parcel, 9, 8);
        parcel.writeLong(l1);
        ParcelWriter.writeParcelable(parcel, 10, triggeredEvent, i);
        long l2 = triggerTime;
        ParcelWriter.writeFieldHeader(parcel, 11, 8);
        parcel.writeLong(l2);
        ParcelWriter.writeParcelable(parcel, 12, expiredEvent, i);
        ParcelWriter.finishHeader(parcel, k);
    }
}
