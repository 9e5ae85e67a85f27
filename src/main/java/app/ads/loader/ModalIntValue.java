package app.ads.loader;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.internal.ads.bvhkvdgzjwdozid;
import com.google.android.gms.internal.ads.ebkoiswjnpmkzsq;
import com.google.android.gms.internal.ads.gakdebbbhusnxue;
import com.google.android.gms.internal.ads.gslxziuxiyagmgj;
import com.google.android.gms.internal.ads.nfgpnfsbbssunyg;
import com.google.android.gms.internal.ads.qecslwlodykeysr;
import com.google.android.gms.internal.ads.uuwldguvwnlcujw;
import com.google.android.gms.internal.ads.xfeovmpuihzifiz;

import stacktrace.StackTraceFilter;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one int. The mode, fixed at construction, selects what each interface method does with it.
 */
public final class ModalIntValue implements VersionResolver, nfgpnfsbbssunyg, gslxziuxiyagmgj, ebkoiswjnpmkzsq, gakdebbbhusnxue, StackTraceFilter {
    public final int mode;
    public int value;

    @Override
    public final int resolveLocalVersion(Context context, String name) {
        return value;
    }

    /**
     * The remote version is always 0; the local version is the stored value.
     */
    @Override
    public final int resolveRemoteVersion(Context context, String name, boolean flag) {
        return 0;
    }

    /**
     * Modes 3 and 5 share a path. Every other mode not listed writes value into a parcel and sends
     * it with code 7.
     */
    @Override
    public final void catch_(Object obj) {
        switch (mode) {
            case 3:
            case 5:
                ((zzp) obj).A2(value);
                break;
            case 4:
                ((bvhkvdgzjwdozid) obj).A2(value);
                break;
            case 6:
                ((uuwldguvwnlcujw) obj).private_(value);
                break;
            default:
                int ver = value;
                qecslwlodykeysr remote = (qecslwlodykeysr) (xfeovmpuihzifiz) obj;
                Parcel parcel = remote.r();
                parcel.writeInt(ver);
                remote.A2(parcel, 7);
        }
    }

    @Override
    public final Object do__4() {
        // Every mode, including 10, returns the boxed value.
        switch (mode) {
            case 10:

            default:
                return value;
        }
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] elements) {
        switch (mode) {
            case 13:
                // Mode 13 cuts traces longer than value down to value frames, keeping head and
                // tail. For example, 10 frames with value 5 keep the first 3 and the last 2. value
                // must not be negative.
                int traceLength = elements.length;
                StackTraceElement[] result = elements;
                if (traceLength > value) {
                    traceLength = value;
                    int half = traceLength / 2;
                    int firstHalf = traceLength - half;
                    result = new StackTraceElement[traceLength];
                    System.arraycopy(elements, 0, result, 0, firstHalf);
                    System.arraycopy(elements, elements.length - half, result, firstHalf, half);
                }
                return result;
            default:

        // collapses repeated runs of frames, keeping at most value copies of each run
        int maxRepeat = value;
        Map<StackTraceElement, Integer> indexes = new HashMap<>();
        int writeIdx = 0;
        int lastRepeat = 1;
        StackTraceElement[] otherElements = new StackTraceElement[elements.length];

        for (int i = 0; i < elements.length; i++) {
            final int position = i;
            StackTraceElement element = elements[i];
            // A frame seen before starts a candidate cycle from its last position up to here. It
            // repeats only if the next range frames match the previous range.
            Integer lastIndex = indexes.get(element);
            boolean repeats = false;

            if (lastIndex != null) {
                int first = lastIndex;
                int last = i;
                int range = last - first;

                // Keeps last + range - 1 inside the array during the comparison.
                if (last + range <= elements.length) {
                    repeats = true;
                    for (int j = 0; j < range; ) {
                        if (!elements[(first + j)].equals(elements[(last + j)])) {
                            repeats = false;
                            break;
                        }
                        ++j;
                    }
                }
            }
            if (repeats) {
                int index = i;
                int range = index - indexes.get(element);
                // The first maxRepeat copies of a cycle are kept and later copies are dropped. For
                // example, A B A B A B with maxRepeat 2 becomes A B A B.
                if (lastRepeat < maxRepeat) {
                    System.arraycopy(elements, i, otherElements, writeIdx, range);
                    writeIdx += range;
                    ++lastRepeat;
                }
                // Skips the whole repeated block; the loop increment then lands on the frame after
                // it.
                i = (index + range - 1);

            } else {
                otherElements[writeIdx++] = elements[i];
                lastRepeat = 1;
            }
            indexes.put(element, position);
        }
        StackTraceElement[] others = new StackTraceElement[writeIdx];
        System.arraycopy(otherElements, 0, others, 0, writeIdx);

        // If nothing was removed, the original array is returned unchanged.
        if (writeIdx < elements.length) {
            elements = others;
        }

        return elements;
        }
    }

    /**
     * Mode 1 maps a fixed set of codes and sends any other code to 0. All other modes return value
     * unchanged.
     */
    public final int mapValue() {
        switch (mode) {
            case 1:
                int source = value;
                int destination;
                switch (source) {
                    case 42:
                        destination = 16;
                        break;
                    case 29:
                        destination = 12;
                        break;
                    case 22:
                        destination = 1073741824;
                        break;
                    case 23:
                        destination = 15;
                        break;
                    case 5:
                        destination = 11;
                        break;
                    case 2:
                        destination = 10;
                        break;
                    default:
                        destination = 0;
                }
                return destination;

            default:

                return value;
        }
    }

    /**
     * Defaults to mode 12.
     */
    public ModalIntValue(int timeout) {
        mode = 12;

        value = timeout;
    }

    public ModalIntValue(int timeout, int order) {
        mode = order;

        value = timeout;
    }

    public ModalIntValue(int configCode, int legacyCode, int order) {
        mode = order;

        // Mode 1 keeps legacyCode; every other mode keeps configCode.
        if (order != 1) {
            value = configCode;
        } else {
            value = legacyCode;
        }
    }


    /**
     * Copies only the value; the new instance always has mode 9.
     */
    public ModalIntValue(final ModalIntValue other){
        mode = 9;

        value = other.value;
    }

    /**
     * Mode 8 with value 2.
     */
    public ModalIntValue(){
        mode = 8;

        value = 2;
    }
}
