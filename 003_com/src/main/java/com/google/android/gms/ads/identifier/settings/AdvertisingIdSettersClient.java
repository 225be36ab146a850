/*
 * Static helpers change advertising-ID settings for the calling app through a bound service. Each
 * public method refuses to run on the main thread, binds with getServiceConnection and wraps the
 * bound binder with IAdvertisingIdService$Stub.asInterface. It then makes one remote call with the
 * caller's package name and unbinds in a finally block, so the binding is released even when the
 * call fails. Remote errors, interruptions and bind failures surface as IOException, as does the
 * not-available error from the version check.
 */
package com.google.android.gms.ads.identifier.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.google.android.gms.ads.identifier.internal.IAdvertisingIdService;
import com.google.android.gms.ads.identifier.internal.IAdvertisingIdService$Stub;
import com.google.android.gms.common.BlockingServiceConnection;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;

import java.io.IOException;

public final class AdvertisingIdSettersClient {
   private static final String GMS_ADVERTISING_ID_SERVICE = "com.google.android.gms.ads.identifier.service.START";
   /**
    * This is the lowest service version accepted by the availability check in
    * getServiceConnection.
    */
   private static final int MIN_GMS_CORE_APK_VERSION = 12451000;
   private static final String TAG = "AdIdSettersClient";

   /**
    * The constructor is private so the class is used only through its static methods.
    */
   private AdvertisingIdSettersClient() {
   }

   /**
    * Checks run in a fixed order: the required package must be installed, then the service must
    * meet the minimum version, and only then is a bind attempted. On success, the caller owns the
    * returned connection and must unbind it.
    */
   private static BlockingServiceConnection getServiceConnection(Context context) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException, IOException {
      try {
         context.getPackageManager().getPackageInfo("com.android.vending", 0);
      } catch (PackageManager.NameNotFoundException e) {
         // A missing package is reported as GooglePlayServicesNotAvailableException itself. This
         // differs from the version check below, whose not-available error becomes an IOException;
         // a repairable error from that check propagates unchanged.
         throw new GooglePlayServicesNotAvailableException(9);
      }

      try {
         int versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
         GooglePlayServicesUtilLight.ensurePlayServicesAvailable(context, 12451000);
      } catch (GooglePlayServicesNotAvailableException e) {
         throw new IOException(e);
      }

      BlockingServiceConnection conn = new BlockingServiceConnection();
      Intent gmsClientStartServiceIntent = new Intent("com.google.android.gms.ads.identifier.service.START");
      // Setting the package limits the intent to that one package, so only its service can match
      // the action.
      gmsClientStartServiceIntent.setPackage("com.google.android.gms");

      // If the bind fails there is nothing to unbind, so it throws straight away.
      if(ConnectionTracker.getInstance().bindService(context, gmsClientStartServiceIntent, conn, Context.BIND_AUTO_CREATE)) {
         return conn;
      } else {
         throw new IOException("Connection failure");
      }
   }

   public static String clearId(Context context) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException, IOException {
      // The connection waits for the service to bind, which is why the call is rejected on the
      // main thread.
      Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
      BlockingServiceConnection serviceConnection = getServiceConnection(context);

      String string;
      try {
         // Keeps the RemoteException handler reachable for the compiler.
         if(false) {
            throw (RemoteException)null;
         }
         // getService can wait for the bind to complete, and that wait is where an
         // InterruptedException comes from.
         IAdvertisingIdService blockingConnection = IAdvertisingIdService$Stub.asInterface(serviceConnection.getService());
         string = blockingConnection.clearId(context.getPackageName());
      } catch (RemoteException e) {
         throw new IOException("Remote exception");
      } catch (InterruptedException e) {
         throw new IOException("Interrupted exception");
      } finally {
         // The unbind also runs on every exception path, so each successful bind is paired with
         // exactly one unbind.
         ConnectionTracker.getInstance().unbindService(context, serviceConnection);
      }

      return string;
   }

   public static String setIdForDebugLogging(Context context, boolean isEnable) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException, IOException {
      Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
      BlockingServiceConnection serviceConnection = getServiceConnection(context);

      String string;
      try {
         if(false) {
            throw (RemoteException)null;
         }
         IAdvertisingIdService blockingConnection = IAdvertisingIdService$Stub.asInterface(serviceConnection.getService());
         // The caller's package name is sent as the first argument, which the service receives as
         // the string parameter named addid.
         string = blockingConnection.switchAdIdForDebugLogging(context.getPackageName(), isEnable);
      } catch (RemoteException e) {
         throw new IOException("Remote exception");
      } catch (InterruptedException e) {
         throw new IOException("Interrupted exception");
      } finally {
         ConnectionTracker.getInstance().unbindService(context, serviceConnection);
      }

      return string;
   }

   public static void setLimitAdTrackingEnabled(Context context, boolean isEnable) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException, IOException {
      Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
      BlockingServiceConnection serviceConnection = getServiceConnection(context);

      try {
         if(false) {
            throw (RemoteException)null;
         }
         IAdvertisingIdService blockingConnection = IAdvertisingIdService$Stub.asInterface(serviceConnection.getService());
         blockingConnection.setLimitAdTrackingEnabled(context.getPackageName(), isEnable);
      } catch (RemoteException e) {
         throw new IOException("Remote exception");
      } catch (InterruptedException e) {
         throw new IOException("Interrupted exception");
      } finally {
         ConnectionTracker.getInstance().unbindService(context, serviceConnection);
      }

   }
}
