/*
 * Holds per-app measurement state for one appId, together with a dirty flag that records whether
 * any field changed since the last clearDirty. Every method first requires the owner's task
 * executor to be initialized and calls its clearCache before it reads or writes a field. Setters
 * OR the flag with "new value differs", so writing an equal value leaves the flag as it was, while
 * any real change keeps it true until clearDirty. advanceIndices moves the bundle and delivery
 * indices together and wraps each before it leaves the int range.
 */
package app.measurement;

import android.text.TextUtils;

import app.util.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The fields are public, but only the setters update dirty; a direct field write changes state
 * without marking it.
 */
public final class AppState {
  public long timestampA;
  public String appName;
  public long timestampB;
  public String packageName;
  public String pendingInstanceId;
  public String installId;
  public long timestampK;
  public String gmpAppId;
  public long timestampC;
  public int sessionCount;
  /**
   * Becomes true through any setter that changes a value, and unconditionally through
   * advanceIndices. Only clearDirty sets it back to false.
   */
  public boolean dirty;
  public int retryCount;
  public long timestampE;
  /**
   * Kept non-negative by setBundleIndex and below the int limit by advanceIndices.
   */
  public long bundleIndex;
  public boolean pendingFlag;
  public long timestampF;
  public long timestampL;
  public Long lastBundleTimestamp;
  public String cachedGmpAppId;
  public long timestampG;
  public long timestampH;
  public Boolean uploadEnabled;
  public long timestampJ;
  public String appVersion;
  public long timestampM;
  public String appIdOverride;
  public Long lastUploadTimestamp;
  public long timestampN;
  public byte[] blob;
  /**
   * Raw list owned by this object: setEvents stores its own copy rather than the caller's list.
   */
  public ArrayList events;
  public String extraInfo;
  public boolean flagActive;
  public int sessionType;
  public boolean sessionStarted;
  public long timestampO;
  public long timestampP;
  public long timestampD;
  public boolean flagSet;
  public long lastTimestamp;
  public long lastBundleIndex;
  public String firebaseInstanceId;
  /**
   * Advanced by exactly one on each advanceIndices call, whatever the increment; it wraps to 0
   * past the int limit.
   */
  public long lastDeliveryIndex;
  public String rawAppName;
  public final MeasurementManager owner;
  public final String appId;

  /**
   * A null owner or empty appId is rejected before any field is assigned. The executor check runs
   * here too, so this state can only be built once the owner's executor is initialized.
   */
  public AppState(MeasurementManager owner, String appId) {
    Preconditions.checkNotNull(owner);
    Preconditions.checkNotEmpty(appId);
    this.owner = owner;
    this.appId = appId;
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
  }

