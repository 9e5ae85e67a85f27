/*
 * Holds one conditional user property as a set of final public fields and writes it into an
 * Android Parcel under numbered field ids. The first constructor builds a new value: it checks
 * appId and turns an empty origin into null. The second takes every field as given, in the same
 * order as the ids that writeToParcel emits. writeToParcel wraps all fields between
 * beginObjectHeader and endObjectHeader. Strings and the list go through ParcelWriter helpers, and
 * each primitive is written as a field header followed by a raw int or long.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.json.ParcelWriter;
import app.util.Preconditions;
import app.creator.ParcelableCreator;
import parcel.SimpleParcelable;

import java.util.ArrayList;
import java.util.List;

public final class ConditionalProperty extends SimpleParcelable {
    /**
     * Android looks up the public static CREATOR by name to rebuild instances; here it is a
     * ParcelableCreator constructed with 19.
     */
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new ParcelableCreator(19);
    public final boolean active;
    public final String appId;
    public final String category;
    public final String contextName;
    public final long creationTime;
    /**
     * Boxed so it can be null, which means unset, unlike the primitive boolean flags.
     */
    public final Boolean consentFlag;
    public final String description;
    public final String eventName;
    public final boolean enabled;
    public final long expiryTime;
    public final boolean expired;
    public final boolean isGlobal;
    public final boolean isInternal;
    public final String label;
    public final long lastUpdated;
    public final long maxAge;
    public final String name;
    public final String origin;
    public final String payloadType;
    public final int priority;
    public final int retryCount;
    public final int sequence;
    public final String triggerEventName;
    public final String triggerParameters;
    public final long triggerTime;
    public final long timeToLive;
    public final String timedOutEventName;
    public final long observedTime;
    /**
     * The first constructor always sets this to 0, whatever the input; only the second constructor
     * stores a value from its caller. It is still written as field 13.
     */
    public final long zero;
    /**
     * The first constructor always sets this to null, and the second stores it as passed; it is
     * written as string field 24.
     */
    public final String unused;
    public final String value;
    /**
     * Raw List written with writeTypedList under id 23; both constructors store the caller's list
     * reference, so later changes to that list show up here.
     */
    public final List timedOutEvents;

    /**
     * appId is passed through checkNotEmpty before any field is stored. An empty origin is stored
     * as null: both "" and null end up as null, while "app" stays "app". The parameter order
     * differs from the parcel id order; for example, creationTime is the fourth parameter here but
     * is written as id 11.
     */
    public ConditionalProperty(String appId, String origin, String name, long creationTime, String value, long triggerTime, long timeToLive, String triggerEventName, boolean active, boolean expired, String timedOutEventName, long observedTime, int retryCount, boolean isGlobal, boolean isInternal, String category, Boolean consentFlag, long maxAge, List timedOutEvents, String triggerParameters, String contextName, String eventName, boolean enabled, long expiryTime, int priority, String payloadType, int sequence, long lastUpdated, String label, String description) {
        Preconditions.checkNotEmpty(appId);
        this.appId = appId;
        this.origin = TextUtils.isEmpty(origin) ? null : origin;
        this.name = name;
        this.creationTime = creationTime;
        this.value = value;
        this.triggerTime = triggerTime;
        this.timeToLive = timeToLive;
        this.triggerEventName = triggerEventName;
        this.active = active;
        this.expired = expired;
        this.timedOutEventName = timedOutEventName;
        this.zero = 0;
        this.observedTime = observedTime;
        this.retryCount = retryCount;
        this.isGlobal = isGlobal;
        this.isInternal = isInternal;
        this.category = category;
        this.consentFlag = consentFlag;
        this.maxAge = maxAge;
        this.timedOutEvents = timedOutEvents;
        this.unused = null;
        this.triggerParameters = triggerParameters;
        this.contextName = contextName;
        this.eventName = eventName;
        this.enabled = enabled;
        this.expiryTime = expiryTime;
        this.priority = priority;
        this.payloadType = payloadType;
        this.sequence = sequence;
        this.lastUpdated = lastUpdated;
        this.label = label;
        this.description = description;
    }

    /**
     * Writes fields in ascending id order from 2 to 36, skipping 17, 20 and 33. Each fixed-size
     * value gets a writeFieldHeader whose size matches its Java width, 8 for a long and 4 for an
     * int, and the value follows at once, so header and value must stay adjacent. Booleans are
     * written as int 1 or 0; for example, active=true writes 1 under id 9.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is kept for endObjectHeader, and every field write must fall
        // between the two calls; flags is not consulted.
        int startObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.appId);
        ParcelWriter.writeString(parcel, 3, this.origin);
        ParcelWriter.writeString(parcel, 4, this.name);
        ParcelWriter.writeString(parcel, 5, this.value);
        ParcelWriter.writeFieldHeader(parcel, 6, 8);
        parcel.writeLong(this.triggerTime);
        ParcelWriter.writeFieldHeader(parcel, 7, 8);
        parcel.writeLong(this.timeToLive);
        ParcelWriter.writeString(parcel, 8, this.triggerEventName);
        ParcelWriter.writeFieldHeader(parcel, 9, 4);
        parcel.writeInt(this.active ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 10, 4);
        parcel.writeInt(this.expired ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 11, 8);
        parcel.writeLong(this.creationTime);
        ParcelWriter.writeString(parcel, 12, this.timedOutEventName);
        ParcelWriter.writeFieldHeader(parcel, 13, 8);
        parcel.writeLong(this.zero);
        ParcelWriter.writeFieldHeader(parcel, 14, 8);
        parcel.writeLong(this.observedTime);
        ParcelWriter.writeFieldHeader(parcel, 15, 4);
        parcel.writeInt(this.retryCount);
        ParcelWriter.writeFieldHeader(parcel, 16, 4);
        parcel.writeInt(this.isGlobal ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 18, 4);
        parcel.writeInt(this.isInternal ? 1 : 0);
        ParcelWriter.writeString(parcel, 19, this.category);
        // When consentFlag is null, neither the header nor a value is written, so id 21 is absent;
        // true writes 1 and false writes 0.
        Boolean consentFlag = this.consentFlag;
        if (consentFlag != null) {
            ParcelWriter.writeFieldHeader(parcel, 21, 4);
            parcel.writeInt(consentFlag.booleanValue() ? 1 : 0);
        }
        ParcelWriter.writeFieldHeader(parcel, 22, 8);
        parcel.writeLong(this.maxAge);
        ParcelWriter.writeTypedList(parcel, 23, this.timedOutEvents);
        ParcelWriter.writeString(parcel, 24, this.unused);
        ParcelWriter.writeString(parcel, 25, this.triggerParameters);
        ParcelWriter.writeString(parcel, 26, this.contextName);
        ParcelWriter.writeString(parcel, 27, this.eventName);
        ParcelWriter.writeFieldHeader(parcel, 28, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 29, 8);
        parcel.writeLong(this.expiryTime);
        ParcelWriter.writeFieldHeader(parcel, 30, 4);
        parcel.writeInt(this.priority);
        ParcelWriter.writeString(parcel, 31, this.payloadType);
        ParcelWriter.writeFieldHeader(parcel, 32, 4);
        parcel.writeInt(this.sequence);
        ParcelWriter.writeFieldHeader(parcel, 34, 8);
        parcel.writeLong(this.lastUpdated);
        ParcelWriter.writeString(parcel, 35, this.label);
        ParcelWriter.writeString(parcel, 36, this.description);
        // Closes the object opened at the start, using the saved position; a field written after
        // this line would fall outside the object.
        ParcelWriter.endObjectHeader(parcel, startObjectHeader);
    }

    /**
     * Parameters follow the parcel id order, from appId (id 2) through description (id 36).
     * Nothing is checked or changed, so zero, unused and an empty origin are kept exactly as
     * passed.
     */
    public ConditionalProperty(String appId, String origin, String name, String value, long triggerTime, long timeToLive, String triggerEventName, boolean active, boolean expired, long creationTime, String timedOutEventName, long zero, long observedTime, int retryCount, boolean isGlobal, boolean isInternal, String category, Boolean consentFlag, long maxAge, ArrayList timedOutEvents, String unused, String triggerParameters, String contextName, String eventName, boolean enabled, long expiryTime, int priority, String payloadType, int sequence, long lastUpdated, String label, String description) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.creationTime = creationTime;
        this.value = value;
        this.triggerTime = triggerTime;
        this.timeToLive = timeToLive;
        this.triggerEventName = triggerEventName;
        this.active = active;
        this.expired = expired;
        this.timedOutEventName = timedOutEventName;
        this.zero = zero;
        this.observedTime = observedTime;
        this.retryCount = retryCount;
        this.isGlobal = isGlobal;
        this.isInternal = isInternal;
        this.category = category;
        this.consentFlag = consentFlag;
        this.maxAge = maxAge;
        this.timedOutEvents = timedOutEvents;
        this.unused = unused;
        this.triggerParameters = triggerParameters;
        this.contextName = contextName;
        this.eventName = eventName;
        this.enabled = enabled;
        this.expiryTime = expiryTime;
        this.priority = priority;
        this.payloadType = payloadType;
        this.sequence = sequence;
        this.lastUpdated = lastUpdated;
        this.label = label;
        this.description = description;
    }
}
