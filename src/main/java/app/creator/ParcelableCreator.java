/*
 * Reads and writes the field-tagged format. Each object or field starts with a header int whose
 * high 16 bits give its size, or hold 0xFFFF when the size follows as a separate int; a field
 * header's low 16 bits give its id. Fields first indexes every field id to its data position, the
 * getters seek to an id and read it, and finish moves past the object so an enclosing read can
 * continue after it. Nested objects and typed arrays go through their own creators, so one read
 * can recurse several kinds deep. writeToParcel writes the ServiceRequest layout that kind 8
 * reads.
 */
package app.creator;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.common.api.Scope;

import app.cert.Feature;
import app.connect.ParcelableBundleResponse;
import app.connect.ParcelableResultList;
import app.connect.ResponseParcel;
import app.connect.ResponseParams;
import app.connect.ServiceRequest;
import app.connect.SessionOptions;
import app.json.ParcelWriter;
import app.measurement.BundleMap;
import app.measurement.ConditionalEventParcel;
import app.measurement.ConditionalProperty;
import app.measurement.ConditionalUserProperty;
import app.measurement.ParcelableEvent;
import app.measurement.UserAttributeParcel;

/**
 * One creator for the field-tagged parcelables; kind picks the type. Each object is read back in
 * the layout ParcelWriter wrote it: an object header, then every field under its own header, in
 * any order, unknown ids skipped. Kinds: 1 ParcelableResultList, 2 ResponseParcel, 5 SessionOptions,
 * 6 ParcelableBundleResponse, 7 ResponseParams, 8 ServiceRequest, 14 ConditionalEventParcel,
 * 16 BundleMap, 17 ConditionalUserProperty, 18 ParcelableEvent, 19 ConditionalProperty (its list
 * holds ConditionalUserProperty), 20 UserAttributeParcel.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed at construction, so one creator always builds objects, and sizes arrays, of one type.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Writes a service request: ids 1 to 15, features as typed arrays, scopes as their uris.
     */
    public static void writeToParcel(ServiceRequest request, Parcel parcel, int flags) {
        // Opened before the first field and finished after the last, so the size a reader takes
        // from this header covers every field.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        writeInt(parcel, 1, request.version);
        writeInt(parcel, 2, request.minApkVersion);
        writeInt(parcel, 3, request.apiVersion);
        ParcelWriter.writeString(parcel, 4, request.packageName);
        ParcelWriter.writeBinder(parcel, 5, request.accountAccessorBinder);
        // Null scopes get no header, so getScopes finds no id 6 and returns null.
        if (request.scopes != null) {
            String[] uris = new String[request.scopes.length];
            for (int i = 0; i < uris.length; i++) {
                uris[i] = request.scopes[i].scopeUri;
            }
            int scopes = ParcelWriter.beginHeader(parcel, 6);
            parcel.writeStringArray(uris);
            ParcelWriter.finishHeader(parcel, scopes);
        }
        ParcelWriter.writeBundle(parcel, 7, request.extras);
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        // The ids jump from 8 to 10; no field 9 is written here or read by kind 8.
        ParcelWriter.writeTypedArray(parcel, 10, request.optionalFeatures, flags);
        ParcelWriter.writeTypedArray(parcel, 11, request.requiredFeatures, flags);
        // Booleans are written as the ints 1 or 0; getBoolean reads any nonzero value as true.
        writeInt(parcel, 12, request.requireAccount ? 1 : 0);
        writeInt(parcel, 13, request.requestFlags);
        writeInt(parcel, 14, request.useCallerIdentity ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, request.callingPackage);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    private static void writeInt(Parcel parcel, int id, int value) {
        // Every int field gets a header that declares 4 bytes, the size of the value written after
        // it.
        ParcelWriter.writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Building Fields reads the object header and indexes every field before any value is
        // read, which lets the constructor arguments below read ids in any order.
        Fields f = new Fields(parcel);
        Object result;
        switch (kind) {
            case 1:
                // The list comes from id 2 and the int from id 1, reversed to fit the
                // constructor's argument order.
                result = new ParcelableResultList(f.getList(2), f.getInt(1));
                break;
            case 2:
                result = new ResponseParcel(f.getInt(1), f.getInt(2), f.getInt(3), f.getLong(4), f.getLong(5), f.getString(6), f.getString(7), f.getInt(8), f.getInt(9));
                break;
            case 5:
                result = new SessionOptions(f.getInt(1), f.getBoolean(2), f.getBoolean(3), f.getInt(4), f.getInt(5));
                break;
            case 6: {
                ParcelableBundleResponse response = new ParcelableBundleResponse();
                response.extras = f.getBundle(1);
                // The empty Feature array makes getTypedArray return a Feature[], so this cast
                // holds.
                response.items = (Feature[]) f.getTypedArray(2, FEATURES, new Feature[0]);
                response.statusCode = f.getInt(3);
                // A nested object is read at its field's position by a creator of its own kind;
                // kind 7 in turn reads a kind 5 object at its id 1.
                response.resolution = (ResponseParams) f.getParcelable(4, new ParcelableCreator(7));
                result = response;
                break;
            }
            case 7:
                result = new ResponseParams((SessionOptions) f.getParcelable(1, new ParcelableCreator(5)), f.getBoolean(2), f.getBoolean(3), f.getIntArray(4), f.getInt(5), f.getIntArray(6));
                break;
            case 8:
                result = new ServiceRequest(f.getInt(1), f.getInt(2), f.getInt(3), f.getString(4), f.getBinder(5),
                        f.getScopes(6), f.getBundle(7), (Account) f.getParcelable(8, Account.CREATOR),
                        (Feature[]) f.getTypedArray(10, FEATURES, new Feature[0]), (Feature[]) f.getTypedArray(11, FEATURES, new Feature[0]),
                        f.getBoolean(12), f.getInt(13), f.getBoolean(14), f.getString(15));
                break;
            case 14:
                result = new ConditionalEventParcel(f.getString(2), f.getString(3), (UserAttributeParcel) f.getParcelable(4, new ParcelableCreator(20)),
                        f.getLong(5), f.getBoolean(6), f.getString(7), (ConditionalUserProperty) f.getParcelable(8, new ParcelableCreator(17)),
                        f.getLong(9), (ConditionalUserProperty) f.getParcelable(10, new ParcelableCreator(17)), f.getLong(11),
                        (ConditionalUserProperty) f.getParcelable(12, new ParcelableCreator(17)));
                break;
            case 16:
                result = new BundleMap(f.getBundle(2));
                break;
            case 17:
                result = new ConditionalUserProperty(f.getString(2), (BundleMap) f.getParcelable(3, new ParcelableCreator(16)), f.getString(4), f.getLong(5));
                break;
            case 18:
                // Id 3 is read before id 2 to fit the constructor; reads go by id, not by position
                // in the parcel.
                result = new ParcelableEvent(f.getString(1), f.getInt(3), f.getLong(2));
                break;
            case 19:
                // Id 21 becomes null when absent, so a missing flag is distinct from false. The
                // list at id 23 holds kind 17 objects, and ids 17, 20 and 33 are skipped if
                // present.
                result = new ConditionalProperty(f.getString(2), f.getString(3), f.getString(4), f.getString(5), f.getLong(6), f.getLong(7),
                        f.getString(8), f.getBoolean(9), f.getBoolean(10), f.getLong(11), f.getString(12), f.getLong(13), f.getLong(14),
                        f.getInt(15), f.getBoolean(16), f.getBoolean(18), f.getString(19), f.has(21) ? f.getBoolean(21) : null, f.getLong(22),
                        f.getTypedList(23, new ParcelableCreator(17)), f.getString(24), f.getString(25), f.getString(26), f.getString(27),
                        f.getBoolean(28), f.getLong(29), f.getInt(30), f.getString(31), f.getInt(32), f.getLong(34), f.getString(35), f.getString(36));
                break;
            case 20:
                // Ids 4, 5 and 8 are null when absent rather than zero; each getter runs only when
                // its id exists, so the null branch never unboxes.
                result = new UserAttributeParcel(f.getInt(1), f.getString(2), f.getLong(3), f.has(4) ? f.getLong(4) : null,
                        f.has(5) ? f.getFloat(5) : null, f.getString(6), f.getString(7), f.has(8) ? f.getDouble(8) : null);
                break;
            default:
                // Any kind without a case, such as 3, throws here.
                throw new IllegalArgumentException("Unknown parcelable kind " + kind);
        }
        // Leaves the parcel just past this object whichever field was read last, so an enclosing
        // Fields or a caller reading on starts in the right place.
        f.finish();
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        // Covers the same kinds as createFromParcel, so arrays and objects of one creator share a
        // type.
        switch (kind) {
            case 1:
                return new ParcelableResultList[size];
            case 2:
                return new ResponseParcel[size];
            case 5:
                return new SessionOptions[size];
            case 6:
                return new ParcelableBundleResponse[size];
            case 7:
                return new ResponseParams[size];
            case 8:
                return new ServiceRequest[size];
            case 14:
                return new ConditionalEventParcel[size];
            case 16:
                return new BundleMap[size];
            case 17:
                return new ConditionalUserProperty[size];
            case 18:
                return new ParcelableEvent[size];
            case 19:
                return new ConditionalProperty[size];
            case 20:
                return new UserAttributeParcel[size];
            default:
                throw new IllegalArgumentException("Unknown parcelable kind " + kind);
        }
    }

    /** Features inside a response or request: name (1) and version (3). */
    private static final Parcelable.Creator FEATURES = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Fields f = new Fields(parcel);
            Feature feature = new Feature(f.getString(1), f.getLong(3));
            f.finish();
            return feature;
        }

        @Override
        public Object[] newArray(int size) {
            return new Feature[size];
        }
    };

    /**
     * The fields of one object: where each id's value starts. A missing id reads as the type's
     * default (0, false or null).
     */
    private static final class Fields {
        final Parcel parcel;
        /**
         * Maps each field id to the data position just after that field's header.
         */
        final SparseIntArray positions = new SparseIntArray();
        /**
         * Absolute position just after the object's last field.
         */
        final int end;

        Fields(Parcel parcel) {
            this.parcel = parcel;
            // Only the size from the object header is used.
            int header = parcel.readInt();
            int size = readSize(parcel, header);
            int start = parcel.dataPosition();
            // The scan is bounded by the start plus the size, so start 100 with size 40 gives end
            // 140.
            end = start + size;
            while (parcel.dataPosition() < end) {
                int fieldHeader = parcel.readInt();
                int fieldSize = readSize(parcel, fieldHeader);
                // The low 16 bits are the id; a repeated id overwrites the earlier entry, so its
                // last occurrence wins.
                positions.put(fieldHeader & 0xFFFF, parcel.dataPosition());
                // Jumps over the value without reading it, so fields with unknown ids cost
                // nothing.
                parcel.setDataPosition(parcel.dataPosition() + fieldSize);
            }
        }

        static int readSize(Parcel parcel, int header) {
            // Header 0x00080003 gives size 8 from its high half. Header 0xFFFF0006 has 0xFFFF
            // there, so the size is the next int, which this call consumes.
            return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16) & 0xFFFF;
        }

        boolean has(int id) {
            // indexOfKey tells a missing id apart from one whose value is absent, since get would
            // return 0 for both.
            return positions.indexOfKey(id) >= 0;
        }

        boolean seek(int id) {
            if (!has(id)) {
                return false;
            }
            // Seeking to an absolute position lets getters run in any order and read the same id
            // more than once.
            parcel.setDataPosition(positions.get(id));
            return true;
        }

        int getInt(int id) {
            return seek(id) ? parcel.readInt() : 0;
        }

        boolean getBoolean(int id) {
            // Any nonzero int reads as true, and a missing id reads as false.
            return getInt(id) != 0;
        }

        long getLong(int id) {
            return seek(id) ? parcel.readLong() : 0L;
        }

        float getFloat(int id) {
            return seek(id) ? parcel.readFloat() : 0f;
        }

        double getDouble(int id) {
            return seek(id) ? parcel.readDouble() : 0d;
        }

        String getString(int id) {
            return seek(id) ? parcel.readString() : null;
        }

        Bundle getBundle(int id) {
            // Classes inside the bundle are resolved with the class loader of Fields.
            return seek(id) ? parcel.readBundle(getClass().getClassLoader()) : null;
        }

        IBinder getBinder(int id) {
            return seek(id) ? parcel.readStrongBinder() : null;
        }

        Scope[] getScopes(int id) {
            if (!seek(id)) {
                return null;
            }
            String[] uris = parcel.createStringArray();
            Scope[] scopes = new Scope[uris.length];
            for (int i = 0; i < uris.length; i++) {
                // Each uri becomes one Scope, in the same order.
                scopes[i] = new Scope(uris[i]);
            }
            return scopes;
        }

        ArrayList getList(int id) {
            return seek(id) ? parcel.readArrayList(getClass().getClassLoader()) : null;
        }

        int[] getIntArray(int id) {
            return seek(id) ? parcel.createIntArray() : null;
        }

        Object getParcelable(int id, Parcelable.Creator creator) {
            return seek(id) ? creator.createFromParcel(parcel) : null;
        }

        /** A count, then each element as a sized block; a block of size 0 is a null element. */
        Object[] getTypedArray(int id, Parcelable.Creator creator, Object[] empty) {
            if (!seek(id)) {
                return null;
            }
            int count = parcel.readInt();
            // copyOf keeps the runtime type of empty, so with a Feature[] the result is a
            // Feature[] of count nulls; a negative count throws NegativeArraySizeException.
            Object[] values = Arrays.copyOf(empty, count);
            for (int i = 0; i < count; i++) {
                int size = parcel.readInt();
                // A size of 0 leaves the element null, and no bytes follow that size.
                if (size == 0) {
                    continue;
                }
                int start = parcel.dataPosition();
                values[i] = creator.createFromParcel(parcel);
                // Jumping to the start plus the size puts the parcel at the next element even if
                // the creator stopped elsewhere.
                parcel.setDataPosition(start + size);
            }
            return values;
        }

        ArrayList getTypedList(int id, Parcelable.Creator creator) {
            Object[] values = getTypedArray(id, creator, new Object[0]);
            // Copied into an ArrayList, because Arrays.asList is fixed-size, so the returned list
            // can grow or shrink.
            return values == null ? null : new ArrayList(Arrays.asList(values));
        }

        void finish() {
            // Needed because the getters leave the parcel wherever the last value read ended,
            // which may be before the end or inside an earlier field.
            parcel.setDataPosition(end);
        }
    }
}
