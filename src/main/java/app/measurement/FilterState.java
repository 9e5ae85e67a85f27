/*
 * Keeps per-index state for one filter: one BitSet of boolean values, a second BitSet marking
 * which indexes have been set, a map from index to the latest timestamp in seconds, and a map from
 * index to a list of event timestamps in seconds. The first constructor starts everything empty
 * with isNew true. The second is seeded from earlier bitsets and maps, and each earlier event
 * timestamp becomes a one-element list. applyFilterResult then merges one EventWrapper into this
 * state, taking the index from the payload according to the wrapper's sequence.
 */
package app.measurement;

import app.collection.ExposureMap;
import app.locale.BidiPolicyBase;

import com.google.android.gms.internal.measurement.cdpfawwzpiqdwgs_2;
import com.google.android.gms.internal.measurement.outwgqgoxwhecfa_2;
import com.google.android.gms.internal.measurement.pjpxjurhklkxxps_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

/**
 * Tracks boolean results and timestamps per filter index.
 */
public final class FilterState {

  public final FilterContext context;
  public final String appId;
  public outwgqgoxwhecfa_2 filter;

  /**
   * Indicates that only default state has been set so far.
   */
  public final boolean isNew;

  public final BitSet booleanValues;

  public final BitSet booleanPresence;

  /**
   * Index to the largest timestamp seen, in seconds; applyFilterResult only ever raises an entry
   * and never lowers it.
   */
  public final Map lastTimestamps;
  public final ExposureMap timestampLists;

  // Initialized state
  public FilterState(FilterContext context, String appId) {
    this.context = context;
    this.appId = appId;
    isNew = true;
    booleanValues = new BitSet();
    booleanPresence = new BitSet();
    lastTimestamps = new ExposureMap();
    timestampLists = new ExposureMap();
  }

  public FilterState(
      FilterContext context,
      String appId,
      outwgqgoxwhecfa_2 filter,
      BitSet booleanValues,
      BitSet booleanPresence,
      ExposureMap targetTimestamps,
      ExposureMap eventTimestamps) {
    this.context = context;
    this.appId = appId;
    this.booleanValues = booleanValues;
    this.booleanPresence = booleanPresence;
    lastTimestamps = targetTimestamps;
    timestampLists = new ExposureMap();
    // Each key's single value is copied into a new one-element list so later results can append to
    // it; a key mapped to null yields a list holding null.
    for (Integer key : (Iterable<Integer>) eventTimestamps.keySet()) {
      List orDefault = new ArrayList<>();
      orDefault.add((Long) eventTimestamps.getOrDefault(key, null));
      this.timestampLists.put(key, orDefault);
    }
    isNew = false;
    this.filter = filter;
  }

  /**
   * Records a new state for an event property condition.
   *
   * @param filterResult the latest state.
   */
  public void applyFilterResult(EventWrapper filterResult) {
    int index;
    cdpfawwzpiqdwgs_2 payload = filterResult.payload;
    // Sequence 0 reads the index through static_() and any other sequence through import_(), so
    // the payload must be the matching type or the cast throws ClassCastException.
    switch (filterResult.sequence) {
      case 0:
        index = ((com.google.android.gms.internal.measurement.lvreybfwdtefbbo_2) payload).static_();
        break;
      default:
        index = ((com.google.android.gms.internal.measurement.wvyvcbgnnrwpygx_2) payload).import_();
        break;
    }

    // The presence, value and timestamp fields are applied independently; a null field leaves that
    // part of the state for this index unchanged.
    if (filterResult.presence != null) {
      booleanPresence.set(index, filterResult.presence);
    }

    if (filterResult.value != null) {
      booleanValues.set(index, filterResult.value);
    }

    if (filterResult.timestamp != null) {
      Map timestamps = this.lastTimestamps;
      Integer key = index;
      Long previous = (Long) timestamps.get(key);
      // Milliseconds become whole seconds by integer division (1500 gives 1), and the entry is
      // replaced only if strictly greater, so an equal second leaves it as is.
      long seconds = filterResult.timestamp / 1000L;
      if (previous == null || seconds > previous) {
        timestamps.put(index, seconds);
      }

    }

    if (filterResult.eventTimestamp != null) {
      ExposureMap mapRef = this.timestampLists;
      List list = (List) mapRef.getOrDefault(index, null);
      if (list == null) {
        list = new ArrayList();
        mapRef.put(index, list);
      }
      // A non-zero sequence clears the list so only the newest timestamp remains, while sequence 0
      // accumulates.
      switch (filterResult.sequence) {
        case 0:
          break;
        default:
          list.clear();
          break;
      }

      pjpxjurhklkxxps_2.do_();
      BidiPolicyBase bidiInterface = this.context;
      // With the dedupe flag set, a sequence 0 payload whose abstract_() returns true also clears
      // the list before the add.
      if (bidiInterface.getInterfaceCache().isFlagSet(this.appId, ConfigFlags.DEDUPE_EVENT_TIMESTAMPS)) {
        switch (filterResult.sequence) {
          case 0:
            if (((com.google.android.gms.internal.measurement.lvreybfwdtefbbo_2) filterResult.payload).abstract_()) {
              list.clear();
            }
            break;
          default:
            break;
        }
      }

      pjpxjurhklkxxps_2.do_();
      // Without the flag every value is appended, even repeats; with it, 2000 ms and 2999 ms both
      // map to 2 and are stored once.
      if (!bidiInterface.getInterfaceCache().isFlagSet(this.appId, ConfigFlags.DEDUPE_EVENT_TIMESTAMPS)) {
        long eventSeconds = filterResult.eventTimestamp / 1000L;
        list.add(eventSeconds);
        return;
      }

      long seconds = filterResult.eventTimestamp / 1000L;
      if (!list.contains(seconds)) {
        list.add(seconds);
      }
    }

  }
}
