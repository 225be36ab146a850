/*
 * Receives IAdLoader calls over binder. dispatchTransaction picks the method by transaction code,
 * reads its arguments from the incoming Parcel, and calls the abstract method that a subclass
 * implements. It then writes a no-exception marker followed by any result to the reply.
 * asInterface gives callers either a local implementation or a proxy that sends these
 * transactions.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

public abstract class IAdLoader$Stub extends BaseStub implements IAdLoader {
  private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAdLoader";
  
  static final int TRANSACTION_getMediationAdapterClassName = 2;
  
  static final int TRANSACTION_getMediationAdapterClassNameOrCustomEvent = 4;
  
  static final int TRANSACTION_isLoading = 3;
  
  static final int TRANSACTION_loadAd = 1;
  
  static final int TRANSACTION_loadAds = 5;
  
  public IAdLoader$Stub() {
    super("com.google.android.gms.ads.internal.client.IAdLoader");
  }
  
  /**
   * A null binder yields null. A binder in the same process returns its implementation directly,
   * which avoids parceling; any other binder is wrapped in a proxy.
   */
  public static IAdLoader asInterface(IBinder binder) {
    if (binder == null)
      return null; 
    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoader");
    return (iInterface instanceof IAdLoader) ? (IAdLoader)iInterface : new IAdLoader$Stub$Proxy(binder);
  }
  
  @Override
  protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      // Unknown codes return false, which leaves the transaction unhandled.
      default:
        return false;
      case 5: {
        // The request parcelable is read before the int count, so the sender must write them in
        // that order.
        AdRequestParcel adRequest = (AdRequestParcel)Codecs.createParcelable(data, AdRequestParcel.CREATOR);
        int count = data.readInt();
        enforceNoDataAvail(data);
        loadAds(adRequest, count);
        reply.writeNoException();
        return true;
      }
      case 4: {
        String className = getMediationAdapterClassNameOrCustomEvent();
        // The no-exception marker goes in before the result because the caller reads the status
        // first.
        reply.writeNoException();
        reply.writeString(className);
        return true;
      }
      case 3: {
        boolean bool = isLoading();
        reply.writeNoException();
        Codecs.writeBoolean(reply, bool);
        return true;
      }
      case 2: {
        String className = getMediationAdapterClassName();
        reply.writeNoException();
        reply.writeString(className);
        return true;
      }
      // Code 1 breaks out of the switch and is handled after it, calling loadAd with a single
      // request parcelable.
      case 1:
        break;
    } 
    AdRequestParcel adRequest = (AdRequestParcel)Codecs.createParcelable(data, AdRequestParcel.CREATOR);
    enforceNoDataAvail(data);
    loadAd(adRequest);
    reply.writeNoException();
    return true;
  }
}
