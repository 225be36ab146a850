// Stand-in for Play services measurement's upload controller, the service side of measurement (it
// runs in Play services, which this machine lacks). It keeps the service's database (empty) and its
// sGTM destinations in backoff; events, properties, consent and app launches handed to it are not
// recorded, and nothing is uploaded.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadController extends ScionBase {
  public final Map<String, UploadController$SgtmConnectionInfo> sgtmConnectionFailures = new HashMap<>();
  private final Database database;
  private final UploadUtils uploadUtils = new UploadUtils();
  private final LogFormatUtils logFormatUtils = new LogFormatUtils();

  public UploadController(Scion scion) {
    super(scion);
    database = new Database(scion);
  }

  public Scion.Scheduler getScheduler() {
    return scion.getScheduler();
  }

  public Database getDatabase() {
    return database;
  }

  public UploadUtils getUploadUtils() {
    return uploadUtils;
  }

  public LogFormatUtils getLogFormatUtils() {
    return logFormatUtils;
  }

  public Clock getClock() {
    return DefaultClock.getInstance();
  }

  public void getClock$ar$class_merging$6c47dd12_0$ar$ds() {}

  /** Storage is always there: the database is in memory. */
  public void checkStorageAccess() {}

  public void checkUploadControllerInitialized() {}

  /** A destination is ready unless it is in backoff until a later time. */
  public boolean isSgtmDestinationReady(String appId, String uploadUri) {
    UploadController$SgtmConnectionInfo info = sgtmConnectionFailures.get(uploadUri);
    return info == null || info.nextRetryTime <= System.currentTimeMillis();
  }

  /** Nothing is uploaded here (no network service for measurement). */
  public void uploadMeasurementBatchQueue(String appId) {
    getMonitor().verbose.log("Measurement upload skipped: no measurement service. appId", appId);
  }

  public String getAppInstanceIdOnServiceSide(AppMetadata appMetadata) {
    return null;
  }

  public List getTriggerUris(AppMetadata appMetadata, Bundle bundle) {
    return new ArrayList();
  }

  /** Returns null: nothing is recorded, so there is no bundle to return. */
  public byte[] logAndBundle(EventParcel event, String packageName) {
    return null;
  }

  public Bundle getConsent(String packageName) {
    return null;
  }

  public void recordAppLaunch(AppMetadata appMetadata) {}

  public void updateAppMetadata(AppMetadata appMetadata) {}

  public void appBackgrounded(AppMetadata appMetadata) {}

  public void resetAnalyticsData(AppMetadata appMetadata) {}

  public void handleEventOnWorker(EventParcel event, AppMetadata appMetadata) {}

  public void handleEventAs(EventParcel event, String packageName) {}

  public void setUserAttribute(UserAttributeParcel attribute, AppMetadata appMetadata) {}

  public void setConditionalUserProperty(ConditionalUserPropertyParcel property) {}

  public void setCurrentScreen(String packageName, String screenName, String screenClass, long timestamp) {}

  public void setConsentOnWorker(AppMetadata appMetadata) {}

  public void setDmaConsentOnWorker(AppMetadata appMetadata) {}

  public void setStorageConsentOnWorker(AppMetadata appMetadata) {}
}
