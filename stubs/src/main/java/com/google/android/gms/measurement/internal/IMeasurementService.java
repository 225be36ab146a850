// Stand-in for Play services measurement's service binder interface (the calls the app-side
// measurement makes on the measurement service).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

/**
 * Binder interface that declares the measurement service's calls; each call can throw
 * RemoteException, and list results come back as raw Lists.
 */
public interface IMeasurementService extends IInterface {
  void appBackgrounded(AppMetadata appMetadata) throws RemoteException;

  void appLaunch(AppMetadata appMetadata) throws RemoteException;

  String getAppInstanceId(AppMetadata appMetadata) throws RemoteException;

  ConsentParcel getConsent(AppMetadata appMetadata) throws RemoteException;

  List getTriggerUris(AppMetadata appMetadata, Bundle bundle) throws RemoteException;

  void getUploadBatches(AppMetadata appMetadata, UploadBatchesCriteria criteria, IUploadBatchesCallback callback) throws RemoteException;

  List getUserProperties(AppMetadata appMetadata, boolean includeInternal) throws RemoteException;

  void logEvent(EventParcel event, AppMetadata appMetadata) throws RemoteException;

  byte[] logEventAndBundle(EventParcel event, String packageName) throws RemoteException;

  void logEventAs$ar$ds$b60b013e_0(EventParcel event, String packageName) throws RemoteException;

  List queryConditionalUserProperties(String origin, String name, AppMetadata appMetadata) throws RemoteException;

  List queryConditionalUserPropertiesAs(String packageName, String origin, String name) throws RemoteException;

  List queryUserProperties(String origin, String name, boolean includeInternal, AppMetadata appMetadata) throws RemoteException;

  List queryUserPropertiesAs(String packageName, String origin, String name, boolean includeInternal) throws RemoteException;

  void requestTriggerUris(AppMetadata appMetadata, Bundle bundle, ITriggerUrisCallback callback) throws RemoteException;

  void resetAnalyticsData(AppMetadata appMetadata) throws RemoteException;

  void setConditionalUserProperty(ConditionalUserPropertyParcel property, AppMetadata appMetadata) throws RemoteException;

  void setConditionalUserPropertyAs(ConditionalUserPropertyParcel property) throws RemoteException;

  void setConsent(AppMetadata appMetadata) throws RemoteException;

  void setCurrentScreen(long screenInstanceId, String screenName, String screenClass, String packageName) throws RemoteException;

  void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata) throws RemoteException;

  void setDmaConsent(AppMetadata appMetadata) throws RemoteException;

  void setMeasurementEnabled(AppMetadata appMetadata) throws RemoteException;

  void setStorageConsent(AppMetadata appMetadata) throws RemoteException;

  void setUserAttribute(UserAttributeParcel attribute, AppMetadata appMetadata) throws RemoteException;

  void updateUploadStatus(AppMetadata appMetadata, BatchUploadStatusParcel status) throws RemoteException;
}
