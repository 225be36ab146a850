package com.google.apps.dots.android.newsstand;

import android.accounts.Account;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.util.i18n.I18nUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.flogger.GoogleLogger;

import java.util.Locale;

/** Provides the global collection of dependencies for the application. */
public final class DependenciesImpl implements Dependencies {
  public static final Logd LOGD = Logd.get(DependenciesImpl.class);
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/DependenciesImpl");

  public final Supplier feedbackBridgeSupplier;
  public final Context appContext;
  public final Locale deviceLocale;
  /**
   * Built at most once, on the first get(), and then shared by every getter here and every
   * provider class.
   */
  public final Supplier stingSingletons;

  public DependenciesImpl(Context appContext) {
    Suppliers.memoize(() -> (LayoutInflater) getAppContext().getSystemService("layout_inflater"));
    this.feedbackBridgeSupplier = Suppliers.memoize(() -> new DependenciesImpl$$ExternalSyntheticLambda161());
    // Runs before the locale lookup, so a null context fails here rather than inside I18nUtil.
    Preconditions.checkNotNull(appContext);
    this.appContext = appContext;
    this.deviceLocale = I18nUtil.getContextLocale(appContext);
    // Captures this, but the supplier only runs on its first get(), after construction has
    // finished. Guava's memoize is thread-safe, and if building throws, the next get() tries
    // again.
    this.stingSingletons = Suppliers.memoize(new DependenciesImpl$$ExternalSyntheticLambda2(this));
  }

  /**
   * Equal Account values map to the same cache entry, so each account gets one shared set of
   * dependencies.
   */
  public final AccountDependencies getAccountDependencies(Account account) {
    // A null account is rejected before it reaches the cache lookup.
    Preconditions.checkNotNull(account);
    return (AccountDependencies) ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAccountDependenciesCache().getUnchecked(account);
  }

  @Override
  public final Context getAppContext() {
    Context appContext = this.appContext;
    Preconditions.checkNotNull(appContext, "NSDepend.setup was never called");
    return appContext;
  }

  public final NSClient getNSClient() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getNSClient();
  }

  public final Preferences getPrefs() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getPreferences();
  }

  @Override
  public final Resources getResources() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getResources();
  }

  /**
   * Overwrites the static Queues.impl on each call, and builds the shared singletons first if
   * needed.
   */
  public final void setUpQueues() {
    Queues.impl = ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getQueues();
  }
}
