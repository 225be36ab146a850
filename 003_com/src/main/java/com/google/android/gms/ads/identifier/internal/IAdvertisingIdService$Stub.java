/*
 * Service side of the same binder interface: a concrete subclass implements the
 * IAdvertisingIdService operations, and incoming transactions are routed to them by code.
 * asInterface gives callers either a local object or a proxy that marshals calls across processes.
 * For each code, the dispatcher reads arguments in the order the proxy wrote them and calls the
 * implementation. It then writes the no-exception header, followed by any result.
 */
package com.google.android.gms.ads.identifier.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

public abstract class IAdvertisingIdService$Stub extends BaseStub implements IAdvertisingIdService {
   /**
    * Transaction codes run from 1 to 11. The proxy uses the same numbers as literals, so any
    * change here must be mirrored there.
    */
   static final int TRANSACTION_deleteAppLimitAdTrackingEnabled = 9;
   static final int TRANSACTION_getAllAppsLimitAdTrackingEnabled = 10;
   static final int TRANSACTION_getId = 1;
   static final int TRANSACTION_getIdWithCallerInfo = 11;
   static final int TRANSACTION_isLimitAdTrackingEnabled = 2;
   static final int TRANSACTION_clearId = 3;
   static final int TRANSACTION_setLimitAdTrackingEnabled = 4;
   static final int TRANSACTION_switchAdIdForDebugLogging = 5;
   static final int TRANSACTION_isDebugLoggingEnabled = 6;
   static final int TRANSACTION_isGlobalLimitAdTrackingEnabled = 7;
   static final int TRANSACTION_setAppLimitAdTrackingEnabled = 8;
   private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

   public IAdvertisingIdService$Stub() {
      super("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
   }

   public static IAdvertisingIdService asInterface(IBinder obj) {
      // A null binder yields null rather than a proxy, so callers must check the result.
      if(obj == null) {
         return null;
      } else {
         IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
         // If queryLocalInterface returns an object implementing the interface, calls go to it
         // directly with no parcels. Any other result, including null, is wrapped in a new proxy
         // around the binder.
         return iInterface instanceof IAdvertisingIdService?(IAdvertisingIdService)iInterface:new IAdvertisingIdService$Stub$Proxy(obj);
      }
   }

   protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      switch(code) {
         case 1: {
            String id = getId();
            // The header comes before the value, matching the proxy, which reads the result only
            // after its exception check.
            reply.writeNoException();
            reply.writeString(id);
            break;
         }
         case 2: {
            boolean noOp = Codecs.createBoolean(data);
            // This runs after the last argument is read, so only data past the expected fields
            // remains. It also runs before the implementation, so nothing changes if it throws.
            enforceNoDataAvail(data);
            // The boolean result is sent as 1 or 0, which the proxy turns back into a boolean with
            // Codecs.createBoolean.
            int limited = isLimitAdTrackingEnabled(noOp)?1:0;
            reply.writeNoException();
            reply.writeInt(limited);
            break;
         }
         case 3: {
            String gmsCoreAppPackage = data.readString();
            enforceNoDataAvail(data);
            String result = clearId(gmsCoreAppPackage);
            reply.writeNoException();
            reply.writeString(result);
            break;
         }
         case 4: {
            String gmsCoreAppPackage = data.readString();
            boolean enable = Codecs.createBoolean(data);
            enforceNoDataAvail(data);
            setLimitAdTrackingEnabled(gmsCoreAppPackage, enable);
            reply.writeNoException();
            break;
         }
         case 5: {
            String addid = data.readString();
            boolean enable = Codecs.createBoolean(data);
            enforceNoDataAvail(data);
            String result = switchAdIdForDebugLogging(addid, enable);
            reply.writeNoException();
            reply.writeString(result);
            break;
         }
         case 6: {
            int debugLoggingEnabled = isDebugLoggingEnabled()?1:0;
            reply.writeNoException();
            ClassLoader loader = Codecs.CLASS_LOADER;
            reply.writeInt(debugLoggingEnabled);
            break;
         }
         case 7: {
            int globalLimited = isGlobalLimitAdTrackingEnabled()?1:0;
            reply.writeNoException();
            ClassLoader loader = Codecs.CLASS_LOADER;
            reply.writeInt(globalLimited);
            break;
         }
         case 8: {
            // The int is read before the boolean, mirroring the order in which the proxy writes
            // them for setAppLimitAdTrackingEnabled.
            int appId = data.readInt();
            boolean enable = Codecs.createBoolean(data);
            enforceNoDataAvail(data);
            setAppLimitAdTrackingEnabled(appId, enable);
            reply.writeNoException();
            break;
         }
         case 9: {
            int appId = data.readInt();
            enforceNoDataAvail(data);
            deleteAppLimitAdTrackingEnabled(appId);
            reply.writeNoException();
            break;
         }
         case 10: {
            Bundle allApps = getAllAppsLimitAdTrackingEnabled();
            reply.writeNoException();
            Codecs.writeParcelableAsReturnValue(reply, allApps);
            break;
         }
         case 11: {
            int type = data.readInt();
            enforceNoDataAvail(data);
            String id = getIdWithCallerInfo(type);
            reply.writeNoException();
            reply.writeString(id);
            break;
         }
         default:
            // An unknown code returns false, marking the transaction as not handled here. Every
            // known code returns true after its reply is written.
            return false;
      }
      return true;
   }
}
