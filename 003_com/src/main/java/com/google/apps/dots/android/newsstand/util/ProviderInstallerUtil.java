package com.google.apps.dots.android.newsstand.util;

import android.os.Build;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.concurrent.atomic.AtomicBoolean;

/** Installs the most up to date Security Provider on devices on which it is available. */
public class ProviderInstallerUtil {

  private static final Logd LOGD = Logd.get(ProviderInstallerUtil.class);

  /**
   * Set only after a successful install, so failed attempts are retried on the next call.
   */
  private static final AtomicBoolean installed = new AtomicBoolean(false);

  /**
   * Attempts to install the Security Provider that is provided via GMS Core on the system. Must
   * not be called on the main thread. Once installation succeeds, later calls do nothing.
   *
   * <p>Note: Availability of installing of Provider depends on whether the device has GMS or not.
   * If the device does not have GMS this might not do anything.
   */
  public static void installIfNeeded() {
    // The Play services provider install is synchronous and can take a while, hence the
    // main-thread check.
    AsyncUtil.checkNotMainThread();
    // Devices at or below ICE_CREAM_SANDWICH_MR1 never attempt the install.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1
        && !installed.get()) {
      try {
        ProviderInstaller.installIfNeeded(NSDepend.appContext());
        installed.set(true);
      }catch (GooglePlayServicesNotAvailableException e) {
        LOGD.w("ProviderInstaller failed with exception: %s", e.getMessage());
      } catch (GooglePlayServicesRepairableException e) {
        LOGD.w("ProviderInstaller failed with exception: %s", e.getMessage());
      }
    }
  }
}
