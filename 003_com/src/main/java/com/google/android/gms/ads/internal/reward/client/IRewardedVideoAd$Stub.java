/*
 * Server side of the rewarded video ad interface. dispatchTransaction maps each incoming code to
 * one abstract method and reads that method's arguments in the order the proxy wrote them. It then
 * runs the method and writes a no-exception status followed by any result into the reply.
 * asInterface chooses between the local implementation and a proxy. The TRANSACTION constants are
 * shared with IRewardedVideoAd$Stub$Proxy and must stay equal to the case labels here. Codes with
 * no case, such as 4 or 21, fall to the default branch and return false.
 */
package com.google.android.gms.ads.internal.reward.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.client.IAdMetadataListener;
import com.google.android.gms.ads.internal.client.IAdMetadataListener$Stub;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper$Stub$Proxy;

public abstract class IRewardedVideoAd$Stub
  extends BaseStub
  implements IRewardedVideoAd
{
  private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd";
  /**
   * The codes are not contiguous, and each value is wired both here and in the switch below.
   * Changing one without the other routes proxy calls to the wrong method.
   */
  static final int TRANSACTION_destroy = 8;
  static final int TRANSACTION_destroyWithContext = 11;
  static final int TRANSACTION_getAdMetadata = 15;
  static final int TRANSACTION_getMediationAdapterClassName = 12;
  static final int TRANSACTION_isLoaded = 5;
  static final int TRANSACTION_isWebViewAvailable = 20;
  static final int TRANSACTION_loadAd = 1;
  static final int TRANSACTION_pause = 6;
  static final int TRANSACTION_pauseWithContext = 9;
  static final int TRANSACTION_resume = 7;
  static final int TRANSACTION_resumeWithContext = 10;
  static final int TRANSACTION_setAdMetadataListener = 14;
  static final int TRANSACTION_setAppPackageName = 17;
  static final int TRANSACTION_setCustomData = 19;
  static final int TRANSACTION_setImmersiveMode = 34;
  static final int TRANSACTION_setRewardedAdSkuListener = 16;
  static final int TRANSACTION_setRewardedVideoAdListener = 3;
  static final int TRANSACTION_setUserId = 13;
  static final int TRANSACTION_show = 2;
  static final int TRANSACTION_showWithActivity = 18;
  
  public IRewardedVideoAd$Stub()
  {
    super("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
  }
  
  /**
   * A binder whose queryLocalInterface yields an IRewardedVideoAd is returned as that object, so
   * calls stay in process. Any other non-null binder is wrapped in a new proxy.
   */
  public static IRewardedVideoAd asInterface(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
    if ((iface instanceof IRewardedVideoAd)) {
      return (IRewardedVideoAd)iface;
    }
    return new IRewardedVideoAd$Stub$Proxy(binder);
  }
  
  protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
  {
    // This is declared once outside the switch and set only by codes 9, 10, 11 and 18. It starts
    // null, so a null binder from the caller reaches the implementation as null.
    IObjectWrapper wrapper = null;
    switch (code)
    {
    case 1: 
    {
      // The request is rebuilt through the class's CREATOR, matching the proxy's
      // Codecs.writeParcelable.
      RewardedVideoAdRequestParcel request = (RewardedVideoAdRequestParcel)Codecs.createParcelable(data, RewardedVideoAdRequestParcel.CREATOR);
      // In every case that reads arguments, enforceNoDataAvail is called after the last read and
      // before the implementation runs.
      enforceNoDataAvail(data);
      loadAd(request);
      reply.writeNoException();
      break;
    }
    case 2: 
      show();
      reply.writeNoException();
      break;
    case 3: 
    {
      // Codes 3, 14 and 16 use the listener type's own asInterface. The IObjectWrapper codes spell
      // out the same lookup inline.
      IRewardedVideoAdListener listener = IRewardedVideoAdListener$Stub.asInterface(data.readStrongBinder());
      enforceNoDataAvail(data);
      setRewardedVideoAdListener(listener);
      reply.writeNoException();
      break;
    }
    case 5: 
    {
      // The status must precede the value, because the proxy takes the result from the reply after
      // the status. Swapping the two writes would misalign the reply.
      boolean loaded = isLoaded();
      reply.writeNoException();
      Codecs.writeBoolean(reply, loaded);
      break;
    }
    case 6: 
      pause();
      reply.writeNoException();
      break;
    case 7: 
      resume();
      reply.writeNoException();
      break;
    case 8: 
      destroy();
      reply.writeNoException();
      break;
    case 9: 
    {
      // This is the inline asInterface pattern: a same-process object that is an IObjectWrapper is
      // used directly, and otherwise a new proxy wraps the binder.
      IBinder binder = data.readStrongBinder();
      if (binder != null) {
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if ((iface instanceof IObjectWrapper)) {
          wrapper = (IObjectWrapper)iface;
        } else {
          wrapper = new IObjectWrapper$Stub$Proxy(binder);
        }
      }
      enforceNoDataAvail(data);
      pauseWithContext(wrapper);
      reply.writeNoException();
      break;
    }
    case 10: 
    {
      IBinder binder = data.readStrongBinder();
      if (binder != null) {
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if ((iface instanceof IObjectWrapper)) {
          wrapper = (IObjectWrapper)iface;
        } else {
          wrapper = new IObjectWrapper$Stub$Proxy(binder);
        }
      }
      enforceNoDataAvail(data);
      resumeWithContext(wrapper);
      reply.writeNoException();
      break;
    }
    case 11: 
    {
      IBinder binder = data.readStrongBinder();
      if (binder != null) {
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if ((iface instanceof IObjectWrapper)) {
          wrapper = (IObjectWrapper)iface;
        } else {
          wrapper = new IObjectWrapper$Stub$Proxy(binder);
        }
      }
      enforceNoDataAvail(data);
      destroyWithContext(wrapper);
      reply.writeNoException();
      break;
    }
    case 12: 
    {
      // A null class name is allowed, since writeString accepts null and the proxy's readString
      // returns it as null.
      String className = getMediationAdapterClassName();
      reply.writeNoException();
      reply.writeString(className);
      break;
    }
    case 13: 
    {
      String userId = data.readString();
      enforceNoDataAvail(data);
      setUserId(userId);
      reply.writeNoException();
      break;
    }
    case 14: 
    {
      IAdMetadataListener listener = IAdMetadataListener$Stub.asInterface(data.readStrongBinder());
      enforceNoDataAvail(data);
      setAdMetadataListener(listener);
      reply.writeNoException();
      break;
    }
    case 15: 
    {
      Bundle adMetadata = getAdMetadata();
      reply.writeNoException();
      // This pairs with the proxy's Codecs.createParcelable(reply, Bundle.CREATOR).
      Codecs.writeParcelableAsReturnValue(reply, adMetadata);
      break;
    }
    case 16: 
    {
      IRewardedAdSkuListener listener = IRewardedAdSkuListener$Stub.asInterface(data.readStrongBinder());
      enforceNoDataAvail(data);
      setRewardedAdSkuListener(listener);
      reply.writeNoException();
      break;
    }
    case 17: 
    {
      String packageName = data.readString();
      enforceNoDataAvail(data);
      setAppPackageName(packageName);
      reply.writeNoException();
      break;
    }
    case 18: 
    {
      IBinder binder = data.readStrongBinder();
      if (binder != null) {
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if ((iface instanceof IObjectWrapper)) {
          wrapper = (IObjectWrapper)iface;
        } else {
          wrapper = new IObjectWrapper$Stub$Proxy(binder);
        }
      }
      enforceNoDataAvail(data);
      showWithActivity(wrapper);
      reply.writeNoException();
      break;
    }
    case 19: 
    {
      String customData = data.readString();
      enforceNoDataAvail(data);
      setCustomData(customData);
      reply.writeNoException();
      break;
    }
    case 20: 
    {
      boolean available = isWebViewAvailable();
      reply.writeNoException();
      Codecs.writeBoolean(reply, available);
      break;
    }
    case 34: 
    {
      // The value is read with Codecs.createBoolean to mirror the proxy's Codecs.writeBoolean.
      boolean immersiveMode = Codecs.createBoolean(data);
      enforceNoDataAvail(data);
      setImmersiveMode(immersiveMode);
      reply.writeNoException();
      break;
    }
    default: 
      return false;
    }
    // This line is reached only through a break, so each handled code reports true.
    return true;
  }
}
