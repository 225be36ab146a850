/*
 * Holds process-wide static state for article rendering: loader objects, network and font caches,
 * worker queues and shared helpers. setupCachesIfNeeded builds the network wrapper, font store,
 * typeface cache and disk queue once, off the main thread, under setupLock. Loader fields are read
 * only after checkConfigured, which depends on hasSetupLoaders. The ad observable, tilt manager
 * and style-set cache are made on their first request and reused after that.
 */
package com.google.apps.dots.android.molecule.internal;

import android.content.Context;

import androidx.collection.LruCache;
import androidx.core.os.TraceCompat$Api18Impl;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.molecule.internal.animation.TiltResponsiveManager;
import com.google.apps.dots.android.modules.media.bitmap.impl.AttachmentViewCacheImpl$2;
import com.google.apps.dots.android.molecule.api.AdViewProvider;
import com.google.apps.dots.android.molecule.api.ArticleLoader;
import com.google.apps.dots.android.molecule.internal.ads.AdLoadingObservable;
import com.google.apps.dots.android.molecule.internal.font.FontStore;
import com.google.apps.dots.android.molecule.internal.font.TypefaceCache;
import com.google.apps.dots.android.molecule.internal.http.NetworkWrapper;

import java.io.File;

public final class Globals {
    public static AdViewProvider adViewProvider;
    private static AdLoadingObservable adLoadingObserver;
    public static ArticleLoader articleLoader;
    private static FontStore fontStore;
    /**
     * Only read in this class, by checkConfigured; it gates access to the loader fields.
     */
    public static boolean hasSetupLoaders;
    /**
     * Read and written only while holding setupLock.
     */
    private static boolean hasSetupCaches;
    public static AttachmentViewCacheImpl$2 imageLoader$ar$class_merging$9e3dea4f_0;
    public static NetworkWrapper networkWrapper;
    private static LruCache styleSetCache;
    /**
     * Guards cache setup and the lazy creation of styleSetCache.
     */
    private static final Object setupLock = new Object();
    public static TypefaceCache typefaceCache;
    public static Queue renderingExecutorService;
    private static Queue diskExecutorService;
    private static TiltResponsiveManager tiltResponsiveManager;

    /**
     * Built on the first call and returned on every later call; no lock is taken.
     */
    public static AdLoadingObservable adLoadingObservable() {
        if (adLoadingObserver == null) {
            adLoadingObserver = new AdLoadingObservable();
        }
        return adLoadingObserver;
    }

    /**
     * The one tilt manager all tilt animations share (it owns the device's gravity sensor), made
     * with the app context on first use; Util.init (cache setup) must have run.
     */
    public static TiltResponsiveManager tiltResponsiveManager() {
        if (tiltResponsiveManager == null) {
            tiltResponsiveManager = new TiltResponsiveManager(Util.appContext);
        }
        return tiltResponsiveManager;
    }

    /**
     * Passes hasSetupLoaders and the message to Util.checkPrecondition before any loader is handed
     * out.
     */
    public static void checkConfigured() {
        Util.checkPrecondition(hasSetupLoaders, "Unable to load articles; not yet configured.");
    }

    /**
     * Requires the main thread and configured loaders, in that order.
     */
    public static AttachmentViewCacheImpl$2 imageLoader$ar$class_merging() {
        AsyncUtil.checkMainThread();
        checkConfigured();
        return imageLoader$ar$class_merging$9e3dea4f_0;
    }

    /**
     * Must run off the main thread. The first call does the work under the lock, and later calls
     * only find the flag set.
     */
    public static void setupCachesIfNeeded(Context context) {
        AsyncUtil.checkNotMainThread();
        synchronized (setupLock) {
            if (!hasSetupCaches) {
                TraceCompat$Api18Impl.beginSection("MoleculeCacheSetup");
                Util.init(context);
                fontStore = new FontStore(context);
                // A networkWrapper assigned before setup is kept; otherwise a Volley network is
                // built with a disk cache in the app's cache directory.
                if (networkWrapper == null) {
                    File file = new File(context.getCacheDir(), "_molecule_disk_cache");
                    DiskBasedCache diskBasedCache = new DiskBasedCache(file);
                    BasicNetwork basicNetwork = new BasicNetwork(new HurlStack());
                    networkWrapper = new NetworkWrapper(basicNetwork, diskBasedCache);
                }
                NetworkWrapper networkWrapper2 = networkWrapper;
                FontStore fontStore2 = fontStore;
                // The disk queue is made once, with a count of 1, and reused if setup runs again.
                if (diskExecutorService == null) {
                    diskExecutorService = new Queue("molecule_disk", 1, false);
                }
                typefaceCache = new TypefaceCache(networkWrapper2, fontStore2, diskExecutorService.listeningExecutor);
                // Set last, so if any step above throws, the flag stays false and a later call
                // runs setup again.
                hasSetupCaches = true;
                TraceCompat$Api18Impl.endSection();
            }
        }
    }

    /**
     * Shares setupLock with cache setup, so concurrent first calls still get one cache of size 5.
     */
    public static LruCache styleSetCache() {
        synchronized (setupLock) {
            if (styleSetCache == null) {
                styleSetCache = new LruCache(5);
            }
            return styleSetCache;
        }
    }
}
