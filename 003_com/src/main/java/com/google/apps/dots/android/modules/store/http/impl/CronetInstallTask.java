/*
 * Installs the Cronet network provider through Google Play services on a background queue, at most
 * once per process once an install succeeds. The static flag in ProviderInstallerUtil records
 * success, so later runs of the task skip the install. Both Play services exceptions are logged
 * and leave the flag unset, so a later run tries again. The work sits inside a trace section.
 */
package com.google.apps.dots.android.modules.store.http.impl;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.net.CronetProviderInstaller;
import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.http.security.ProviderInstallerUtil;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;

import java.util.concurrent.atomic.AtomicBoolean;

/** Calls {@link CronetProviderInstaller#installIfNeeded} on a background thread. */
final class CronetInstallTask extends QueueTask {
  public CronetInstallTask(Queue queue) {
    super(queue);
  }

  @Override
  protected final void doInBackground() {
    TraceCompat.beginSection("CronetProviderInstaller-installIfNeeded");
    AsyncUtil.checkNotMainThread();
    // The flag is static, so every instance of this task reads and writes the same value.
    AtomicBoolean installedCronet = ProviderInstallerUtil.installedCronet;
    // Only install once per process.
    if (!installedCronet.get()) {
      try {
        CronetProviderInstaller.installIfNeeded(NSInject.get(Context.class));
        // Reached only when installIfNeeded returns normally; either caught exception skips this
        // line.
        installedCronet.set(true);
      } catch (GooglePlayServicesNotAvailableException e) {
        ProviderInstallerUtil.LOGD.w("CronetProviderInstaller failed with exception: %s", e.getMessage());
      } catch (GooglePlayServicesRepairableException e) {
        ProviderInstallerUtil.LOGD.w("CronetProviderInstaller failed with exception: %s", e.getMessage());
      }
    }
    TraceCompat.endSection();
  }
}
