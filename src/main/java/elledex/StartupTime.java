/*
 * An immutable value holding three clock readings, with equality, hashing and text output over all
 * three.
 */
package elledex;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    /**
     * Equal only when all three readings match; null and other types give false.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StartupTime)) {
            return false;
        }
        StartupTime other = (StartupTime) obj;
        long j = other.epochMillis;
        if (this.epochMillis == j) {
            if (this.elapsedRealtime != other.elapsedRealtime) {
                return false;
            }
            if (this.uptimeMillis == other.uptimeMillis) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long j = this.epochMillis;
        long j2 = this.elapsedRealtime;
        long j3 = this.uptimeMillis;
        // Folds each long into an int by XORing its high and low halves. The three results are
        // combined with XOR and multiplication by 1000003, so field order affects the hash.
        return (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003 ^ ((int) (j3 ^ (j3 >>> 32)));
    }

    public final String toString() {
        // Lists all three readings by field name; the output shape is fixed by this format.
        return "StartupTime{epochMillis=" + this.epochMillis + ", elapsedRealtime=" + this.elapsedRealtime + ", uptimeMillis=" + this.uptimeMillis + "}";
    }
}
