/*
 * Client side of the advertising-ID binder interface: each method packs its arguments into a
 * parcel behind the interface token, sends it with a fixed transaction code and decodes the reply.
 * The codes and the order of writes must stay in step with the dispatch switch in
 * IAdvertisingIdService$Stub, which reads the arguments back in the same order. Methods with a
 * result read it from the reply parcel and recycle that parcel before returning. Void methods use
 * the transact call that returns nothing.
 */
package com.google.android.gms.ads.identifier.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

public class IAdvertisingIdService$Stub$Proxy extends BaseProxy implements IAdvertisingIdService {
   public IAdvertisingIdService$Stub$Proxy(IBinder remote) {
      // The descriptor is the same string the stub passes to its own constructor and looks up in
      // asInterface.
      super(remote, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
   }

   public void deleteAppLimitAdTrackingEnabled(int appId) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      data.writeInt(appId);
      this.transactAndReadExceptionReturnVoid(9, data);
   }

   public String getId() {
      Parcel data = this.obtainAndWriteInterfaceToken();
      Parcel reply = this.transactAndReadException(1, data);
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   public String getIdWithCallerInfo(int type) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      data.writeInt(type);
      Parcel reply = this.transactAndReadException(11, data);
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   public boolean isLimitAdTrackingEnabled(boolean noOp) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      ClassLoader loader = Codecs.CLASS_LOADER;
      // Booleans travel as an int, 1 for true and 0 for false. The stub decodes them with
      // Codecs.createBoolean, so passing true here arrives there as true.
      data.writeInt(noOp ? 1 : 0);
      Parcel reply = this.transactAndReadException(2, data);
      boolean result = Codecs.createBoolean(reply);
      reply.recycle();
      return result;
   }

   public String clearId(String gmsCoreAppPackage) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      data.writeString(gmsCoreAppPackage);
      Parcel reply = this.transactAndReadException(3, data);
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   public void setLimitAdTrackingEnabled(String gmsCoreAppPackage, boolean enable) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      // The package name is written before the flag because the stub reads the string first and
      // then the boolean, so swapping the writes would misread both values.
      data.writeString(gmsCoreAppPackage);
      ClassLoader loader = Codecs.CLASS_LOADER;
      data.writeInt(enable ? 1 : 0);
      this.transactAndReadExceptionReturnVoid(4, data);
   }

   public String switchAdIdForDebugLogging(String addid, boolean enable) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      data.writeString(addid);
      ClassLoader loader = Codecs.CLASS_LOADER;
      data.writeInt(enable ? 1 : 0);
      Parcel reply = this.transactAndReadException(5, data);
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   public boolean isDebugLoggingEnabled() {
      Parcel data = this.obtainAndWriteInterfaceToken();
      Parcel reply = this.transactAndReadException(6, data);
      boolean result = Codecs.createBoolean(reply);
      reply.recycle();
      return result;
   }

   public boolean isGlobalLimitAdTrackingEnabled() {
      Parcel data = this.obtainAndWriteInterfaceToken();
      Parcel reply = this.transactAndReadException(7, data);
      boolean result = Codecs.createBoolean(reply);
      reply.recycle();
      return result;
   }

   public void setAppLimitAdTrackingEnabled(int appId, boolean enable) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      data.writeInt(appId);
      ClassLoader loader = Codecs.CLASS_LOADER;
      data.writeInt(enable ? 1 : 0);
      this.transactAndReadExceptionReturnVoid(8, data);
   }

   public Bundle getAllAppsLimitAdTrackingEnabled() {
      Parcel data = this.obtainAndWriteInterfaceToken();
      Parcel reply = this.transactAndReadException(10, data);
      // The stub writes this value with writeParcelableAsReturnValue, and it is read back here
      // with Bundle.CREATOR, the matching reader.
      Bundle result = (Bundle)Codecs.createParcelable(reply, Bundle.CREATOR);
      reply.recycle();
      return result;
   }
}
