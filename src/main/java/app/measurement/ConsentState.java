package app.measurement;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * Consent statuses for the storage types, together with the source that set them. Includes
 * functionality to parse, compare and merge states.
 */
public final class ConsentState {
  /**
   * Both storage types are UNINITIALIZED, with source 100, which sourceName reports as UNKNOWN.
   */
  public static final ConsentState DEFAULT = new ConsentState(null, null, 100);

  /**
   * May lack a storage type: merge and combine leave out types with no value, and the copying
   * constructor takes whatever keys it is given.
   */
  public final EnumMap<ConsentStorageType, LogLevel> statuses;

  public final int source;

  /** Returns AD_STORAGE as a Boolean: true for GRANTED or POLICY, false for DENIED, else null. */
  public final Boolean getAdStorage() {
    Boolean result = null;
    LogLevel v = statuses.get(ConsentStorageType.AD_STORAGE);
    if (v != null) {
      switch (v) {
        case DENIED:
          result = Boolean.FALSE;
          break;
        case GRANTED:
        case POLICY:
          result = Boolean.TRUE;
          break;
      }
    }
    return result;
  }

  /**
   * Returns ANALYTICS_STORAGE as a Boolean: true for GRANTED or POLICY, false for DENIED, else
   * null.
   */
  public final Boolean getAnalyticsStorage() {
    Boolean result = null;
    LogLevel v = statuses.get(ConsentStorageType.ANALYTICS_STORAGE);
    if (v != null) {
      switch (v) {
        case DENIED:
          result = Boolean.FALSE;
          break;
        case GRANTED:
        case POLICY:
          result = Boolean.TRUE;
          break;
      }
    }
    return result;
  }

  /**
   * Creates a state holding a copy of the given statuses.
   *
   * @param consents The statuses to copy.
   * @param source The source for the consent change.
   */
  public ConsentState(EnumMap<ConsentStorageType, LogLevel> consents, int source) {
    // Copied so later changes to the caller's map do not reach this state; a null map throws
    // NullPointerException.
    statuses = new EnumMap<>(ConsentStorageType.class);
    statuses.putAll(consents);
    this.source = source;
  }

  /**
   * Creates a state from the ad and analytics storage values.
   *
   * @param adStorage The ad storage consent; null is UNINITIALIZED.
   * @param analyticsStorage The analytics storage consent; null is UNINITIALIZED.
   * @param source The source for the consent change.
   */
  public ConsentState(Boolean adStorage, Boolean analyticsStorage, int source) {
    this.statuses = new EnumMap<>(ConsentStorageType.class);
    statuses.put(
        ConsentStorageType.AD_STORAGE,
        (adStorage == null
            ? LogLevel.UNINITIALIZED
            : adStorage ? LogLevel.GRANTED : LogLevel.DENIED));

    statuses.put(
        ConsentStorageType.ANALYTICS_STORAGE,
        (analyticsStorage == null
            ? LogLevel.UNINITIALIZED
            : analyticsStorage ? LogLevel.GRANTED : LogLevel.DENIED));
    this.source = source;
  }

  /**
   * Parses a code string such as "G1" followed by one status character per storage type, with
   * source 100. Null or short values leave the remaining types UNINITIALIZED.
   *
   * @param value The code string, eg: "G1++".
   * @return The parsed ConsentState.
   */
  public static ConsentState fromString(String value) {
    return createFromString(100, value);
  }

  public static ConsentState createFromString(int source, String value) {
    EnumMap<ConsentStorageType, LogLevel> s =
        new EnumMap<ConsentStorageType, LogLevel>(ConsentStorageType.class);
    // Character i + 2 holds the status of the i-th storage type.
    if (value == null) {
      value = "";
    }
    // Characters 0 and 1 are never checked, and characters past the last storage type are ignored.
    // Example: "G1+0" gives POLICY for the first type and DENIED for the second; "G1" or null
    // gives UNINITIALIZED for all.
    for (int i = 0; i < ConsentType.STORAGE.consentTypes.length; i++) {
      if (i + 2 < value.length()) {
        s.put(ConsentType.STORAGE.consentTypes[i], fromChar(value.charAt(i + 2)));
      } else {
        s.put(ConsentType.STORAGE.consentTypes[i], LogLevel.UNINITIALIZED);
      }
    }
    return new ConsentState(s, source);
  }

  /** @param status The status to get the character for. Uninitialized or null is '-'. */
  public static char toChar(LogLevel status) {
    switch (status != null ? status : LogLevel.UNINITIALIZED) {
      case POLICY:
        return '+';
      case GRANTED:
        return '1';
      case DENIED:
        return '0';
      case UNINITIALIZED:
      default:
        return '-';
    }
  }

