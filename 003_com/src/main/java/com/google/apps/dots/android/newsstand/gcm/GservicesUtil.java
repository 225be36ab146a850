/*
 * Reads boolean and long Gservices settings through the application's content resolver. Each read
 * runs on the disk queue and returns a future, so callers are not blocked. The caller's default is
 * passed through to Gservices.
 */
package com.google.apps.dots.android.newsstand.gcm;

import android.content.ContentResolver;

import com.google.android.gsf.Gservices;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Utility class for reading Gservices values.
 */
public class GservicesUtil {
  /**
   * The resolver is looked up again on each read from the application context held by NSDepend.
   */
  private static ContentResolver contentResolver() {
    return NSDepend.appContext().getContentResolver();
  }

  public static ListenableFuture<Boolean> getBoolean(final String key, final boolean defaultValue) {
    return Queues.disk().submit(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        return Gservices.getBoolean(contentResolver(), key, defaultValue);
      }
    });
  }

  public static ListenableFuture<Long> getLong(final String key, final long defaultValue) {
    return Queues.disk().submit(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        return Gservices.getLong(contentResolver(), key, defaultValue);
      }
    });
  }
}
