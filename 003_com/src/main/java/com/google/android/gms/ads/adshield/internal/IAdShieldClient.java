/*
 * Declares the calls a remote client object accepts. Objects are passed as IObjectWrapper, and
 * results come back as strings, booleans, an int or a wrapper. The proxy implementation gives each
 * method its own transaction code.
 */
package com.google.android.gms.ads.adshield.internal;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IAdShieldClient extends IInterface {
   IObjectWrapper addSignalsToAdClick(IObjectWrapper first, IObjectWrapper second);

   IObjectWrapper addSignalsToAdRequest(IObjectWrapper first, IObjectWrapper second);

   void addTouchEvent(IObjectWrapper event);

   /**
    * The string travels after the wrapper, and a null result is possible when the remote side
    * writes none.
    */
   String getAdClickSignals(IObjectWrapper wrapper, String value);

   String getAdRequestSignals(IObjectWrapper wrapper);

   String getAdRequestSignalsWithContext(IObjectWrapper wrapper, byte[] data);

   String getClickSignals(IObjectWrapper first, IObjectWrapper second, IObjectWrapper third, IObjectWrapper fourth);

   int getInstanceVersion();

   String getQuerySignals(IObjectWrapper wrapper);

   String getSignalsUrlKey();

   String getViewSignals(IObjectWrapper first, IObjectWrapper second, IObjectWrapper third);

   boolean isAdRequestAdSense(IObjectWrapper wrapper);

   boolean isGoogleAdUrl(IObjectWrapper wrapper);

   boolean isInitialized();

   void registerView(IObjectWrapper view);

   void setAdSenseDomainAndPath(String domain, String path);

   /**
    * The boolean result is produced by the remote side after it receives the id and flag.
    */
   boolean setAdvertisingIdInfo(String advertisingId, boolean limitAdTracking);

   void setGoogleAdUrlSuffixes(String suffixes);

   boolean waitForInitialization();
}
