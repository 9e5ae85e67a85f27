/*
 * An immutable value wrapping a session id. Equality and hashCode both depend only on `sessionId`,
 * so two instances holding equal strings are interchangeable as map keys.
 */
package app.session;

import app.json.ParcelWriter;

public final class SessionDetails {

  public final String sessionId;

  public SessionDetails(String sessionId) {
    super();
    // The id goes through ParcelWriter.checkNotNullParameter before it is stored. hashCode
    // dereferences it directly.
    ParcelWriter.checkNotNullParameter(sessionId, "sessionId");
    this.sessionId = sessionId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SessionDetails)) {
      return false;
    } else {
      SessionDetails details = (SessionDetails) other;
      if (!ParcelWriter.areEqual(this.sessionId, details.sessionId)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    return this.sessionId.hashCode();
  }

  @Override
  public String toString() {
    return "SessionDetails(sessionId=" + this.sessionId + ')';
  }
}
