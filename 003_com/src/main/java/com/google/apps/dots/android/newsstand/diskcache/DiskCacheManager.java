package com.google.apps.dots.android.newsstand.diskcache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore;
import com.google.apps.dots.android.newsstand.NSApplication;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.navigation.StartIntentBuilder;
import com.google.apps.dots.android.newsstand.sync.Pinner;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.disposable.Disposable;

import java.io.File;
import java.io.IOException;

/**
 * Manages bringup of the DiskCache and watches for changes to its storage location.
 */
public class DiskCacheManager {

  private final static Logd LOGD = Logd.get(DiskCacheManager.class);
  private final Context appContext;
  private final Preferences prefs;
  private final DiskCache diskCache;
  private final Disposable listenerHandle;
  private final BroadcastReceiver externalStorageReceiver;

  public DiskCacheManager(Context context, Preferences prefs) {
    // The application context is kept so this long-lived manager and its broadcast receiver do not
    // hold on to an activity.
    appContext = context.getApplicationContext();
    this.prefs = prefs;

    // makeDiskCache reads prefs through getDiskCacheDir, so prefs must be assigned first.
    diskCache = makeDiskCache();

    // This fires only for the "externalStorageDir" key. It recomputes the directory, so clearing
    // the pref falls back to the app cache dir.
    listenerHandle = this.prefs.registerListener(new PreferenceListener() {
      @Override
      public void onPreferenceChanged(String preferenceKey) {
        LOGD.i("On external storage pref change");
        requestSetRootDir(getDiskCacheDir());
      }
    }, "externalStorageDir");

    externalStorageReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        requestCheckAvailability();
      }
    };
    // Any media broadcast leads to a recheck. The direct request below covers storage that is
    // already missing before any broadcast arrives.
    startWatchingExternalStorage();
    requestCheckAvailability();
  }

  /**
   * The form the injected factory calls. The cache is the same as the two-argument form's; the
   * other values are not used by it.
   */
  public DiskCacheManager(Context context, Preferences prefs,
      AccountManagerDelegate accountManagerDelegate, AccountNameManager accountNameManager,
      ServerUris serverUris, ProtoStore protoStore, ConfigUtil configUtil) {
    this(context, prefs);
  }

  public File getDiskCacheDir() {
    File parentDir;
    String externalStorageDir = prefs.getString("externalStorageDir");
    if (externalStorageDir != null) {
      parentDir = new File(externalStorageDir);
    } else {
      parentDir = appContext.getCacheDir();
    }
    // With no pref set, this is <app cache dir>/store.2.
    return new File(parentDir, String.format("store.%d", 2));
  }

  /** The name of the current store's root dir (the last part of getDiskCacheDir()). */
  public static String storeDirName() {
    return String.format("store.%d", 2);
  }

  /** The name of the root dir of the given store version (older versions' dirs are upgraded). */
  public static String storeDirName(int version) {
    return String.format("store.%d", version);
  }

  /**
   * Sets the cache's root dir on the store queue, then rechecks availability.
   */
  private void requestSetRootDir(final File rootDir) {
    Queues.nsStorePrivate().execute(new Runnable() {
      @Override
      public void run() {
        // The root dir change and the check run in one task on the store queue, so the check
        // always sees the new dir.
        diskCache.setRootDir(rootDir);
        checkAvailability();
      }
    });
  }

  public void requestCheckAvailability() {
    Queues.nsStorePrivate().execute(new Runnable() {
      @Override
      public void run() {
        checkAvailability();
      }
    });

  }

  /**
   * Application availability is checked by attempting to open the cache.  If storage is
   * unmounted and the app is visible, the user is routed through the start flow.
   */
  private void checkAvailability() {
    try {
      // Opening the cache is the availability test. Only an unmount leads anywhere; other
      // IOExceptions are dropped.
      diskCache.open(true);
    } catch (DiskCache.UnmountedException e) {
      LOGD.ii("Unavailable. Routing through start flow.");
      // When the app is not visible, the unmount is only logged.
      if (NSApplication.isVisible()) {
        new StartIntentBuilder(appContext, null).start();
      }
    } catch (IOException ignored) {
    }
  }

  public DiskCache getDiskCache() {
    return diskCache;
  }

  /**
   * The app-wide pinner that goes with the disk cache.
   */
  public Pinner getPinner() {
    return NSDepend.pinner();
  }

  private DiskCache makeDiskCache() {
    Janitor.Options options = Janitor.Options.getDefault();
    DiskCache diskCache = new DiskCache(options);
    diskCache.setRootDir(getDiskCacheDir());
    return diskCache;
  }

  // Knowing when the device ejects external storage is one variable driving the application's
  // availability.  A broadcast receiver will fire when external storage is potentially
  // unmounted.
  private void startWatchingExternalStorage() {
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
    filter.addAction(Intent.ACTION_MEDIA_EJECT);
    filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
    filter.addAction(Intent.ACTION_MEDIA_NOFS);
    filter.addAction(Intent.ACTION_MEDIA_REMOVED);
    filter.addAction(Intent.ACTION_MEDIA_SHARED);
    filter.addAction(Intent.ACTION_MEDIA_UNMOUNTABLE);
    filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
    appContext.registerReceiver(externalStorageReceiver, filter);
  }
}
