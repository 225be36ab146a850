/*
 * Builds NewsWidgetUpdateHelper objects for Dagger from ten providers, one per dependency. The
 * constructor and create only store the providers. get resolves all ten on each call and hands
 * nine of them to newInstance, which calls the helper constructor. The provider order is the same
 * in the fields, the constructor, create and get.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.content.Context;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.navigation.IntentBuilderBridge;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsWidgetUpdateHelper_Factory implements Factory<NewsWidgetUpdateHelper> {
  /**
   * Each field holds a Provider rather than a value, so dependencies are resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AndroidUtil> androidUtilProvider;

  private final Provider<AttachmentStore> attachmentStoreProvider;

  private final Provider<IntentBuilderBridge> intentBuilderBridgeProvider;

  private final Provider<EditionUtilShim> editionUtilShimProvider;

  private final Provider<NewsWidgetShim> newsWidgetShimProvider;

  private final Provider<AccountManagerDelegate> accountManagerDelegateProvider;

  private final Provider<ShareUrisUtilShim> shareUrisUtilShimProvider;

  /**
   * This is the one provider whose value is not passed on to the helper.
   */
  private final Provider<DaynightUtil> daynightUtilProvider;

  /**
   * Only stores references and calls no provider, so building the factory creates no dependencies.
   */
  public NewsWidgetUpdateHelper_Factory(Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider, Provider<AndroidUtil> androidUtilProvider,
      Provider<AttachmentStore> attachmentStoreProvider,
      Provider<IntentBuilderBridge> intentBuilderBridgeProvider,
      Provider<EditionUtilShim> editionUtilShimProvider,
      Provider<NewsWidgetShim> newsWidgetShimProvider,
      Provider<AccountManagerDelegate> accountManagerDelegateProvider,
      Provider<ShareUrisUtilShim> shareUrisUtilShimProvider,
      Provider<DaynightUtil> daynightUtilProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.androidUtilProvider = androidUtilProvider;
    this.attachmentStoreProvider = attachmentStoreProvider;
    this.intentBuilderBridgeProvider = intentBuilderBridgeProvider;
    this.editionUtilShimProvider = editionUtilShimProvider;
    this.newsWidgetShimProvider = newsWidgetShimProvider;
    this.accountManagerDelegateProvider = accountManagerDelegateProvider;
    this.shareUrisUtilShimProvider = shareUrisUtilShimProvider;
    this.daynightUtilProvider = daynightUtilProvider;
  }

  @Override
  public NewsWidgetUpdateHelper get() {
    // Every call to get asks each provider again. Whether a helper receives a shared or a fresh
    // instance therefore depends on how each provider is scoped.
    Context context = contextProvider.get();
    Preferences preferences = preferencesProvider.get();
    AndroidUtil androidUtil = androidUtilProvider.get();
    AttachmentStore attachmentStore = attachmentStoreProvider.get();
    IntentBuilderBridge intentBuilderBridge = intentBuilderBridgeProvider.get();
    EditionUtilShim editionUtilShim = editionUtilShimProvider.get();
    NewsWidgetShim newsWidgetShim = newsWidgetShimProvider.get();
    AccountManagerDelegate accountManagerDelegate = accountManagerDelegateProvider.get();
    ShareUrisUtilShim shareUrisUtilShim = shareUrisUtilShimProvider.get();
    // The day/night util is still requested, but the helper does not take it.
    daynightUtilProvider.get();
    // Routing through newInstance means get and any caller that already holds the values construct
    // the helper the same way.
    return newInstance(
        context,
        preferences,
        androidUtil,
        attachmentStore,
        intentBuilderBridge,
        editionUtilShim,
        newsWidgetShim,
        accountManagerDelegate,
        shareUrisUtilShim);
  }

  /**
   * Equivalent to calling the constructor with the same ten providers in the same order.
   */
  public static NewsWidgetUpdateHelper_Factory create(Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider, Provider<AndroidUtil> androidUtilProvider,
      Provider<AttachmentStore> attachmentStoreProvider,
      Provider<IntentBuilderBridge> intentBuilderBridgeProvider,
      Provider<EditionUtilShim> editionUtilShimProvider,
      Provider<NewsWidgetShim> newsWidgetShimProvider,
      Provider<AccountManagerDelegate> accountManagerDelegateProvider,
      Provider<ShareUrisUtilShim> shareUrisUtilShimProvider,
      Provider<DaynightUtil> daynightUtilProvider) {
    return new NewsWidgetUpdateHelper_Factory(contextProvider, preferencesProvider, androidUtilProvider, attachmentStoreProvider, intentBuilderBridgeProvider, editionUtilShimProvider, newsWidgetShimProvider, accountManagerDelegateProvider, shareUrisUtilShimProvider, daynightUtilProvider);
  }

  /**
   * Takes nine values and no day/night util, matching the helper constructor's parameters one for
   * one.
   */
  public static NewsWidgetUpdateHelper newInstance(Context context, Preferences preferences,
      AndroidUtil androidUtil, AttachmentStore attachmentStore,
      IntentBuilderBridge intentBuilderBridge, EditionUtilShim editionUtilShim,
      NewsWidgetShim newsWidgetShim, AccountManagerDelegate accountManagerDelegate,
      ShareUrisUtilShim shareUrisUtilShim) {
    return new NewsWidgetUpdateHelper(context, preferences, androidUtil, attachmentStore, intentBuilderBridge, editionUtilShim, newsWidgetShim, accountManagerDelegate, shareUrisUtilShim);
  }
}
