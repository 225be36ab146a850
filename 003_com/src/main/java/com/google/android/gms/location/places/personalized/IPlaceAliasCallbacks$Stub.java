/*
 * Receives binder transactions for the place-alias callback interface and hands each decoded
 * PlaceAliasResult to the abstract method that a subclass implements. asInterface gives callers
 * either the in-process object or a Proxy. dispatchTransaction selects the callback by transaction
 * code.
 */
package com.google.android.gms.location.places.personalized;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

public abstract class IPlaceAliasCallbacks$Stub extends BaseStub implements IPlaceAliasCallbacks {
   private static final String DESCRIPTOR = "com.google.android.gms.location.places.personalized.IPlaceAliasCallbacks";
   static final int TRANSACTION_onPlaceAliasDeleted = 3;
   static final int TRANSACTION_onPlaceAliasSaved = 2;

   public IPlaceAliasCallbacks$Stub() {
      super("com.google.android.gms.location.places.personalized.IPlaceAliasCallbacks");
   }

   /**
    * A null binder yields null. A binder whose local interface implements IPlaceAliasCallbacks is
    * returned directly. Any other binder is wrapped in a Proxy.
    */
   public static IPlaceAliasCallbacks asInterface(IBinder binder) {
      Object callbacks;
      if(binder == null) {
         callbacks = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.places.personalized.IPlaceAliasCallbacks");
         if(localInterface instanceof IPlaceAliasCallbacks) {
            callbacks = (IPlaceAliasCallbacks)localInterface;
         } else {
            callbacks = new IPlaceAliasCallbacks$Stub$Proxy(binder);
         }
      }

      return (IPlaceAliasCallbacks)callbacks;
   }

   /**
    * Code 2 means saved and code 3 means deleted. Every other code returns false and leaves data
    * unread.
    */
   protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      boolean handled;
      switch(code) {
      case 2:
         PlaceAliasResult savedResult = (PlaceAliasResult)Codecs.createParcelable(data, PlaceAliasResult.CREATOR);
         // Checks that no bytes remain after the result before the callback is invoked.
         this.enforceNoDataAvail(data);
         this.onPlaceAliasSaved(savedResult);
         break;
      case 3:
         PlaceAliasResult deletedResult = (PlaceAliasResult)Codecs.createParcelable(data, PlaceAliasResult.CREATOR);
         this.enforceNoDataAvail(data);
         this.onPlaceAliasDeleted(deletedResult);
         break;
      default:
         handled = false;
         return handled;
      }

      handled = true;
      return handled;
   }
}
