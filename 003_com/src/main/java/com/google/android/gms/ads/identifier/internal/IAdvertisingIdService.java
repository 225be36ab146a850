/*
 * Declares the calls of the advertising id service over binder: reading or clearing the id,
 * switching it for debug logging, and setting, deleting or reading the limit-ad-tracking choice
 * per app id or globally.
 */
package com.google.android.gms.ads.identifier.internal;

import android.os.Bundle;
import android.os.IInterface;

/** The calls of the IAdvertisingIdService binder interface. */
public interface IAdvertisingIdService extends IInterface {
    String getId();
    String clearId(String gmsCoreAppPackage);
    void setLimitAdTrackingEnabled(String gmsCoreAppPackage, boolean enable);
    String switchAdIdForDebugLogging(String addid, boolean enable);
    void setAppLimitAdTrackingEnabled(int appId, boolean enable);
    void deleteAppLimitAdTrackingEnabled(int appId);
    Bundle getAllAppsLimitAdTrackingEnabled();
    String getIdWithCallerInfo(int type);
    boolean isLimitAdTrackingEnabled(boolean noOp);
    boolean isDebugLoggingEnabled();
    boolean isGlobalLimitAdTrackingEnabled();
}
