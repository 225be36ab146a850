/*
 * Client-side binder proxy that turns each IAdShieldClient call into a Parcel transaction on a
 * remote object. Every method gets a request parcel from obtainAndWriteInterfaceToken, writes its
 * arguments in a fixed order, sends them under its own transaction code, and reads back at most
 * one value. Wrapper arguments go through Codecs as strong binders, strings and byte arrays as
 * parcel primitives, and a boolean argument as an int. The proxy holds nothing beyond what its
 * constructor hands to BaseProxy, so calls do not depend on one another or on call order.
 */
package com.google.android.gms.ads.adshield.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper$Stub$Proxy;

public class IAdShieldClient$Stub$Proxy extends BaseProxy implements IAdShieldClient {
   /**
    * The descriptor handed to BaseProxy names the remote interface this proxy speaks for.
    */
   public IAdShieldClient$Stub$Proxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.adshield.internal.IAdShieldClient");
   }

   /**
    * Sends the two wrappers under code 10 and returns the wrapper the remote side sends back, or
    * null when the reply holds no binder.
    */
   public IObjectWrapper addSignalsToAdClick(IObjectWrapper first, IObjectWrapper second) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      // Parcel fields are read back in the order they were written, so the write order must match
      // the order the remote side reads them; swapping first and second would swap their meaning
      // there.
      Codecs.writeStrongBinder(data, first);
      Codecs.writeStrongBinder(data, second);
      Parcel reply = this.transactAndReadException(10, data);
      IBinder binder = reply.readStrongBinder();
      IObjectWrapper result;
      if (binder == null) {
         result = null;
      } else {
         // Use the local object when in the same process, otherwise wrap the binder in a proxy
         IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
         result = local instanceof IObjectWrapper ? (IObjectWrapper) local : new IObjectWrapper$Stub$Proxy(binder);
      }
      // The reply is recycled only after the binder has been read out, and the returned IBinder
      // does not depend on the parcel afterwards.
      reply.recycle();
      return result;
   }

   /**
    * Same shape as addSignalsToAdClick but sent under code 6; a null returned binder again yields
    * null rather than a proxy.
    */
   public IObjectWrapper addSignalsToAdRequest(IObjectWrapper first, IObjectWrapper second) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      Codecs.writeStrongBinder(data, first);
      Codecs.writeStrongBinder(data, second);
      Parcel reply = this.transactAndReadException(6, data);
      IBinder binder = reply.readStrongBinder();
      IObjectWrapper result;
      if (binder == null) {
         result = null;
      } else {
         // Use the local object when in the same process, otherwise wrap the binder in a proxy
         IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
         result = local instanceof IObjectWrapper ? (IObjectWrapper) local : new IObjectWrapper$Stub$Proxy(binder);
      }
      reply.recycle();
      return result;
   }

   /**
    * Void calls hand the request to transactAndReadExceptionReturnVoid and keep no reply parcel in
    * this method, unlike the value-returning ones, which recycle theirs.
    */
   public void addTouchEvent(IObjectWrapper event) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      Codecs.writeStrongBinder(data, event);
      this.transactAndReadExceptionReturnVoid(9, data);
   }

   /**
    * The wrapper goes first, then the string; Parcel.writeString encodes a null value so that it
    * is read back as null.
    */
   public String getAdClickSignals(IObjectWrapper wrapper, String value) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      Codecs.writeStrongBinder(data, wrapper);
      data.writeString(value);
      Parcel reply = this.transactAndReadException(8, data);
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   public String getAdRequestSignals(IObjectWrapper wrapper) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      Codecs.writeStrongBinder(data, wrapper);
      Parcel reply = this.transactAndReadException(7, data);
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   /**
    * The byte array follows the wrapper; Parcel.writeByteArray writes a length prefix, -1 for
    * null, so a null array and an empty one stay distinct.
    */
   public String getAdRequestSignalsWithContext(IObjectWrapper wrapper, byte[] bytes) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      Codecs.writeStrongBinder(data, wrapper);
      data.writeByteArray(bytes);
      Parcel reply = this.transactAndReadException(12, data);
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   /**
    * Four wrappers are written first to fourth under code 17; the remote side can tell them apart
    * only by position.
    */
   public String getClickSignals(IObjectWrapper first, IObjectWrapper second, IObjectWrapper third, IObjectWrapper fourth) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      Codecs.writeStrongBinder(data, first);
      Codecs.writeStrongBinder(data, second);
      Codecs.writeStrongBinder(data, third);
      Codecs.writeStrongBinder(data, fourth);
      Parcel reply = this.transactAndReadException(17, data);
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   /**
    * Calls without arguments send only the parcel from obtainAndWriteInterfaceToken; this reply
    * holds a single int.
    */
   public int getInstanceVersion() {
      Parcel reply = this.transactAndReadException(20, this.obtainAndWriteInterfaceToken());
      int result = reply.readInt();
      reply.recycle();
      return result;
   }

   public String getQuerySignals(IObjectWrapper wrapper) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      Codecs.writeStrongBinder(data, wrapper);
      Parcel reply = this.transactAndReadException(13, data);
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   /**
    * Code 1 with no arguments; readString yields null if the remote side wrote a null string.
    */
   public String getSignalsUrlKey() {
      Parcel reply = this.transactAndReadException(1, this.obtainAndWriteInterfaceToken());
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   /**
    * Three wrappers, written first to third, under code 14.
    */
   public String getViewSignals(IObjectWrapper first, IObjectWrapper second, IObjectWrapper third) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      Codecs.writeStrongBinder(data, first);
      Codecs.writeStrongBinder(data, second);
      Codecs.writeStrongBinder(data, third);
      Parcel reply = this.transactAndReadException(14, data);
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   public boolean isAdRequestAdSense(IObjectWrapper wrapper) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      Codecs.writeStrongBinder(data, wrapper);
      Parcel reply = this.transactAndReadException(3, data);
      // Boolean replies are decoded by Codecs.createBoolean while the reply is still open, before
      // it is recycled.
      boolean result = Codecs.createBoolean(reply);
      reply.recycle();
      return result;
   }

   public boolean isGoogleAdUrl(IObjectWrapper wrapper) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      Codecs.writeStrongBinder(data, wrapper);
      Parcel reply = this.transactAndReadException(4, data);
      boolean result = Codecs.createBoolean(reply);
      reply.recycle();
      return result;
   }

   /**
    * isInitialized (code 18) and waitForInitialization (code 19) send identical empty requests;
    * any difference between them lies in how the remote side handles each code.
    */
   public boolean isInitialized() {
      Parcel reply = this.transactAndReadException(18, this.obtainAndWriteInterfaceToken());
      boolean result = Codecs.createBoolean(reply);
      reply.recycle();
      return result;
   }

   public void registerView(IObjectWrapper view) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      Codecs.writeStrongBinder(data, view);
      this.transactAndReadExceptionReturnVoid(15, data);
   }

   public void setAdSenseDomainAndPath(String domain, String path) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      data.writeString(domain);
      data.writeString(path);
      this.transactAndReadExceptionReturnVoid(2, data);
   }

   public boolean setAdvertisingIdInfo(String advertisingId, boolean limitAdTracking) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      data.writeString(advertisingId);
      ClassLoader loader = Codecs.CLASS_LOADER;
      // The flag goes out as an int after the id string, 1 for true and 0 for false; for example
      // limitAdTracking=true puts 1 there.
      data.writeInt(limitAdTracking ? 1 : 0);
      Parcel reply = this.transactAndReadException(11, data);
      boolean result = Codecs.createBoolean(reply);
      reply.recycle();
      return result;
   }

   /**
    * The string is sent as given, with no splitting or checking here, so the caller must build
    * whatever format the remote side expects.
    */
   public void setGoogleAdUrlSuffixes(String suffixes) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      data.writeString(suffixes);
      this.transactAndReadExceptionReturnVoid(5, data);
   }

   public boolean waitForInitialization() {
      Parcel reply = this.transactAndReadException(19, this.obtainAndWriteInterfaceToken());
      boolean result = Codecs.createBoolean(reply);
      reply.recycle();
      return result;
   }
}