  /** @param c Converts the character to LogLevels. Unsupported values are uninitialized. */
  public static LogLevel fromChar(char c) {
    // Inverse of toChar for the four known codes, so toCodeString output parses back to the same
    // statuses.
    switch (c) {
      case '1':
        return LogLevel.GRANTED;
      case '0':
        return LogLevel.DENIED;
      case '+':
        return LogLevel.POLICY;
      case '-':
      default:
        return LogLevel.UNINITIALIZED;
    }
  }

  /**
   * Returns true if the sources are equal, are -20 (API) and -30 (TCF) in either order, or if
   * source is lower than newSource.
   */
  public static boolean isCompatible(int source, int newSource) {
    // Example: (-20, 0) and (-30, -20) are true, while (0, -20) is false.
    return source == -20 && newSource == -30
        || source == -30 && newSource == -20
        || source == newSource
        || source < newSource;
  }

  /**
   * Names the known sources; any other value gives OTHER.
   */
  public static String sourceName(int source) {
    switch (source) {
      case 100:
        return "UNKNOWN";
      case 30:
        return "1P_INIT";
      case 0:
        return "1P_API";
      case 90:
        return "REMOTE_CONFIG";
      case -10:
        return "MANIFEST";
      case -20:
        return "API";
      case -30:
        return "TCF";
      default:
        return "OTHER";
    }
  }

  /**
   * Matches only the exact lowercase strings, so "GRANTED" or "policy" give UNINITIALIZED and
   * POLICY never comes from here.
   */
  public static LogLevel statusFromString(String value) {
    if (value == null) {
      return LogLevel.UNINITIALIZED;
    }
    switch (value) {
      case "granted":
        return LogLevel.GRANTED;
      case "denied":
        return LogLevel.DENIED;
      default:
        return LogLevel.UNINITIALIZED;
    }
  }

  public static ConsentState fromBundle(int inputSource, Bundle bundle) {
    if (bundle == null) {
      return new ConsentState(/* adStorage= */ null, /* analyticsStorage= */ null, inputSource);
    }
    EnumMap<ConsentStorageType, LogLevel> statuses = new EnumMap<>(ConsentStorageType.class);

    // Every storage type gets an entry; a missing key reads as null and becomes UNINITIALIZED.
    for (ConsentStorageType type : ConsentType.STORAGE.consentTypes) {
      statuses.put(type, statusFromString(bundle.getString(type.key)));
    }

    return new ConsentState(statuses, inputSource);
  }

  /**
   * Returns a state that keeps this state's statuses and takes UNINITIALIZED ones from
   * newConsent. Missing values are left out. The source of this state is kept.
   *
   * @param newConsent The state to take UNINITIALIZED values from.
   * @return The merged ConsentState.
   */
  public final ConsentState merge(ConsentState newConsent) {
    EnumMap<ConsentStorageType, LogLevel> s =
        new EnumMap<ConsentStorageType, LogLevel>(ConsentStorageType.class);
    for (ConsentStorageType type : ConsentType.STORAGE.consentTypes) {
      LogLevel newConsentStorageStatus = statuses.get(type);
      // Only UNINITIALIZED is filled in, so a type missing from this state stays missing even if
      // newConsent has it. If newConsent also lacks it, the type is left out.
      if (newConsentStorageStatus == LogLevel.UNINITIALIZED) {
        newConsentStorageStatus = newConsent.statuses.get(type);
      }
      if (newConsentStorageStatus != null) {
        s.put(type, newConsentStorageStatus);
      }
    }
    return new ConsentState(s, source);
  }

  /**
   * Returns true if, for any of the given types, this state is DENIED while the other state is
   * not DENIED.
   *
   * @param other The state to compare to.
   * @param types The input types to compare.
   * @return True if this state is stricter than other for at least one input type.
   */
  public final boolean isStricterThan(ConsentState other, ConsentStorageType... types) {
    // A type missing from other counts as not DENIED; passing no types gives false.
    for (ConsentStorageType type : types) {
      LogLevel ours = statuses.get(type);
      LogLevel theirs = other.statuses.get(type);
      if (ours == LogLevel.DENIED && theirs != LogLevel.DENIED) {
        return true;
      }
    }
    return false;
  }

