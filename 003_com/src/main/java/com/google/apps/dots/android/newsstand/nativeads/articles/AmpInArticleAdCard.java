/*
 * A list card that shows AMP ad HTML in a WebView and reports ad analytics. fillInData fills the
 * bind Data with the key, post id, HTML, layout id and equality fields, plus four analytics
 * providers whose events carry the post id. On each bind, updateBoundData loads new HTML with the
 * WebView hidden and tracks a requested event; later, load progress or the page's JavaScript
 * bridge shows the WebView, and showing it through the bridge tracks a received event. A view-tree
 * listener is added on attach and removed on detach or once a seen provider is found, and it
 * tracks a seen event when the card comes on screen. Link clicks track a click event and open in a
 * custom tab.
 */
package com.google.apps.dots.android.newsstand.nativeads.articles;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsUriLauncher;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.WebViewUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.molecule.internal.view.Block;
import com.google.apps.dots.android.newsstand.analytics.trackable.AmpAdClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.AmpAdRequestedEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.AmpAdReceivedEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.AmpAdSeenEvent;
import com.google.common.base.Platform;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.android.libraries.bind.data.Data$Key;

/** A card for showing an AMP ad. */
public class AmpInArticleAdCard extends Block {

  /**
   * Stored by fillInData as the item's view resource id, so this layout is inflated for the item.
   */
  public static final int LAYOUT = R.layout.card_amp_custom_ad;
  /**
   * DK_KEY and DK_POST_ID feed the A2 ad element and the event constructors; DK_AD_HTML holds the
   * markup loaded into the WebView.
   */
  public static final Data$Key<String> DK_KEY = Data.key(R.id.AmpInArticleAdCard_key);
  public static final Data$Key<String> DK_AD_HTML = Data.key(R.id.AmpInArticleAdCard_ampHtml);
  public static final Data$Key<String> DK_POST_ID = Data.key(R.id.AmpInArticleAdCard_postId);
  /**
   * Each provider key below holds an AnalyticsEventProvider built by fillAnalyticsData; callers
   * call get() and track the result only if it is non-null.
   */
  public static final Data$Key<AnalyticsEventProvider> DK_C2A_ONCLICK_ANALYTICS_PROVIDER =
      Data.key(R.id.AmpInArticleAdCard_c2aOnClickAnalyticsProvider);
  public static final Data$Key<AnalyticsEventProvider> DK_SDK_IMPRESSION_ANALYTICS_EVENT_PROVIDER =
      Data.key(R.id.AmpInArticleAdCard_sdkImpressionTrackingAnalyticsEventProvider);
  public static final Data$Key<AnalyticsEventProvider> DK_AD_REQUESTED_ANALYTICS_PROVIDER =
      Data.key(R.id.AmpInArticleAdCard_AmpAdRequestedAnalyticsProvider);
  public static final Data$Key<AnalyticsEventProvider> DK_AD_RECEIVED_ANALYTICS_PROVIDER =
      Data.key(R.id.AmpInArticleAdCard_AmpAdReceivedAnalyticsProvider);

  /**
   * Stored under BindAdapter.DK_VIEW_EQUALITY_FIELDS, so only the key and the HTML are listed as
   * this item's equality fields; the post id and providers are not.
   */
  public static final int[] NATIVEAD_EQUALITY_FIELDS =
      new int[] {
        DK_KEY.key,
        DK_AD_HTML.key,
      };

  /**
   * Package-private so WebAppInterface can reach it; assigned in onFinishInflate and null before
   * inflation finishes.
   */
  WebView webView;
  /**
   * Restarted on every bind; its account picks the base URL that the ad HTML loads against.
   */
  private final AsyncScope dataScope = NSAsyncScope.user();
  // Setup impression listener
  private final NativeAdsSdkImpressionListener impressionListener =
      new NativeAdsSdkImpressionListener(this);

  static final Logd LOGD = Logd.get(AmpInArticleAdCard.class);
  /**
   * HTML last loaded into the WebView. A rebind with equal HTML skips the reload and the requested
   * event; empty HTML resets this to null, so the next non-empty HTML loads again.
   */
  private String ampAdHtmlTag;

