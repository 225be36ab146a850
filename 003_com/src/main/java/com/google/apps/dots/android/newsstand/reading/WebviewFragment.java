/*
 * Shows one web page in a LinkWidget inflated from a ViewStub, with a loading view and an error
 * view around it. The constructor builds helper objects that each hold this fragment. The
 * load-state handler and article handler receive callbacks from the widget. The retry runnable,
 * connectivity listener and ArticleReadingCallback each end by hiding the error, showing the
 * spinner and calling loadUrlIfNecessary. The first load starts in doOnCreateView only if url is
 * already non-empty, and isUrlLoaded survives recreation through the saved state. fillVE turns the
 * originating values read from the launch intent in onAttach into analytics metadata.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.android.libraries.performance.primes.Primes;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyEventNames;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.ArticleEventHandler;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils$SupportsEdgeToEdgeFragment;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$EventHandler;
import com.google.apps.dots.android.modules.widgets.webview.LinkWidget;
import com.google.apps.dots.android.modules.widgets.webview.WebViewSetupOptions;
import com.google.apps.dots.android.modules.widgets.webview.WebViewSetupOptions$Builder;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerHostFragment;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerMixin;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;

import j$.util.Optional;

/** A simple fragment which wraps a webview. */
public class WebviewFragment extends Hilt_WebviewFragment implements ArticleDrawerHostFragment,
    ChromeControllerUtils$SupportsEdgeToEdgeFragment {

  public final ArticleDrawerMixin articleDrawerMixin;
  private final Runnable retryRunnable;
  final DelayedContentWidget$EventHandler eventHandler;
  public ClientStreamz clientStreamz;
  /**
   * Null until doOnCreateView inflates the stub, and it stays null when the skipWebviewInflation
   * preference is on; then loadUrlIfNecessary does nothing and getViewToBindWithVE returns empty.
   */
  LinkWidget webView;
  ActionMessage errorView;
  private String originatingNotificationId;
  public String url;
  /**
   * Assigned only in doOnCreateView, so getReadingEdition returns null before the first view is
   * created.
   */
  private Edition readingEdition;
  ViewStub webViewStub;
  public ActionMessageFillerUtil actionMessageFillerUtil;
  private ViewGroup contentContainer;
  View loadingView;
  final ArticleEventHandler articleEventHandler;

  /**
   * Held so that onDestroyView can unregister exactly the listener added in doOnCreateView; it is
   * nulled after removal.
   */
  Runnable connectivityListener;
  public boolean isAmpContent;
  /**
   * Set true by the load-state handler on LOADED and false on LOAD_FAILED; once true,
   * loadUrlIfNecessary only hides the spinner instead of loading again.
   */
  public boolean isUrlLoaded;
  private Integer originatingClient;
  private String originatingClientMetadata;
  /**
   * Decided in onArticleError from connectivity at the moment of the error; it picks the offline
   * or the generic error layout in updateErrorView.
   */
  boolean lastErrorWasOffline;
  // The page summary's title, as WebviewActivity sets it from its intent.
  public String summaryTitle;
  // The page data, as WebviewActivity hands it from its intent.
  public final WebviewFragmentDataSource dataSource = new WebviewFragmentDataSource();

  public WebviewFragment() {
    // Built first because the chrome controller below takes it as an argument.
    articleDrawerMixin = new ArticleDrawerMixin(this, lifecycle);
    // The controller is not kept in a field; it gets the lifecycle and an ArticleReadingCallback
    // it can run to restart loading.
    new ArticleReadingChromeController(this, lifecycle,
        articleDrawerMixin, new ArticleReadingCallback(this));
    // An empty url means there is nothing to load, so loadUrlIfNecessary skips the web view setup
    // until a real url is assigned.
    url = "";
    eventHandler = new WebviewFragmentLoadStateHandler(this);
    articleEventHandler = new WebviewFragmentArticleHandler(this);
    retryRunnable = new WebviewFragmentRetryRunnable(this);
  }

  @Override
  protected final View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    TraceCompat.beginSection("Inflating webview_fragment");
    View view = inflater.inflate(R.layout.webview_fragment, container, false);
    TraceCompat.endSection();

    this.loadingView = view.findViewById(R.id.loading);
    this.errorView = (ActionMessage) view.findViewById(R.id.load_error);
    this.readingEdition = EditionUtil.READ_NOW_EDITION;
    webViewStub = (ViewStub) view.findViewById(R.id.link_widget);

    contentContainer = (ViewGroup) view;
    // With skipWebviewInflation set, the stub stays uninflated, webView stays null and no load
    // starts here.
    if (!NSInject.get(Preferences.class).forCurrentAccount().skipWebviewInflation()) {
      webView = (LinkWidget) webViewStub.inflate();
      // The handlers are attached before loadUrlIfNecessary, so the widget's load-state and error
      // callbacks reach this fragment from the first load on.
      webView.setDelayedLoadEventHandler(eventHandler);
      webView.articleEventHandler = articleEventHandler;
      // Registered with the activity's dispatcher and removed in onDestroyView, so a destroyed
      // view no longer takes back presses.
      requireActivity().getOnBackPressedDispatcher().addCallback(webView.onBackPressedCallback);
      loadUrlIfNecessary();
    }

    view.findViewById(R.id.article_container).setPadding(0, 0, 0, 0);

    // A new listener is added on each view creation and removed in onDestroyView, so each view has
    // its own single registration.
    NSConnectivityManager connectivityManager = NSInject.get(NSConnectivityManager.class);
    WebviewFragmentConnectivityListener listener = new WebviewFragmentConnectivityListener(this);
    connectivityManager.addConnectivityListener$ar$ds(listener);
    connectivityListener = listener;

    getNSActivity().setSnackbarAnchorView(R.id.article_drawer_fragment);

    return view;
  }

  @Override
  public final int defaultHeroActionType() {
    return 1;
  }

  @Override
  public final ClientVisualElement$Builder fillVE(ClientVisualElement$Builder builder) {
    // Builds a ContentId only from the originating values that are present. If all three are null,
    // the VE builder comes back unchanged; otherwise the ContentId is wrapped in SourceAnalytics
    // and added as metadata.
    PlayNewsstand$ContentId$Builder contentIdBuilder =
        PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
    boolean couldAddExtensionData = false;
    if (originatingClient != null) {
      int originatingClientType = originatingClient.intValue();
      // In protobuf-lite builders, copyOnWrite must come before writing the instance fields
      // directly, so that a message built earlier is not changed.
      contentIdBuilder.copyOnWrite();
      PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
      contentId.bitField0_ |= 0x10000000;
      contentId.originatingClientType_ = originatingClientType;
      couldAddExtensionData = true;
    }
    if (originatingClientMetadata != null) {
      contentIdBuilder.copyOnWrite();
      PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
      contentId.bitField0_ |= 0x20000000;
      contentId.originatingClientMetadata_ = originatingClientMetadata;
      couldAddExtensionData = true;
    }
    // Example: originatingClient is 0 from an intent with extras, and there is no notification id.
    // couldAddExtensionData is already true, so the else branch does not return early.
    if (originatingNotificationId != null) {
      contentIdBuilder.copyOnWrite();
      PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
      contentId.bitField0_ |= 0x80000;
      contentId.notificationId_ = originatingNotificationId;
      couldAddExtensionData = true;
    } else {
      if (!couldAddExtensionData) {
        // No extension data provided.
        return builder;
      }
    }

    PlayNewsstand$SourceAnalytics$Builder sourceAnalyticsBuilder =
        PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
    sourceAnalyticsBuilder.copyOnWrite();
    PlayNewsstand$SourceAnalytics sourceAnalytics =
        sourceAnalyticsBuilder.instance;
    PlayNewsstand$ContentId contentId = contentIdBuilder.build();
    sourceAnalytics.contentId_ = contentId;
    sourceAnalytics.bitField0_ |= 8;

    return builder.addMetadata(
        DotsVisualElements.getGNewsVisualElementMetadata(sourceAnalyticsBuilder.build()));
  }

  @Override
  public final Optional getVEId() {
    return Optional.of(105358);
  }

  @Override
  public final Optional getViewToBindWithVE() {
    return Optional.ofNullable(webView);
  }

  @Override
  public final String getPageIdentifier() {
    return null;
  }

  /**
   * There are three outcomes. If already loaded, it hides the spinner. If the web view exists and
   * url is non-empty, it starts a load. Otherwise it does nothing and leaves the views as the
   * caller set them. The latency start and the trace section opened here are closed by the
   * load-state handler, the latency entry being keyed by url.
   */
  public final void loadUrlIfNecessary() {
    if (isUrlLoaded) {
      loadingView.setVisibility(View.GONE);
    } else if (webView != null && !Platform.stringIsNullOrEmpty(url)) {
      NSInject.get(LoadLatencyTracker.class).articleLoadStart(url);
      TraceCompat.beginSection("WebviewFragment article loading");
      WebViewSetupOptions$Builder builder = WebViewSetupOptions.builder();
      builder.setPostUrl$ar$ds(url);
      builder.setIsAmpContent$ar$ds(isAmpContent);
      // Stamp content is always off here; only the AMP flag varies per fragment.
      builder.setIsStampContent$ar$ds(false);
      WebViewSetupOptions setupOptions = builder.build();
      webView.setUp(setupOptions);
      webView.loadDelayedContents$ar$ds();
    }
  }

  @Override
  public final Edition getReadingEdition() {
    return readingEdition;
  }

  @Override
  public final EditionSummary getReadingEditionSummary() {
    return null;
  }

  @Override
  public final ImmutableList getUiComponents() {
    return null;
  }

  @Override
  public final Fragment getPrimaryVisibleFragment() {
    return this;
  }

  @Override
  public final boolean supportsTopEdgeToEdge() {
    return true;
  }

  @Override
  public final boolean supportsBottomEdgeToEdge() {
    return false;
  }

  @Override
  public final boolean supportsBottomTabNavigationBar() {
    return false;
  }

  @Override
  public final ViewGroup getEdgeToEdgeContainer() {
    return contentContainer;
  }

  @Override
  public final RecyclerView getEdgeToEdgeRecyclerView() {
    return null;
  }

  /**
   * Must run on the main thread because it changes views; it is reached from the article handler
   * and from a LOAD_FAILED state.
   */
  final void onArticleError() {
    AsyncUtil.checkMainThread();
    // If there is a connectivity, the article error did not happen due to being offline.
    lastErrorWasOffline = !NSInject.get(NSConnectivityManager.class).isConnected;
    updateErrorView();
    errorView.setVisibility(View.VISIBLE);
    loadingView.setVisibility(View.GONE);
  }

  /**
   * Offline errors get a retry action only if connectivity is on at this call. When called from
   * onArticleError, the offline case has just been read as disconnected, so that path gives no
   * retry action unless connectivity changes between the two reads.
   */
  final void updateErrorView() {
    Data errorData;
    if (lastErrorWasOffline) {
      Runnable retryRunnable =
          NSInject.get(NSConnectivityManager.class).isConnected
              ? this.retryRunnable
              : null;
      errorData =
          ActionMessageFillerUtil.getOfflineErrorConfiguration$ar$ds$45c529d1_0(NSDepend.appContext(), retryRunnable);
    } else {
      errorData =
          ActionMessageFillerUtil.getGenericErrorConfiguration$default$ar$ds$58ad76dc_0(
              NSDepend.appContext(), null, null, 30);
    }
    errorView.onDataUpdated(errorData);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Bundle.getInt returns 0 for a missing key, so originatingClient becomes 0, not null,
    // whenever the intent has any extras; fillVE then always adds metadata.
    Intent launchingIntent = activity.getIntent();
    if (launchingIntent != null && launchingIntent.getExtras() != null) {
      originatingClient =
          Integer.valueOf(launchingIntent.getExtras().getInt("originatingClientExtraKey"));
      String originatingClientMetadata =
          launchingIntent.getExtras().getString("originatingClientMetadataExtraKey");
      // Empty values are ignored, which keeps the field null so that fillVE leaves it out.
      if (!Platform.stringIsNullOrEmpty(originatingClientMetadata)) {
        this.originatingClientMetadata = originatingClientMetadata;
      }
      // The notification id is read only when the launch is flagged as coming from a notification.
      if (launchingIntent.getExtras().getBoolean("fromNotificationExtraKey")) {
        String trackingId =
            launchingIntent.getExtras().getString("sourceNotificationIdExtraKey");
        if (!Platform.stringIsNullOrEmpty(trackingId)) {
          this.originatingNotificationId = trackingId;
        }
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restoring the flag makes loadUrlIfNecessary after recreation hide the spinner instead of
    // reloading.
    if (savedInstanceState != null && savedInstanceState.getBoolean("WebviewFragment_urlLoaded", false)) {
      isUrlLoaded = true;
    }
  }

  @Override
  public final void onDestroyView() {
    // Detaches the handlers and the back callback from the widget and unregisters the connectivity
    // listener, so none of them calls into this fragment once its views are gone. Then it cancels
    // both notification latency timers, which may still be running.
    super.onDestroyView();
    if (webView != null) {
      webView.setDelayedLoadEventHandler(null);
      webView.articleEventHandler = null;
      webView.onBackPressedCallback.remove();
    }
    if (connectivityListener != null) {
      NSInject.get(NSConnectivityManager.class).removeConnectivityListener(connectivityListener);
      connectivityListener = null;
    }
    Primes.get().cancelGlobalTimer(LatencyEventNames.DEEPLINK_WEB_NOTIFICATION_CONTENT_SHOWN);
    Primes.get().cancelGlobalTimer(LatencyEventNames.DEEPLINK_WEB_NOTIFICATION_CHROME_PERCEIVED);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The perceived-chrome timer stops at resume; the content-shown timer stops only when the page
    // reaches LOADED.
    Primes.get().stopGlobalTimer(LatencyEventNames.DEEPLINK_WEB_NOTIFICATION_CHROME_PERCEIVED);
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved under the same key that onCreate reads back.
    outState.putBoolean("WebviewFragment_urlLoaded", isUrlLoaded);
  }
}
