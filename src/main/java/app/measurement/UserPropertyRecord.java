/*
 * Immutable record of a named property with an origin, several timestamps and durations, and three
 * optional trailing values. Construction validates through Preconditions that name and origin are
 * not empty and that four of the long fields are not negative; triggerTimeout is not checked.
 * copyWith builds a new record that keeps the first eight values and replaces the last three.
 */
package app.measurement;

public final class UserPropertyRecord {
   public final String name;
   public final String origin;
   public final long creationTimestamp;
   public final long triggerTimestamp;
   public final long timeToLive;
   public final long triggerTimeout;
   public final long expiredTimestamp;
   public final Long expiredEventName;
   public final Long timeToLiveMillis;
   public final Long triggerTimeoutMillis;
   public final Boolean active;

   /**
    * Short form: every timestamp and duration is zero and the optional values are null, so only
    * triggerTimeout varies.
    */
   public UserPropertyRecord(String name, String origin, long triggerTimeout) {
      this(name, origin, 0, 0, 0, triggerTimeout, 0, null, null, null, null);
   }

   /**
    * A false flag is stored as null, so active in a copy is either true or null; for example,
    * copyWith(5L, null, false) yields active == null.
    */
   public final UserPropertyRecord copyWith(Long tLive, Long triggerTimeout, Boolean bool) {
      if (bool != null && !bool) {
         bool = null;
      }
      return new UserPropertyRecord(this.name, this.origin, this.creationTimestamp, this.triggerTimestamp, this.timeToLive, this.triggerTimeout, this.expiredTimestamp, this.expiredEventName, tLive, triggerTimeout, bool);
   }


   /**
    * Fails on an empty name or origin, or a negative creationTimestamp, triggerTimestamp,
    * timeToLive or expiredTimestamp; the nullable Long and Boolean values are stored as given.
    */
   public UserPropertyRecord(String name, String origin, long creationTimestamp, long triggerTimestamp, long timeToLive, long triggerTimeout, long expiredTimestamp, Long expiredEventName, Long timeToLiveMillis, Long triggerTimeoutMillis, Boolean active) {
      app.util.Preconditions.checkNotEmpty(name);
      app.util.Preconditions.checkNotEmpty(origin);
      app.util.Preconditions.checkArgument(creationTimestamp >= 0);
      app.util.Preconditions.checkArgument(triggerTimestamp >= 0);
      app.util.Preconditions.checkArgument(timeToLive >= 0);
      app.util.Preconditions.checkArgument(expiredTimestamp >= 0);
      this.name = name;
      this.origin = origin;
      this.creationTimestamp = creationTimestamp;
      this.triggerTimestamp = triggerTimestamp;
      this.timeToLive = timeToLive;
      this.triggerTimeout = triggerTimeout;
      this.expiredTimestamp = expiredTimestamp;
      this.expiredEventName = expiredEventName;
      this.timeToLiveMillis = timeToLiveMillis;
      this.triggerTimeoutMillis = triggerTimeoutMillis;
      this.active = active;
   }
}
