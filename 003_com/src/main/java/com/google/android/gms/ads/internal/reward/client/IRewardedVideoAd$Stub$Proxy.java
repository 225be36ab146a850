/*
 * Client side of the rewarded video ad binder interface. Each method starts a parcel with
 * obtainAndWriteInterfaceToken, writes its arguments and sends them under the matching code from
 * IRewardedVideoAd$Stub. The four getters then read their result from the reply. The write order
 * here must match the read order in the stub's dispatchTransaction, and each code must equal the
 * stub's case label. Otherwise the remote side reads the wrong values or falls to its default
 * branch. The only state kept is the remote binder given to the constructor.
 */
package com.google.android.gms.ads.internal.reward.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.client.IAdMetadataListener;
import com.google.android.gms.dynamic.IObjectWrapper;

public class IRewardedVideoAd$Stub$Proxy
  extends BaseProxy
  implements IRewardedVideoAd
{
  public IRewardedVideoAd$Stub$Proxy(IBinder remote)
  {
    // This is the same descriptor string the stub passes to its base class, and the two must stay
    // equal.
    super(remote, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
  }
  
  public void destroy()
  {
    this.transactAndReadExceptionReturnVoid(IRewardedVideoAd$Stub.TRANSACTION_destroy, obtainAndWriteInterfaceToken());
  }
  
  /**
   * The wrapper travels as a strong binder. The stub rebuilds it through queryLocalInterface or a
   * new IObjectWrapper proxy, and on that side a null binder leaves the wrapper null.
   */
  public void destroyWithContext(IObjectWrapper wrapper)
  {
    Parcel data = obtainAndWriteInterfaceToken();
    Codecs.writeStrongBinder(data, wrapper);
    this.transactAndReadExceptionReturnVoid(IRewardedVideoAd$Stub.TRANSACTION_destroyWithContext, data);
  }
  
  public Bundle getAdMetadata()
  {
    // The reply is decoded with Bundle.CREATOR to pair with the stub's
    // writeParcelableAsReturnValue. The Bundle must be taken out before recycle, since a recycled
    // parcel goes back to the pool for reuse.
    Parcel reply = this.transactAndReadException(IRewardedVideoAd$Stub.TRANSACTION_getAdMetadata, obtainAndWriteInterfaceToken());
    Bundle bundle = (Bundle)Codecs.createParcelable(reply, Bundle.CREATOR);
    reply.recycle();
    return bundle;
  }
  
  public String getMediationAdapterClassName()
  {
    Parcel reply = this.transactAndReadException(IRewardedVideoAd$Stub.TRANSACTION_getMediationAdapterClassName, obtainAndWriteInterfaceToken());
    // The value may be null, because the stub writes it with writeString and readString returns
    // null for a null string.
    String className = reply.readString();
    reply.recycle();
    return className;
  }
  
  public boolean isLoaded()
  {
    Parcel reply = this.transactAndReadException(IRewardedVideoAd$Stub.TRANSACTION_isLoaded, obtainAndWriteInterfaceToken());
    // Codecs.createBoolean is the counterpart of the Codecs.writeBoolean the stub uses for code 5.
    boolean loaded = Codecs.createBoolean(reply);
    reply.recycle();
    return loaded;
  }
  
  public boolean isWebViewAvailable()
  {
    Parcel reply = this.transactAndReadException(IRewardedVideoAd$Stub.TRANSACTION_isWebViewAvailable, obtainAndWriteInterfaceToken());
    boolean available = Codecs.createBoolean(reply);
    reply.recycle();
    return available;
  }
  
  public void loadAd(RewardedVideoAdRequestParcel request)
  {
    Parcel data = obtainAndWriteInterfaceToken();
    // The stub reads this back through RewardedVideoAdRequestParcel.CREATOR before it calls
    // loadAd.
    Codecs.writeParcelable(data, request);
    this.transactAndReadExceptionReturnVoid(IRewardedVideoAd$Stub.TRANSACTION_loadAd, data);
  }
  
  public void pause()
  {
    this.transactAndReadExceptionReturnVoid(IRewardedVideoAd$Stub.TRANSACTION_pause, obtainAndWriteInterfaceToken());
  }
  
  public void pauseWithContext(IObjectWrapper wrapper)
  {
    Parcel data = obtainAndWriteInterfaceToken();
    Codecs.writeStrongBinder(data, wrapper);
    this.transactAndReadExceptionReturnVoid(IRewardedVideoAd$Stub.TRANSACTION_pauseWithContext, data);
  }
  
  public void resume()
  {
    this.transactAndReadExceptionReturnVoid(IRewardedVideoAd$Stub.TRANSACTION_resume, obtainAndWriteInterfaceToken());
  }
  
  public void resumeWithContext(IObjectWrapper wrapper)
  {
    Parcel data = obtainAndWriteInterfaceToken();
    Codecs.writeStrongBinder(data, wrapper);
    this.transactAndReadExceptionReturnVoid(IRewardedVideoAd$Stub.TRANSACTION_resumeWithContext, data);
  }
  
  public void setAdMetadataListener(IAdMetadataListener listener)
  {
    Parcel data = obtainAndWriteInterfaceToken();
    Codecs.writeStrongBinder(data, listener);
    this.transactAndReadExceptionReturnVoid(IRewardedVideoAd$Stub.TRANSACTION_setAdMetadataListener, data);
  }
  
  public void setAppPackageName(String packageName)
  {
    Parcel data = obtainAndWriteInterfaceToken();
    // Plain strings go through writeString here and readString in the stub. setCustomData and
    // setUserId follow the same pattern.
    data.writeString(packageName);
    this.transactAndReadExceptionReturnVoid(IRewardedVideoAd$Stub.TRANSACTION_setAppPackageName, data);
  }
  
  public void setCustomData(String customData)
  {
    Parcel data = obtainAndWriteInterfaceToken();
    data.writeString(customData);
    this.transactAndReadExceptionReturnVoid(IRewardedVideoAd$Stub.TRANSACTION_setCustomData, data);
  }
  
  public void setImmersiveMode(boolean immersiveMode)
  {
    Parcel data = this.obtainAndWriteInterfaceToken();
    // Codecs.writeBoolean pairs with Codecs.createBoolean, which reads this value under code 34 in
    // the stub.
    Codecs.writeBoolean(data, immersiveMode);
    this.transactAndReadExceptionReturnVoid(IRewardedVideoAd$Stub.TRANSACTION_setImmersiveMode, data);
  }
  
  public void setRewardedAdSkuListener(IRewardedAdSkuListener listener)
  {
    Parcel data = obtainAndWriteInterfaceToken();
    Codecs.writeStrongBinder(data, listener);
    this.transactAndReadExceptionReturnVoid(IRewardedVideoAd$Stub.TRANSACTION_setRewardedAdSkuListener, data);
  }
  
  public void setRewardedVideoAdListener(IRewardedVideoAdListener listener)
  {
    Parcel data = obtainAndWriteInterfaceToken();
    // Listener objects are sent as binders. The stub turns this one back into a listener through
    // IRewardedVideoAdListener$Stub.asInterface.
    Codecs.writeStrongBinder(data, listener);
    this.transactAndReadExceptionReturnVoid(IRewardedVideoAd$Stub.TRANSACTION_setRewardedVideoAdListener, data);
  }
  
  public void setUserId(String userId)
  {
    Parcel data = obtainAndWriteInterfaceToken();
    data.writeString(userId);
    this.transactAndReadExceptionReturnVoid(IRewardedVideoAd$Stub.TRANSACTION_setUserId, data);
  }
  
  public void show()
  {
    this.transactAndReadExceptionReturnVoid(IRewardedVideoAd$Stub.TRANSACTION_show, obtainAndWriteInterfaceToken());
  }
  
  public void showWithActivity(IObjectWrapper wrapper)
  {
    Parcel data = obtainAndWriteInterfaceToken();
    // This takes the same binder path as destroyWithContext, only under code 18.
    Codecs.writeStrongBinder(data, wrapper);
    this.transactAndReadExceptionReturnVoid(IRewardedVideoAd$Stub.TRANSACTION_showWithActivity, data);
  }
}
