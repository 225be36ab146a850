/*
 * Installs this app's image loader, article loader and ad view provider into molecule's static
 * Globals. Callers call safeConfigurator.get() before molecule needs them. Suppliers.memoize runs
 * the body only on the first get, and later calls return the cached null without running any
 * checks again.
 */
package com.google.apps.dots.android.newsstand.reading.nativerendering;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache;
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.android.molecule.internal.ads.EmptyAdViewProvider;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdUtil;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Utility class for initializing molecule.
 */
public final class MoleculeUtil {

  // Sets up molecule's global loaders at most once.
  public static final Supplier<Void> safeConfigurator = Suppliers.memoize(() -> {
    // The first get must happen on the main thread, or the check throws before anything is
    // assigned.
    AsyncUtil.checkMainThread();
    // This throws if Globals were already set up by any path other than this supplier.
    Util.checkPrecondition(!Globals.hasSetupLoaders, "Configuration only allowed once.");
    NSDepend.appContext().getApplicationContext();
    Globals.imageLoader$ar$class_merging$9e3dea4f_0 =
        NSInject.get(AttachmentViewCache.class).anonymousImageLoader$ar$class_merging();
    Globals.articleLoader = new NSArticleLoader();
    // The ad provider is chosen once, from DfpAdUtil.allowAds() at setup time. Later changes to
    // that answer do not swap the provider.
    Globals.adViewProvider =
        DfpAdUtil.allowAds() ? new DfpAdViewProvider() : new EmptyAdViewProvider();
    Globals.networkWrapper = null;
    // The flag is set last, after every global above has been assigned.
    Globals.hasSetupLoaders = true;
    return null;
  });
}