  public final void setTimestampC(long timestampC) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    // Example: with timestampC 10, setting 10 leaves dirty unchanged; setting 12 makes it true,
    // and setting 10 again afterwards keeps it true until clearDirty.
    dirty |= this.timestampC != timestampC;
    this.timestampC = timestampC;
  }

  public final void setAppIdOverride(String appIdOverride) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    // An empty string is stored as null, so "" and null count as the same value. With
    // appIdOverride null, setting "" changes nothing and does not mark the state dirty.
    if (TextUtils.isEmpty(appIdOverride)) {
      appIdOverride = null;
    }
    dirty |= !Objects.equals(this.appIdOverride, appIdOverride);
    this.appIdOverride = appIdOverride;
  }

  public final long getTimestampM() {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    return timestampM;
  }

  public final String getAppIdOverride() {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    return appIdOverride;
  }

  public final void setLastDeliveryIndex(long lastDeliveryIndex) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.lastDeliveryIndex != lastDeliveryIndex;
    this.lastDeliveryIndex = lastDeliveryIndex;
  }

  public final String getAppId() {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    return appId;
  }

  public final String getAppVersion() {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    return appVersion;
  }

  public final String getAppName() {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    return appName;
  }

  /**
   * The only method that resets the change flag. It clears it without checking whether any field
   * really changed.
   */
  public final void clearDirty() {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty = false;
  }

  public final void setTimestampJ(long timestampJ) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.timestampJ != timestampJ;
    this.timestampJ = timestampJ;
  }

  public final void setTimestampD(long timestampD) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.timestampD != timestampD;
    this.timestampD = timestampD;
  }

  public final void setPackageName(String packageName) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= !Objects.equals(this.packageName, packageName);
    this.packageName = packageName;
  }

  public final void advanceIndices(long increment) {
    MeasurementManager owner = this.owner;
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    // No wrap at the int limit yet: the sum is built as a long, so it can exceed 2147483647
    // without overflowing here.
    long nextBundleIndex = bundleIndex + increment;
    Logger2 logger = owner.logger;
    String appId = this.appId;
    // Both indices are kept within the int range.
    if (nextBundleIndex > 2147483647L) {
      MeasurementManager.requireInitializedComponent(logger);
      LogWrapper wrappedAppId = Logger2.wrap(appId);
      logger.warnLimiter.logWithValue(wrappedAppId, "Bundle index overflow. appId");
      // Wraps to increment - 1 instead of 0. Example: bundleIndex 2147483647 with increment 3
      // gives 2147483650, which is over the limit, so the new index is 2.
      nextBundleIndex = increment - 1L;
    }
    // Moves by one whatever the increment, so the delivery index counts calls while the bundle
    // index counts the increments.
    long nextDeliveryIndex = lastDeliveryIndex + 1L;
    if (nextDeliveryIndex > 2147483647L) {
      MeasurementManager.requireInitializedComponent(logger);
      LogWrapper wrappedAppId = Logger2.wrap(appId);
      logger.warnLimiter.logWithValue(wrappedAppId, "Delivery index overflow. appId");
      nextDeliveryIndex = 0L;
    }
    // Set without comparing old and new values: the delivery index moves on every call, even with
    // an increment of 0.
    dirty = true;
    bundleIndex = nextBundleIndex;
    lastDeliveryIndex = nextDeliveryIndex;
  }

  public final void setBundleIndex(long bundleIndex) {
    // A negative index fails the precondition before the executor check and before any field
    // changes.
    Preconditions.checkArgument(bundleIndex >= 0L);
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.bundleIndex != bundleIndex;
    this.bundleIndex = bundleIndex;
  }

  public final String getCachedGmpAppId() {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    return cachedGmpAppId;
  }

  public final long getTimestampK() {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    return timestampK;
  }

  public final void setTimestampG(long timestampG) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.timestampG != timestampG;
    this.timestampG = timestampG;
  }

  public final boolean isFlagSet() {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    return flagSet;
  }

  public final void setTimestampP(long timestampP) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.timestampP != timestampP;
    this.timestampP = timestampP;
  }

  public final void setEvents(List list) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    // List.equals compares element by element, so a list with equal contents keeps the stored
    // instance and leaves dirty unchanged. A different list is copied, so later changes to the
    // caller's list do not reach this state. Null is stored as null.
    if (!Objects.equals(events, list)) {
      dirty = true;
      events = list != null ? new ArrayList<>(list) : null;
    }
  }

  public final void setLastTimestamp(long lastTimestamp) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.lastTimestamp != lastTimestamp;
    this.lastTimestamp = lastTimestamp;
  }

  public final String getPackageName() {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    return packageName;
  }

  public final void setTimestampO(long timestampO) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.timestampO != timestampO;
    this.timestampO = timestampO;
  }

  public final Boolean getUploadEnabled() {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    return uploadEnabled;
  }

  public final void setRawAppName(String rawAppName) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    // Same empty-to-null rule as setAppIdOverride, so an empty name never counts as a change from
    // null.
    if (TextUtils.isEmpty(rawAppName)) {
      rawAppName = null;
    }
    dirty |= !Objects.equals(this.rawAppName, rawAppName);
    this.rawAppName = rawAppName;
  }

  public final void setTimestampL(long timestampL) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.timestampL != timestampL;
    this.timestampL = timestampL;
  }

  public final void setTimestampK(long timestampK) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.timestampK != timestampK;
    this.timestampK = timestampK;
  }

  public final void setTimestampM(long timestampM) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.timestampM != timestampM;
    this.timestampM = timestampM;
  }

  public final void setFirebaseInstanceId(String firebaseInstanceId) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= !Objects.equals(this.firebaseInstanceId, firebaseInstanceId);
    this.firebaseInstanceId = firebaseInstanceId;
  }

  public final void setCachedGmpAppId(String cachedGmpAppId) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= !Objects.equals(this.cachedGmpAppId, cachedGmpAppId);
    this.cachedGmpAppId = cachedGmpAppId;
  }

  public final String getRawAppName() {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    return rawAppName;
  }

  public final void setInstallId(String installId) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= !Objects.equals(this.installId, installId);
    this.installId = installId;
  }

  public final void setTimestampA(long timestampA) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.timestampA != timestampA;
    this.timestampA = timestampA;
  }

  public final void setTimestampB(long timestampB) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.timestampB != timestampB;
    this.timestampB = timestampB;
  }

  public final void setSessionStarted(boolean sessionStarted) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.sessionStarted != sessionStarted;
    this.sessionStarted = sessionStarted;
  }

  public final void setSessionCount(int sessionCount) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.sessionCount != sessionCount;
    this.sessionCount = sessionCount;
  }

  public final void setTimestampN(long timestampN) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.timestampN != timestampN;
    this.timestampN = timestampN;
  }

  public final void setPendingInstanceId(String pendingInstanceId) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= !Objects.equals(this.pendingInstanceId, pendingInstanceId);
    this.pendingInstanceId = pendingInstanceId;
  }

  /**
   * Reflects every setter change since the last clearDirty, plus any advanceIndices call since
   * then.
   */
  public final boolean isDirty() {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    return dirty;
  }

  public final void setGmpAppId(String gmpAppId) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= !Objects.equals(this.gmpAppId, gmpAppId);
    this.gmpAppId = gmpAppId;
  }

  public final void setTimestampF(long timestampF) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.timestampF != timestampF;
    this.timestampF = timestampF;
  }

  public final String getInstallId() {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    return installId;
  }

  public final boolean isFlagActive() {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    return flagActive;
  }

  public final void setTimestampE(long timestampE) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.timestampE != timestampE;
    this.timestampE = timestampE;
  }

  public final void setLastBundleIndex(long lastBundleIndex) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.lastBundleIndex != lastBundleIndex;
    this.lastBundleIndex = lastBundleIndex;
  }

  /**
   * Returns the current value and clears it through the setter, so taking a non-null id marks the
   * state dirty. Taking it again returns null and does not mark it.
   */
  public final String takePendingInstanceId() {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    String pending = this.pendingInstanceId;
    // Goes through the setter rather than writing the field, so the dirty comparison runs; this
    // also repeats the executor check.
    setPendingInstanceId(null);
    return pending;
  }

  public final void setTimestampH(long timestampH) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.timestampH != timestampH;
    this.timestampH = timestampH;
  }

  /**
   * Like the other int and long setters, it compares by value and marks dirty only when the number
   * changes.
   */
  public final void setSessionType(int sessionType) {
    MeasurementExecutor executor = owner.taskExecutor;
    MeasurementManager.requireInitializedComponent(executor);
    executor.clearCache();
    dirty |= this.sessionType != sessionType;
    this.sessionType = sessionType;
  }
}
