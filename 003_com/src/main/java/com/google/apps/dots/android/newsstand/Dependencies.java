/*
 * Declares one getter for each shared service, store, cache and utility the app's code reaches
 * for, so callers depend on this interface rather than on how each object is made. Every method is
 * abstract with no default body, so an implementation must provide all of them. Only
 * getDataSourcesCacheImpl takes an argument, an Account, so it alone can return a different object
 * per account; each other getter takes nothing. Whether a getter returns the same object on every
 * call is left to the implementation.
 */
package com.google.apps.dots.android.newsstand;

import android.accounts.Account;
import android.content.Context;
import android.content.res.Resources;

import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.config.MarketInfo;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.gcm.GcmUtil;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache;
import com.google.apps.dots.android.modules.media.bitmap.BitmapPool;
import com.google.apps.dots.android.modules.model.traversal.ContinuationRequestHelper;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsUriLauncher;
import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProviderFactory;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.settings.SettingsIntentBuilderFactory;
import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.cache.AppFamilySummaryStore;
import com.google.apps.dots.android.modules.store.cache.AppStore;
import com.google.apps.dots.android.modules.store.cache.AppSummaryStore;
import com.google.apps.dots.android.modules.store.cache.ArticleStore;
import com.google.apps.dots.android.modules.store.cache.FormStore;
import com.google.apps.dots.android.modules.store.cache.FormTemplateStore;
import com.google.apps.dots.android.modules.store.cache.LayoutStore;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.store.cache.SectionStore;
import com.google.apps.dots.android.modules.pandemic.PandemicHelper;
import com.google.apps.dots.android.modules.store.cache.WeatherStore;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient$Pool;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.system.LocationHelper;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.modules.widgets.toast.ErrorToasts;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker;
import com.google.apps.dots.android.newsstand.primes.NSPrimes;
import com.google.apps.dots.android.modules.service.BriefingServiceHelper;
import com.google.apps.dots.android.newsstand.service.SyncerServiceDelegate;
import com.google.apps.dots.android.newsstand.share.ShareUrisUtil;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;

import java.util.Locale;

/**
 * The app-wide dependencies that NSDepend's static accessors hand out; DependenciesImpl supplies
 * them from the singleton component.
 */
public interface Dependencies {
  /**
   * The Context and Resources here come from the implementer; nothing in this interface ties them
   * to a particular activity or configuration.
   */
  Context getAppContext();

  Resources getResources();

  /**
   * The one getter with a parameter: its result depends on the account passed, so a caller holding
   * it must fetch it again after switching accounts.
   */
  DataSourcesCacheImpl getDataSourcesCacheImpl(Account account);

  A2ContextFactory getA2ContextFactory();

  A2Elements getA2Elements();

  A2TaggingUtil getA2TaggingUtil();

  AccountManagerDelegate getAccountManagerDelegate();

  AccountNameManager getAccountNameManager();

  AndroidUtil getAndroidUtil();

  AppFamilySummaryStore getAppFamilySummaryStore();

  AppMetadata getAppMetadata();

  AppStore getAppStore();

  AppSummaryStore getAppSummaryStore();

  ArticleStore getArticleStore();

  AttachmentStore getAttachmentStore();

  AttachmentViewCache getAttachmentViewCache();

  AuthHelper getAuthHelper();

  BitmapPool getBitmapPool();

  BytePool getBytePool();

  ClientTimeUtil getClientTimeUtil();

  ColorHelper getColorHelper();

  ConfigUtil getConfigUtil();

  ContinuationRequestHelper getContinuationRequestHelper();

  CustomTabsUriLauncher getCustomTabsUriLauncher();

  DatabaseConstants getDatabaseConstants();

  DaynightUtil getDaynightUtil();

  /**
   * Returns the standard java.util.Locale rather than a wrapper type from the app's modules.
   */
  Locale getDeviceLocale();

  DiskCache getDiskCache();

  EditionIntentBuilderFactory getEditionIntentBuilderFactory();

  ErrorToasts getErrorToasts();

  ExperimentalFeatureUtils getExperimentalFeatureUtils();

  ExperimentsUtil getExperimentsUtil();

  FormStore getFormStore();

  FormTemplateStore getFormTemplateStore();

  GcmUtil getGcmUtil();

  ImpairmentMitigationHelper getImpairmentMitigationHelper();

  LatencyMonitor getLatencyMonitor();

  LayoutStore getLayoutStore();

  LoadLatencyTracker getLoadLatencyTracker();

  LocationHelper getLocationHelper();

  MarketInfo getMarketInfo();

  MemoryUtil getMemoryUtil();

  MutationStoreShim getMutationStoreShim();

  NSClient getNSClient();

  NSConnectivityManager getNSConnectivityManager();

  NSContentInputStreamProviderFactory getNSContentInputStreamProviderFactory();

  NSPrimes getNSPrimes();

  /**
   * NSStore, DiskCache and the per-type stores around it are separate getters, so each can be
   * replaced by the implementer without touching the others.
   */
  NSStore getNSStore();

  NotificationChannels getNotificationChannels();

  PostStore getPostStore();

  /**
   * Named getPrefs, not getPreferences, though it returns Preferences; implementers must match
   * this exact name to satisfy the interface.
   */
  Preferences getPrefs();

  PushMessageActionDirectorShim getPushMessageActionDirectorShim();

  RefreshUtil getRefreshUtil();

  SectionStore getSectionStore();

  ServerUris getServerUris();

  SettingsIntentBuilderFactory getSettingsIntentBuilderFactory();

  ShareUrisUtil getShareUrisUtil();

  SnackbarUtil getSnackbarUtil();

  SyncerServiceDelegate getSyncerServiceDelegate();

  /**
   * BriefingServiceHelper comes from the modules' service package, while SyncerServiceDelegate
   * above is from the app's own service package.
   */
  BriefingServiceHelper getBriefingServiceHelper();

  UriDispatcher getUriDispatcher();

  UriEventNotifier getUriEventNotifier();

  VideoAnalyticsUtil getVideoAnalyticsUtil();

  WeatherStore getWeatherStore();

  PandemicHelper getPandemicHelper();

  /**
   * Returns the nested Pool type of NSWebviewHttpClient, imported under its $-joined name.
   */
  NSWebviewHttpClient$Pool getWebviewHttpClientPool();
}
