/*
 * Value object pairing a nonzero status code with the number of milliseconds to wait before the
 * next request. Equality, hashing and the text form all use both fields, with the status handled
 * through helper calls.
 */
package app.transport;

import com.google.android.gms.internal.ads.zldwvpjfgffckvd;

import app.solver.ParentLayout;

public final class BackendResponse {

  public final int status;

  /** How many milliseconds until next request. */
  public final long nextRequestWaitMillis;

  public BackendResponse(int status, long nextRequestWaitMillis) {
    // A zero status is rejected with a NullPointerException, so every instance holds a nonzero
    // status.
    if (status == 0) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendResponse) {
      BackendResponse that = (BackendResponse) o;
      return ParentLayout.equalsInt(this.status, that.status)
          && (this.nextRequestWaitMillis == that.nextRequestWaitMillis);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ParentLayout.hashInt(this.status);
    h$ *= 1000003;
    // Folds the long into the int hash by XORing its high and low 32 bits; the compound assignment
    // keeps only the low 32 bits.
    h$ ^= (this.nextRequestWaitMillis >>> 32) ^ this.nextRequestWaitMillis;
    return h$;
  }

  @Override
  public String toString() {
    return "BackendResponse{"
        + "status="
        + zldwvpjfgffckvd.default_(status)
        + ", "
        + "nextRequestWaitMillis="
        + nextRequestWaitMillis
        + "}";
  }
}
