/*
 * Receives binder transactions for the aliased-places callback interface and routes them to
 * abstract methods that a subclass implements. asInterface turns an IBinder into the interface.
 * dispatchTransaction decodes one AliasedPlacesResult per call and invokes the callback chosen by
 * the transaction code.
 */
package com.google.android.gms.location.places.personalized;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

public abstract class IAliasedPlacesCallbacks$Stub extends BaseStub implements IAliasedPlacesCallbacks {
   private static final String DESCRIPTOR = "com.google.android.gms.location.places.personalized.IAliasedPlacesCallbacks";
   static final int TRANSACTION_onAliasedPlaceDeleted = 3;
   static final int TRANSACTION_onAliasedPlaceSaved = 2;
   static final int TRANSACTION_onStandardAliasedPlacesFetched = 4;

   public IAliasedPlacesCallbacks$Stub() {
      super("com.google.android.gms.location.places.personalized.IAliasedPlacesCallbacks");
   }

   /**
    * Returns null for a null binder. It returns the local object itself when the binder's local
    * interface already implements IAliasedPlacesCallbacks. Otherwise it returns a Proxy that
    * forwards calls over the binder.
    */
   public static IAliasedPlacesCallbacks asInterface(IBinder binder) {
      Object callbacks;
      if(binder == null) {
         callbacks = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.places.personalized.IAliasedPlacesCallbacks");
         if(localInterface instanceof IAliasedPlacesCallbacks) {
            callbacks = (IAliasedPlacesCallbacks)localInterface;
         } else {
            callbacks = new IAliasedPlacesCallbacks$Stub$Proxy(binder);
         }
      }

      return (IAliasedPlacesCallbacks)callbacks;
   }

   /**
    * Codes 2, 3 and 4 map to saved, deleted and fetched, matching the TRANSACTION constants. Any
    * other code returns false without reading data.
    */
   protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      boolean handled;
      switch(code) {
      case 2:
         AliasedPlacesResult savedResult = (AliasedPlacesResult)Codecs.createParcelable(data, AliasedPlacesResult.CREATOR);
         // Checks that no bytes remain after the result before the callback runs.
         this.enforceNoDataAvail(data);
         this.onAliasedPlaceSaved(savedResult);
         break;
      case 3:
         AliasedPlacesResult deletedResult = (AliasedPlacesResult)Codecs.createParcelable(data, AliasedPlacesResult.CREATOR);
         this.enforceNoDataAvail(data);
         this.onAliasedPlaceDeleted(deletedResult);
         break;
      case 4:
         AliasedPlacesResult fetchedResult = (AliasedPlacesResult)Codecs.createParcelable(data, AliasedPlacesResult.CREATOR);
         this.enforceNoDataAvail(data);
         this.onStandardAliasedPlacesFetched(fetchedResult);
         break;
      default:
         handled = false;
         return handled;
      }

      handled = true;
      return handled;
   }
}