  public AmpInArticleAdCard(Context context) {
    this(context, null);
  }

  public AmpInArticleAdCard(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AmpInArticleAdCard(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Each provider closes over the same Data and reads DK_POST_ID when get() runs, not when it is
   * built, so the events use whatever post id the Data holds at that moment.
   */
  private static void fillAnalyticsData(Data data) {
    data.put(
        DK_SDK_IMPRESSION_ANALYTICS_EVENT_PROVIDER,
        new AnalyticsEventProvider() {
          // Once-guard for each Data: the first get() returns a seen event and later calls return
          // null, so registering again after a reattach cannot track a second impression for the
          // same Data.
          private boolean impressionTracked;

          @Override
          public Trackable get() {
            if (impressionTracked) {
              return null;
            }
            impressionTracked = true;
            return new AmpAdSeenEvent(data.getAsString(DK_POST_ID));
          }
        });
    // Unlike the seen provider, this provider and the two after it return a new event on every
    // get().
    data.put(
        DK_C2A_ONCLICK_ANALYTICS_PROVIDER,
        new AnalyticsEventProvider() {
          @Override
          public Trackable get() {
            return new AmpAdClickEvent(data.getAsString(DK_POST_ID));
          }
        });
    data.put(
        DK_AD_REQUESTED_ANALYTICS_PROVIDER,
        new AnalyticsEventProvider() {
          @Override
          public Trackable get() {
            return new AmpAdRequestedEvent(data.getAsString(DK_POST_ID));
          }
        });
    data.put(
        DK_AD_RECEIVED_ANALYTICS_PROVIDER,
        new AnalyticsEventProvider() {
          @Override
          public Trackable get() {
            return new AmpAdReceivedEvent(data.getAsString(DK_POST_ID));
          }
        });
  }

  /**
   * Fills the item Data this card is bound from; fillAnalyticsData runs last and receives the same
   * Data. Example: fillInData(d, "k", "p", html) yields events that carry post id "p".
   */
  public static void fillInData(Data data, String key, String postId, String ampHtml) {
    data.put(DK_KEY, key);
    data.put(BindAdapter.DK_VIEW_RES_ID, AmpInArticleAdCard.LAYOUT);
    data.put(DK_POST_ID, postId);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, NATIVEAD_EQUALITY_FIELDS);
    data.put(DK_AD_HTML, ampHtml);
    fillAnalyticsData(data);
  }

  /**
   * Listens to both layouts and scrolls, since either can bring the card into view; the isAlive
   * check avoids adding to a dead observer, which throws.
   */
  private void registerImpressionListener() {
    if (getViewTreeObserver().isAlive()) {
      getViewTreeObserver().addOnGlobalLayoutListener(impressionListener);
      getViewTreeObserver().addOnScrollChangedListener(impressionListener);
    }
  }

  /**
   * Runs once, from onFinishInflate. Routes link loads to AmpAdWebViewClient, shows the view when
   * loading completes, turns off caching, turns on JavaScript and exposes WebAppInterface to page
   * scripts as the global object named android.
   */
  private void setupWebView() {
    webView.setWebViewClient(new AmpAdWebViewClient(this));
    webView.setWebChromeClient(
        new WebChromeClient() {
          @Override
          public void onProgressChanged(WebView view, int progress) {
            // 100 marks a complete load. The data checks skip loads that finish after an unbind or
            // a bind without HTML. Unlike the bridge path, this path only ever shows the view and
            // tracks no received event.
            if (progress == 100
                && getData() != null
                && getData().getAsString(DK_AD_HTML) != null) {
              LOGD.i("AmpAd loaded.");
              if (isShown()) {
                AsyncUtil.postOnMainThread(
                    () -> {
                      LOGD.d("webview onProgressChanged");
                      webView.setVisibility(VISIBLE);
                    });
              }
            }
          }
        });

    WebSettings webSettings = webView.getSettings();
    WebViewUtil.setUpDefault3pSettings(webSettings);

    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setJavaScriptEnabled(true);

    webView.addJavascriptInterface(new WebAppInterface(this, getContext()), "android");
  }

  /** A JS interface to set the webview visible. */
  public static class WebAppInterface {
    Context mContext;
    private final AmpInArticleAdCard card;

    public WebAppInterface(AmpInArticleAdCard card, Context c) {
      this.card = card;
      mContext = c;
    }

    /**
     * Page JavaScript calls this on a WebView bridge thread, not the main thread, so the view
     * change is posted. eventType is only logged; false maps to GONE rather than INVISIBLE, so the
     * hidden ad takes no layout space.
     */
    @JavascriptInterface
    public void setWebViewVisible(String eventType, boolean isVisible) {
      LOGD.ii("Bridge sets WebView visible: %s for event: %s", isVisible, eventType);
      final int visibility = isVisible ? VISIBLE : GONE;
      // The check and the change run together on the main thread, so a second call sees the first
      // one's change. A received event is tracked each time the bridge turns the view from hidden
      // to visible, because that provider has no once-guard.
      AsyncUtil.postOnMainThread(() -> {
        if (card.webView.getVisibility() != visibility) {
          card.webView.setVisibility(visibility);
          if (visibility == VISIBLE) {
            Trackable trackable =
                card.getData().get(DK_AD_RECEIVED_ANALYTICS_PROVIDER)
                    .get();
            if (trackable != null) {
              trackable.fromView$ar$class_merging(card).track$ar$ds$26e7d567_0(true);
            }
          }
        }
      });
    }
  }

  /** Custom WebViewClient to load third party urls in browser. */
  static class AmpAdWebViewClient extends WebViewClient {

    private final AmpInArticleAdCard card;

    AmpAdWebViewClient(AmpInArticleAdCard card) {
      this.card = card;
    }

    /**
     * Every navigation the page starts is cancelled in the WebView by returning true and is opened
     * through CustomTabsUriLauncher instead; a click event is tracked first when the click
     * provider is present.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Data cardData = card.getData();
      if (cardData.get(DK_C2A_ONCLICK_ANALYTICS_PROVIDER) != null) {
        Trackable trackable =
            cardData.get(DK_C2A_ONCLICK_ANALYTICS_PROVIDER).get();
        if (trackable != null) {
          trackable.fromView$ar$class_merging(card).track$ar$ds$26e7d567_0(true);
        }
      }
      NSInject.get(CustomTabsUriLauncher.class).launchUri((Activity) card.getContext(), Uri.parse(url));
      return true;
    }
  }

  /** Records an impression once the card is visible on screen. */
  static class NativeAdsSdkImpressionListener
      implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {

    private final AmpInArticleAdCard card;
    /**
     * Buffer reused by getGlobalVisibleRect, so layout and scroll callbacks do not allocate a new
     * Rect each time.
     */
    private Rect rect;

    NativeAdsSdkImpressionListener(AmpInArticleAdCard card) {
      this.card = card;
      rect = new Rect();
    }

    @Override
    public void onGlobalLayout() {
      recordImpressionIfNeeded();
    }

    @Override
    public void onScrollChanged() {
      recordImpressionIfNeeded();
    }

    /**
     * Counts the card as seen when it and its ancestors are shown and some part of it is on
     * screen. Once a provider is found, the listener is removed even if get() returned null; with
     * no data or no provider it keeps listening for the next callback.
     */
    private void recordImpressionIfNeeded() {
      if (card.isShown() && card.getGlobalVisibleRect(rect, null)) {
        Data cardData = card.getData();
        if (cardData != null) {
          AnalyticsEventProvider provider =
              cardData.get(DK_SDK_IMPRESSION_ANALYTICS_EVENT_PROVIDER);
          if (provider != null) {
            Trackable trackable = provider.get();
            if (trackable != null) {
              trackable.fromView$ar$class_merging(card).track$ar$ds$26e7d567_0(true);
            }
            card.unregisterImpressionListener();
          }
        }
      }
    }
  }

  /**
   * Package-private and final so the nested listener can call it; like registration, it is guarded
   * by isAlive.
   */
  final void unregisterImpressionListener() {
    if (getViewTreeObserver().isAlive()) {
      getViewTreeObserver().removeOnGlobalLayoutListener(impressionListener);
      getViewTreeObserver().removeOnScrollChangedListener(impressionListener);
    }
  }

  /**
   * Builds an ARTICLE_AMP_AD A2 element from the key and post id and attaches it under the bind
   * data's sync path; when there is no sync path the tag is cleared, so a recycled card does not
   * keep a tag from an earlier item.
   */
  private void updateCardA2Tag(Data data) {
    // A null bind clears the tag. Without a sync path, the tag is cleared as well.
    if (data == null) {
      setTag(
          R.id.tagA2Context,
          null); // Set tag as null so when the card gets recycled we don't set the old tag.
      return;
    }
    A2Elements a2e = NSInject.get(A2Elements.class);
    String key = data.getAsString(DK_KEY);
    String postId = data.getAsString(DK_POST_ID);
    A2Path adPath =
        a2e.createAdElementWithData(
            DotsConstants$ElementType.ARTICLE_AMP_AD, key, null, postId, null);
    A2Path syncPath = (A2Path) data.get(A2TaggingUtil.DK_A2_SYNC_NODE_PATH);
    if (syncPath == null) {
      setTag(R.id.tagA2Context, null);
      return;
    }
    adPath.setSyncPath$ar$ds(syncPath);
    NSInject.get(A2TaggingUtil.class).updateCardA2Tag(this, adPath);
  }

  @Override
  protected void onAttachedToWindow() {
    // Registration follows window attachment; after a detach and reattach, the seen provider's
    // guard still limits tracking to one impression per Data.
    super.onAttachedToWindow();
    registerImpressionListener();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    unregisterImpressionListener();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // webView is assigned only here, so setupWebView runs once for each inflated card.
    webView = (WebView) findViewById(R.id.AmpInArticleAdCard_webView);
    setupWebView();
  }

  /**
   * Runs on every bind, and with null on unbind. Null pauses the WebView; empty HTML hides it and
   * clears ampAdHtmlTag; changed HTML hides it, loads it and tracks a requested event. Example:
   * binding HTML A, then A again, loads once; binding A, then empty, then A loads twice, because
   * the empty bind cleared the tag.
   */
  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    dataScope.restart$ar$ds();
    if (data == null) {
      webView.onPause();
    } else {
      if (Platform.stringIsNullOrEmpty(data.getAsString(DK_AD_HTML))) {
        LOGD.d("AmpAd Html is empty.");
        webView.setVisibility(GONE);
        ampAdHtmlTag = null;
      } else {
        // Resumed on every non-empty bind because an earlier null bind may have paused it.
        webView.onResume();
        if (!data.getAsString(DK_AD_HTML).equals(ampAdHtmlTag)) {
          LOGD.i("updateBoundData set webview Gone.");
          // Kept hidden until progress 100 or the bridge shows it, so earlier content is not
          // visible while the new HTML loads.
          webView.setVisibility(GONE);
          ampAdHtmlTag = data.getAsString(DK_AD_HTML);
          ServerUris serverUris = NSInject.get(ServerUris.class);
          Account account = dataScope.account();
          // The empty last argument is the history URL.
          webView.loadDataWithBaseURL(
              serverUris.getWebviewBaseUrl(account),
              data.getAsString(DK_AD_HTML),
              "text/html",
              "utf-8",
              "");
          Trackable trackable =
              data.get(DK_AD_REQUESTED_ANALYTICS_PROVIDER).get();
          if (trackable != null) {
            trackable.fromView$ar$class_merging(this).track$ar$ds$26e7d567_0(true);
          }
        }
      }
    }
    // Runs on every path, including null and empty-HTML binds, so the A2 tag follows the latest
    // Data.
    updateCardA2Tag(data);
  }
}