  /**
   * Combines this ConsentState with the provided other, per storage type. The result has source
   * 100. The combination rule is as follows (checked in order, first match):
   *
   * <ul>
   *   <li>1. If either this or other is missing or UNINITIALIZED, the other one is set.
   *   <li>2. If either this or other is "+" (POLICY), the other one is set.
   *   <li>3. If either this or other is "0" (DENIED), then "0" is set.
   *   <li>4. Else, "1" (GRANTED) is set.
   * </ul>
   *
   * @param other The other, provided consent state.
   * @return The new, combined consent state.
   */
  public final ConsentState combine(ConsentState other) {
    EnumMap<ConsentStorageType, LogLevel> s =
        new EnumMap<ConsentStorageType, LogLevel>(ConsentStorageType.class);
    for (ConsentStorageType type : ConsentType.STORAGE.consentTypes) {
      LogLevel ours = statuses.get(type);
      LogLevel theirs = other.statuses.get(type);
      // Examples: POLICY with DENIED gives DENIED, GRANTED with POLICY gives GRANTED,
      // UNINITIALIZED with POLICY gives POLICY, and GRANTED with a missing value gives GRANTED.
      LogLevel newStatus = ours;
      if (ours != null) {
        if (theirs != null) {
          if (ours == LogLevel.UNINITIALIZED) {
            newStatus = theirs;
          } else if (theirs != LogLevel.UNINITIALIZED) {
            if (ours == LogLevel.POLICY) {
              newStatus = theirs;
            } else if (theirs != LogLevel.POLICY) {
              newStatus =
                  ours == LogLevel.DENIED || theirs == LogLevel.DENIED
                      ? LogLevel.DENIED
                      : LogLevel.GRANTED;
            }
          }
        }
      } else {
        newStatus = theirs;
      }
      if (newStatus != null) {
        s.put(type, newStatus);
      }
    }
    return new ConsentState(s, 100);
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof ConsentState)) {
      return false;
    }
    ConsentState other = (ConsentState) obj;
    for (ConsentStorageType type : ConsentType.STORAGE.consentTypes) {
      // A missing type and UNINITIALIZED differ here, so two states with the same code string can
      // be unequal. Only storage types and the source are compared.
      if (statuses.get(type) != other.statuses.get(type)) {
        return false;
      }
    }
    return source == other.source;
  }

  /** Returns true if any status is not UNINITIALIZED. */
  public final boolean hasAnyValue() {
    // An empty map gives false.
    for (LogLevel status : statuses.values()) {
      if (status != LogLevel.UNINITIALIZED) {
        return true;
      }
    }
    return false;
  }

  /** Returns true unless ANALYTICS_STORAGE is DENIED. */
  public final boolean isAnalyticsAllowed() {
    return isAllowed(ConsentStorageType.ANALYTICS_STORAGE);
  }

  /** Returns true unless AD_STORAGE is DENIED. */
  public final boolean isAdStorageAllowed() {
    return isAllowed(ConsentStorageType.AD_STORAGE);
  }

  /**
   * Returns true unless the status of the input type is DENIED, so UNINITIALIZED is allowed.
   *
   * @param type The type to determine if allowed.
   */
  public final boolean isAllowed(ConsentStorageType type) {
    // A missing status counts as allowed.
    return statuses.get(type) != LogLevel.DENIED;
  }

  /**
   * Returns "G1" followed by one character per storage type. Status codes are stored as '1'
   * (GRANTED), '0' (DENIED), '+' (POLICY) or '-' (UNINITIALIZED).
   */
  public final String toCodeString() {
    StringBuilder builder = new StringBuilder("G1");
    for (ConsentStorageType type : ConsentType.STORAGE.consentTypes) {
      LogLevel status = statuses.get(type);
      // A missing status is written as '-', the same as UNINITIALIZED.
      builder.append(toChar(status));
    }
    return builder.toString();
  }

  /** Returns a string in the form of source=&lt;name&gt;,&lt;key&gt;=&lt;status&gt;... */
  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("source=");
    builder.append(sourceName(source));
    for (ConsentStorageType type : ConsentType.STORAGE.consentTypes) {
      builder.append(",").append(type.key).append("=");
      LogLevel status = statuses.get(type);
      if (status == null) {
        status = LogLevel.UNINITIALIZED;
      }
      builder.append(status);
    }
    return builder.toString();
  }

  /**
   * Returns "G1" followed by one character per storage type. Status codes are stored as '1'
   * (GRANTED or POLICY), '0' (DENIED), or '-' (UNINITIALIZED).
   */
  public final String toDsString() {
    // Unlike toCodeString, POLICY is written as '1', so this output cannot tell POLICY from
    // GRANTED.
    StringBuilder builder = new StringBuilder("G1");
    for (ConsentStorageType type : ConsentType.STORAGE.consentTypes) {
      LogLevel status = statuses.get(type);
      char cdsChar = '-';
      if (status != null) {
        switch (status) {
          case GRANTED:
          case POLICY:
            cdsChar = '1';
            break;
          case DENIED:
            cdsChar = '0';
            break;
          case UNINITIALIZED:
        }
      }
      builder.append(cdsChar);
    }
    return builder.toString();
  }

  @Override
  public final int hashCode() {
    // Enum hashCode is identity based, so this value differs between processes and must not be
    // stored. It walks every map value, while equals compares only storage types.
    int code = source * 17;
    for (LogLevel value : statuses.values()) {
      code = (code * 31) + value.hashCode();
    }
    return code;
  }
}
