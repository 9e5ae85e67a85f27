/*
 * Carries one named attribute value with its timestamp and origin across a Parcel, and holds at
 * most one of longValue, doubleValue and stringValue. The general constructor takes every field,
 * and the other constructors choose the slot from the value's runtime type. getValue returns
 * whichever slot is set, and writeToParcel writes the fields under numbered ids between a begin
 * header and a finish header.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import app.creator.ParcelableCreator;
import app.json.ParcelWriter;
import app.util.Preconditions;
import parcel.SimpleParcelable;

public final class UserAttributeParcel extends SimpleParcelable {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new ParcelableCreator(20);
    public final int type;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    public UserAttributeParcel(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // With type 1, the float argument is widened into doubleValue and the double argument is
        // ignored. Any other type stores the double argument as given.
        if(type == 1) {
            this.doubleValue = floatValue != null?floatValue.doubleValue():null;
        } else {
            this.doubleValue = doubleValue;
        }

        this.stringValue = stringValue;
        this.origin = origin;
    }

    public Object getValue() {
        // Slots are checked in order long, double, string, and the result is null when none is
        // set.
        return this.longValue != null?this.longValue:(this.doubleValue != null?this.doubleValue:(this.stringValue != null?this.stringValue:null));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The position returned by beginObjectHeader must be passed to finishObjectHeader after
        // the last field. Ids run 1, 2, 3, 4, 6, 7, 8 with nothing under 5, and the long and
        // double fields are written only when non-null.
        int header = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.type);
        ParcelWriter.writeString(dest, 2, this.name);
        ParcelWriter.writeHeader(dest, 3, 8);
        dest.writeLong(this.timestamp);
        Long longValue = this.longValue;
        if(longValue != null) {
            ParcelWriter.writeHeader(dest, 4, 8);
            dest.writeLong(longValue.longValue());
        }

        ParcelWriter.writeString(dest, 6, this.stringValue);
        ParcelWriter.writeString(dest, 7, this.origin);
        Double doubleValue = this.doubleValue;
        if(doubleValue != null) {
            ParcelWriter.writeHeader(dest, 8, 8);
            dest.writeDouble(doubleValue.doubleValue());
        }

        ParcelWriter.finishObjectHeader(dest, header);
    }

    public UserAttributeParcel(String name, String origin, long timestamp, Object value) {
        Preconditions.checkNotEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if(value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if(value instanceof Long) {
            this.longValue = (Long)value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if(value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String)value;
        } else {
            // Only Long, String and Double are accepted, so an Integer 5 or a Float 5f throws
            // here. A null value leaves all three slots empty.
            if(!(value instanceof Double)) {
                throw new IllegalArgumentException("User attribute given of un-supported type");
            }

            this.longValue = null;
            this.doubleValue = (Double)value;
            this.stringValue = null;
        }

    }

    /**
     * The record's key must be non-empty, and its value must be null or one of the accepted types.
     */
    public UserAttributeParcel(ScreenEventRecord record) {
        this(record.key, record.origin, record.timestamp, record.value);
    }
}
