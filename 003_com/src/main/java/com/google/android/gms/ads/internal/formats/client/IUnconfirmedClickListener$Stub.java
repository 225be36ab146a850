/*
 * Routes incoming binder transactions for an unconfirmed-click listener to the abstract callbacks
 * a subclass implements, while asInterface gives callers either the same-process object or a proxy
 * over the binder.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;

public abstract class IUnconfirmedClickListener$Stub extends BaseStub implements IUnconfirmedClickListener {
   private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener";
   /**
    * These codes must match what the proxy sends, since dispatchTransaction switches on the
    * literal values 1 and 2.
    */
   static final int TRANSACTION_onUnconfirmedClickCancelled = 2;
   static final int TRANSACTION_onUnconfirmedClickReceived = 1;

   public IUnconfirmedClickListener$Stub() {
      super("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
   }

   public static IUnconfirmedClickListener asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         // A same-process object registered under this descriptor is returned directly, so its
         // calls skip parceling.
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
         return localInterface instanceof IUnconfirmedClickListener ? (IUnconfirmedClickListener)localInterface : new IUnconfirmedClickListener$Stub$Proxy(binder);
      }
   }

   @Override
   protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      switch(code) {
      case 1:
         String s = data.readString();
         enforceNoDataAvail(data);
         this.onUnconfirmedClickReceived(s);
         reply.writeNoException();
         return true;
      case 2:
         this.onUnconfirmedClickCancelled();
         reply.writeNoException();
         return true;
      // Returning false leaves unknown codes unhandled by this stub.
      default:
         return false;
      }
   }
}
