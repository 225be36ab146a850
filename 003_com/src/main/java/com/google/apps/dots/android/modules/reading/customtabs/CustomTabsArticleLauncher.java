package com.google.apps.dots.android.modules.reading.customtabs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.pm.PackageInfoCompat;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.customtabs.browser.CustomTabsBrowserSelector;
import com.google.apps.dots.android.modules.reading.customtabs.client.impl.DefaultCustomTabsClientWrapper;
import com.google.apps.dots.android.modules.reading.customtabs.client.impl.DefaultCustomTabsWrapper;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Objects;

import javax.inject.Inject;

/**
 * Entry point into the Custom Tabs APIs for launching articles.
 *
 * <p>A {@link CustomTabIntentBuilder} needs a Custom Tabs client before it can be built. The client
 * is obtained via the {@link #getCustomTabsClient()} method;
 * {@link #startCustomTabsIntentAsync} does this and sets the client on the builder.
 */
public final class CustomTabsArticleLauncher {
  public static final Logd LOGD = Logd.get(CustomTabsArticleLauncher.class);

  /**
   * Connection with a no-op listener, for binding without waiting for the client.
   */
  public final CustomTabsServiceConnection customTabsServiceConnection =
      new CustomTabsArticleLauncher$CustomTabsConnectionCallbacks(this, () -> {});

  private final DefaultCustomTabsWrapper customTabsWrapper;
  public final ArticleCustomTabFactory_Impl articleCustomTabFactory;
  public final CustomTabsBrowserSelector customTabsBrowserSelector;
  public final Preferences preferences;
  public final AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0 dataSourceProvider;
  public final ClientStreamz clientStreamz;
  private final Context context;

  @Inject
  public CustomTabsArticleLauncher(Context context,
      DefaultCustomTabsWrapper customTabsWrapper,
      ArticleCustomTabFactory_Impl articleCustomTabFactory,
      CustomTabsBrowserSelector customTabsBrowserSelector,
      Preferences preferences,
      AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0 dataSourceProvider,
      ClientStreamz clientStreamz) {
    this.context = context;
    this.customTabsWrapper = customTabsWrapper;
    this.articleCustomTabFactory = articleCustomTabFactory;
    this.customTabsBrowserSelector = customTabsBrowserSelector;
    this.preferences = preferences;
    this.dataSourceProvider = dataSourceProvider;
    this.clientStreamz = clientStreamz;
  }

  // Bookmarks list of the current account; changes update the bookmark state of the active tab.
  public DataList bookmarksList;

  public DefaultCustomTabsClientWrapper customTabsServiceClient;

  private CustomTabsServiceConnection clientConnection;

  private ListenableFuture<DefaultCustomTabsClientWrapper> pendingClientFuture;

  // Navigation event on which the toolbar of the tab gets updated; depends on the Chrome version.
  public int navigationEventForToolbarUpdates = 5;

  public ArticleCustomTab activeTab;

  /**
   * Starts true so the first getCustomTabsClient binds. A successful bind sets it false, and
   * onServiceDisconnected sets it back to true.
   */
  public boolean disconnected = true;

  public boolean customTabsSupported = false;

  /**
   * Picked lazily on the first bind and cleared on disconnect, so a reconnect selects the browser
   * again.
   */
  public String browserPackage;

  /**
   * Binds to the selected browser's service and picks the navigation event for toolbar updates
   * from its version. The connection's callbacks report the client.
   */
  public void bindToCustomTabsService(CustomTabsServiceConnection connection) {
    // "Rebind" the launcher if necessary.
    disconnected = false;

    if (browserPackage == null) {
      browserPackage = customTabsBrowserSelector.getBrowserPackage();
    }

    // Only Chrome's version is checked; any other browser keeps toolbar updates on TAB_SHOWN.
    boolean isChrome =  Objects.equals("com.android.chrome", browserPackage);

    boolean supportToolbarUpdate = true;
    if (isChrome) {
      try {
        // If the package cannot be found, the exception is ignored and toolbar updates stay on
        // TAB_SHOWN.
        PackageInfo info = context.getPackageManager()
            .getPackageInfo(browserPackage, PackageManager.GET_META_DATA);
        // Older Chrome versions only get toolbar updates once navigation has finished.
        if (PackageInfoCompat.getLongVersionCode(info) < 442600000) {
          supportToolbarUpdate = false;
        }
      } catch (NameNotFoundException e) {
      }
    }
    // This always overwrites the field default once a bind has happened.
    navigationEventForToolbarUpdates = (supportToolbarUpdate)
        ? CustomTabsCallback.TAB_SHOWN
        : CustomTabsCallback.NAVIGATION_FINISHED;
    if (!CustomTabsClient.bindCustomTabsService(customTabsWrapper.context, browserPackage,
        connection)) {
      disconnected = true;
    }
  }

  /**
   * Returns the connected Custom Tabs client, binding to the Custom Tabs service first if there is
   * no connection.
   *
   * @return A {@link ListenableFuture} containing a {@link DefaultCustomTabsClientWrapper}
   */
  public ListenableFuture<DefaultCustomTabsClientWrapper> getCustomTabsClient() {
    // Rebinds when a disconnect was seen or no client exists. The future completes when
    // onCustomTabsServiceConnected runs, with the client stored on the launcher.
    if (disconnected || customTabsServiceClient == null) {
      if (pendingClientFuture != null && !pendingClientFuture.isDone()) {
        return pendingClientFuture;
      }
      pendingClientFuture = CallbackToFutureAdapter.getFuture(completer -> {
        if (clientConnection != null) {
          customTabsWrapper.context.unbindService(clientConnection);
        }
        clientConnection = new CustomTabsArticleLauncher$CustomTabsConnectionCallbacks(
            CustomTabsArticleLauncher.this,
            () -> completer.set(customTabsServiceClient));
        bindToCustomTabsService(clientConnection);
        if (disconnected) {
          completer.setException(
              new IllegalStateException("Custom Tabs service could not be bound"));
        }
        // The returned string only labels the future.
        return CustomTabsArticleLauncher.class.getSimpleName() + ".getCustomTabsClient";
      });
      return pendingClientFuture;
    }

      return Futures.immediateFuture(customTabsServiceClient);
  }

  /**
   * Starts a {@link CustomTabIntentBuilder} asynchronously once a Custom Tabs client is available.
   * If no client can be obtained, the fallback builder is started instead.
   *
   * @param customTabIntentBuilder The {@link CustomTabIntentBuilder} to start.
   * @param fallbackIntentBuilder  The builder to start if the Custom Tabs client request fails.
   */
  public void startCustomTabsIntentAsync(CustomTabIntentBuilder customTabIntentBuilder,
      AbstractNavigationIntentBuilder fallbackIntentBuilder) {
    Async.addCallback(getCustomTabsClient(), new FutureCallback<DefaultCustomTabsClientWrapper>() {
      @Override
      public void onFailure(Throwable t) {
        LOGD.w("Failed to get Custom Tabs Client");
        // The fallback starts with the same request code as the custom tab, so one result handler
        // covers both.
        fallbackIntentBuilder.startForResult(201);
      }

      @Override
      public void onSuccess(DefaultCustomTabsClientWrapper result) {
        // We have the client, set it and build()/startForResult the intent
        customTabIntentBuilder.customTabsClient = result;
        customTabIntentBuilder.startForResult(201);
      }
    });
  }
}
