/*
 * Receives binder calls for a reward item and answers them from the abstract getType and getAmount
 * methods that a subclass supplies. Neither call reads arguments, so the request parcel is
 * ignored.
 */
package com.google.android.gms.ads.internal.reward.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;

public abstract class IRewardItem$Stub
  extends BaseStub
  implements IRewardItem
{
  private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.reward.client.IRewardItem";
  static final int TRANSACTION_getAmount = 2;
  static final int TRANSACTION_getType = 1;
  
  public IRewardItem$Stub()
  {
    super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
  }
  
  public static IRewardItem asInterface(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    // A binder from this process answers queryLocalInterface with its own object, which is
    // returned without marshalling. Any other binder is wrapped in a proxy, and a null binder
    // gives null.
    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardItem");
    if ((iface instanceof IRewardItem)) {
      return (IRewardItem)iface;
    }
    return new IRewardItem$Stub$Proxy(binder);
  }
  
  /**
   * Unknown codes return false and leave the reply untouched. writeNoException goes before each
   * value because the caller reads the status first.
   */
  protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
  {
    switch (code)
    {
    default: 
      return false;
    case 1: 
      String type = this.getType();
      reply.writeNoException();
      reply.writeString(type);
      return true;
    case 2: 
      int amount = this.getAmount();
      reply.writeNoException();
      reply.writeInt(amount);
      return true;
    }
  }
}
