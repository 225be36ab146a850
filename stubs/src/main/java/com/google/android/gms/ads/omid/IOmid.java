// Stand-in for the binder interface IOmid: the calls this program makes on it.
package com.google.android.gms.ads.omid;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IOmid extends IInterface {
  boolean initializeOmid(IObjectWrapper context) throws RemoteException;

  String getVersion() throws RemoteException;

  IObjectWrapper createHtmlAdSessionWithPartnerName(String version, IObjectWrapper webView,
      String customReferenceData, String impressionOwner, String altImpressionOwner,
      String partnerName) throws RemoteException;

  void registerAdView(IObjectWrapper adSession, IObjectWrapper view) throws RemoteException;

  void addFriendlyObstruction(IObjectWrapper adSession, IObjectWrapper view) throws RemoteException;

  void startAdSession(IObjectWrapper adSession) throws RemoteException;

  void finishAdSession(IObjectWrapper adSession) throws RemoteException;
}
