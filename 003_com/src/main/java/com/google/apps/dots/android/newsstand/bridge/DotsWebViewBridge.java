/*
 * Java object that page script calls through @JavascriptInterface methods, which Android runs on a
 * background thread, and that the app uses to run script in the page. Page script registers
 * snippets per event with bind, and notify sends every snippet for an event to the web view. Calls
 * that touch the UI or start activities are wrapped by safePost, which rechecks the web view when
 * posting and when running, or by safePostIfAllowed, which adds the isPostAllowed hook.
 * clearReferences nulls the web view and activity, so queued work is dropped and guarded calls
 * return early. The handler map is shared across threads and read or changed only under its own
 * lock.
 */
package com.google.apps.dots.android.newsstand.bridge;

import android.webkit.JavascriptInterface;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.newsstand.audio.AudioUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.navigation.ConsumptionAppIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.MagazineReadingIntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.PlayStoreIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.ViewActionIntentBuilder;
import com.google.apps.dots.android.modules.video.youtube.YouTubeIntentBuilder;
import com.google.apps.dots.android.newsstand.reading.ReadingActivityTracker;
import com.google.apps.dots.android.modules.model.DocType;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.android.newsstand.widget.DotsWebView;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Collection;
import com.google.apps.dots.proto.DotsShared$Post;

/**
 * This class provides an interface that can be used to notify an injected javascript bridge of
 * events. Events are triggered via calling the notify() method. For example,
 *
 *   dotsWebView.dotsWebViewBridge.notify('dots.refresh');
 *
 * {@link #bind} method is used to bind an event to a block of code. The syntax of the block of
 * code needs to be javascript compatible.
 */
public class DotsWebViewBridge {
  private static final Logd LOGD = Logd.get(DotsWebViewBridge.class);

  /**
   * Set-valued multimap: binding the same script to an event twice keeps one copy, and an event's
   * scripts run in no fixed order.
   */
  private final Multimap<String, String> eventHandlers;
  /**
   * Nulled by clearReferences from another thread, so methods copy it to a local or check it again
   * before use.
   */
  protected DotsWebView dotsWebView;
  protected NSActivity activity;
  protected final AsyncToken asyncToken;
  protected final NormalEdition originalEdition;
  protected ReadingActivityTracker readingActivity;
  protected final Edition viewingEdition;

  public DotsWebViewBridge(NSActivity activity, DotsWebView dotsWebView,
      AsyncToken asyncToken, ReadingActivityTracker readingActivity,
      NormalEdition originalEdition, Edition viewingEdition) {
    this.activity = activity;
    this.dotsWebView = dotsWebView;
    eventHandlers = HashMultimap.create();
    this.asyncToken = asyncToken;
    this.readingActivity = readingActivity;
    this.originalEdition = originalEdition;
    this.viewingEdition = viewingEdition;
  }

  /**
   * Clears out the references held by this bridge.
   */
  public void clearReferences() {
    // Afterwards bind and the other guarded calls return early and safePost drops work;
    // readingActivity is kept.
    activity = null;
    dotsWebView = null;
    synchronized (eventHandlers) {
      eventHandlers.clear();
    }
  }

  /**
   * Called by Javascript to notify the web view that its script has loaded.
   */
  @JavascriptInterface
  public void onScriptLoad() {
    // Script-load notices go through safePost, so they arrive only while the web view is attached.
    safePost(new Runnable() {
      @Override
      public void run() {
        dotsWebView.onScriptLoad();
      }
    });
  }

  protected void executeStatements(String... statements) {
    // Local copy so a clearReferences between the check and the call can't cause a null
    // dereference.
    DotsWebView localDotsWebView = dotsWebView;
    if (localDotsWebView != null) {
      localDotsWebView.executeStatements(statements);
    }
  }

  protected void safePost(final Runnable r) {
    final DotsWebView localDotsWebView = dotsWebView;
    // Nothing is queued once the web view is gone.
    if (localDotsWebView == null) {
      return;
    }
    asyncToken.post(new Runnable() {
      @Override
      public void run() {
        // Checked again at run time because clearReferences may run between posting and running.
        if (dotsWebView != null) {
          r.run();
        }
      }
    });
  }

  protected void safePostIfAllowed(final Runnable r) {
    safePost(new Runnable() {
      public void run() {
        // The permission check runs when the posted work runs, not at call time, and never runs if
        // the web view was cleared first.
        if (!isPostAllowed()) {
          onPostNotAllowed();
        } else {
          r.run();
        }
      }
    });
  }

  /**
   * Hook for subclasses; the base always allows posts, and onPostNotAllowed ignores refusals.
   */
  protected boolean isPostAllowed() {
    return true;
  }

  protected void onPostNotAllowed() {
    // default: ignore
  }

  /**
   * This method binds the specified javascript to eventName.
   *
   * @param eventName name of the event to bind javascript to.
   * @param javascript javascript code block binding to the specified event.
   */
  @JavascriptInterface
  public void bind(String eventName, String javascript) {
    if (dotsWebView == null) {
      return;
    }

    // An empty event name is logged and dropped; calls after clearReferences return earlier still.
    if (Strings.isNullOrEmpty(eventName)) {
      LOGD.w("bind - unspecified eventName");
      return;
    }
    synchronized (eventHandlers) {
      eventHandlers.put(eventName, javascript);
    }
  }

  /**
   * This method executes all of the javascript blocks for all of the handlers bound to eventName.
   *
   * @param eventName name of the event to trigger handlers for.
   */
  public void notify(String eventName) {
    if (Strings.isNullOrEmpty(eventName)) {
      LOGD.w("notify - unspecified eventName");
      return;
    }
    Collection<String> statements;
    synchronized (eventHandlers) {
      // Copies the handlers under the lock and runs them outside it, so binds arriving meanwhile
      // neither change this run nor wait on it.
      statements = new ArrayList<>(eventHandlers.get(eventName));
    }
    if (!statements.isEmpty()) {
      try {
        // All of an event's snippets go to the web view in one call; an exception is logged with
        // the snippets joined without separators and not rethrown.
        executeStatements(statements.toArray(new String[statements.size()]));
      } catch (Exception e) {
        LOGD.w("Exception executing javascript: " + Joiner.on("").join(statements), e);
      }
    }
  }

  /**
   * Constructs JavaScript to execute a callback. All javascript callbacks execute for the data
   * store. Only callback data is different.
   *
   * Data should be creatable from calling toString().
   */
  public static String buildCallbackJavaScript(String callbackKey, Object data) {
    // Key "k1" with data whose toString is {"a":1} gives dots.store.processCallback('k1',
    // {"a":1});. The key goes inside single quotes and the data is inserted as raw script, so data
    // must be non-null and its text valid JavaScript.
    return String.format("dots.store.processCallback('%s', %s);", callbackKey, data.toString());
  }

  @JavascriptInterface
  public void onLayoutChange(final int pageNumber, final boolean isDone, final int pageWidth,
      final int pageHeight) {
    // Zero passes; only negatives are rejected. Layout notices use plain safePost, so
    // isPostAllowed doesn't gate them.
    if (pageNumber < 0) {
      LOGD.w("onLayoutChange - invalid pageNumber: %d", pageNumber);
      return;
    }
    if (pageWidth < 0) {
      LOGD.w("onLayoutChange - invalid pageWidth: %d", pageWidth);
      return;
    }
    if (pageHeight < 0) {
      LOGD.w("onLayoutChange - invalid pageHeight: %d", pageHeight);
      return;
    }
    safePost(new Runnable() {
      @Override
      public void run() {
        dotsWebView.onLayoutChange(pageNumber, isDone, pageWidth, pageHeight);
      }
    });
  }

  @JavascriptInterface
  public void gotoPage(final int pageNumber) {
    if (pageNumber < 0) {
      LOGD.w("gotoPage - invalid pageNumber: %s", pageNumber);
      return;
    }
    // Unlike layout changes, paging goes through the isPostAllowed gate.
    safePostIfAllowed(new Runnable() {
      @Override
      public void run() {
        dotsWebView.snapToPage(pageNumber);
      }
    });
  }

  @JavascriptInterface
  public void toggleActionBar() {
    // intentional no-op
  }

  @JavascriptInterface
  public void switchToArticle(final String postId) {
    if (dotsWebView == null) {
      return;
    }
    if (Strings.isNullOrEmpty(postId)) {
      LOGD.w("switchToArticle - unspecified postId");
      return;
    }
    safePost(new Runnable() {
      @Override
      public void run() {
        // Only magazine editions open another article here; any other edition type logs an error
        // and nothing opens.
        if (originalEdition.getType() == DotsClient$EditionProto$EditionType.MAGAZINE) {
          new MagazineReadingIntentBuilder(activity, originalEdition)
              .setPostId(postId)
              .start(true);
        } else {
          LOGD.e("A non-magazine is using DotsWebViewBridge. This should not happen");
        }
      }
    });
  }

  @JavascriptInterface
  public void switchToApp(String appId) {
    LOGD.w("switchToApp - not implemented");
  }

  @JavascriptInterface
  public void switchToSection(String sectionId) {
    if (dotsWebView == null) {
      return;
    }
    if (Strings.isNullOrEmpty(sectionId)) {
      LOGD.w("switchToSection - unspecified sectionId");
      return;
    }
    // No-op
  }

  @JavascriptInterface
  public void switchToToc() {
    safePostIfAllowed(new Runnable() {
      @Override
      public void run() {
        // Opens the viewing edition, not the owning original edition.
        new EditionIntentBuilder(activity).setEdition(viewingEdition).start();
      }
    });
  }

  @JavascriptInterface @Deprecated
  public void showGotoMenu() {
    // no-op
  }

  @JavascriptInterface @Deprecated
  public void showCreatePost(String sectionId) {
    // no-op: not supported
  }

  @JavascriptInterface @Deprecated
  public void showEditPost(String postId) {
    // no-op: not supported
  }

  @JavascriptInterface
  public void openOriginalUrl(String postId) {
    if (dotsWebView == null) {
      return;
    }
    if (Strings.isNullOrEmpty(postId)) {
      LOGD.w("openOriginalUrl - unspecified postId");
      return;
    }
    // Looks up the post asynchronously by id, then opens its external URL once the lookup
    // succeeds, through the isPostAllowed gate.
    Async.addCallback(NSDepend.postStore().get(asyncToken, postId),
        new NullingCallback<DotsShared$Post>() {
          @Override
          public void onSuccess(final DotsShared$Post post) {
            safePostIfAllowed(new Runnable() {
              @Override
              public void run() {
                new ViewActionIntentBuilder(activity).setUri(post.summary.getExternalPostUrl()).start();
              }
            });
          }
        });
  }

  @JavascriptInterface
  public void openDrawer(final String fieldId, int offset, boolean restrictToSingleField) {
    // The base version only checks the web view; the article bridge overrides it to open media.
    if (dotsWebView == null) {
      return;
    }
  }

  @JavascriptInterface
  public void watchVideo(final String loadUrl) {
    safePostIfAllowed(new Runnable() {
      @Override
      public void run() {
        new YouTubeIntentBuilder(activity).setUrl(loadUrl).start();
      }
    });
  }

  @JavascriptInterface
  public void openAudio(final String url) {
  }

  @JavascriptInterface
  public void pauseAudio() {
    safePostIfAllowed(new Runnable() {
      @Override
      public void run() {
        AudioUtil.pauseAudio(activity);
      }
    });
  }

  @JavascriptInterface
  public void toggleFullScreen() {
    // ignore
  }

  @JavascriptInterface
  public void requestPurchase(final String continueUrlPath) {
    safePostIfAllowed(new Runnable() {
      @Override
      public void run() {
        LOGD.i("requesting purchase: %s", continueUrlPath);
        new PlayStoreIntentBuilder(activity).setPath(continueUrlPath).start();
      }
    });
  }

  // Deprecated, do not use.
  @JavascriptInterface
  public void requestPurchaseInContext(
      int appId, int docTypeValue, String backendId, String parentBackendId,
      int offerType, String offerId) {
    LOGD.w("Deprecated method requestPurchaseInContext() called on DotsWebViewBridge.");
  }

  @JavascriptInterface
  public void openPlayStoreDoc(
      int docTypeValue, final String backendDocId, final String parentBackendDocId) {
    final DocType docType = DocType.forProtoValue(docTypeValue);
    // An unknown doc type throws IllegalArgumentException on the calling thread before anything is
    // posted.
    Preconditions.checkArgument(docType != DocType.UNKNOWN, "Unknown doc type value %s", docTypeValue);
    safePostIfAllowed(new Runnable() {
      @Override
      public void run() {
        ConsumptionAppIntentBuilder.forDocType(activity, docType)
          .setBackendDocId(backendDocId)
          .setParentBackendDocId(parentBackendDocId)
          .start();
      }
    });
  }

  @JavascriptInterface
  public boolean isFullScreen() {
    return false;
  }

  @JavascriptInterface
  public void notifyIframeUnload() {
  }

  @JavascriptInterface @Deprecated
  public void getSectionsAsync(final String callbackKey) {
    // no-op
  }

  @JavascriptInterface
  public void sendAnalyticsEvent(String postId, String category, String action, String label,
      int value) {
    LOGD.d("sendAnalyticsEvent(%s,%s,%s,%s,%s)", postId, category, action, label, value);
    LOGD.w("sendAnalyticsEvent() in DotsWebViewBridge should not be called.");
  }

  @JavascriptInterface
  public void sendCustomAnalyticsEvent(String postId,
                                          String category,
                                          String action,
                                          String label,
                                          int value,
                                          String dimensionsMetricsJson) {
    LOGD.d("sendCustomAnalyticsEvent(%s,%s,%s,%s,%s,%s)", postId, category, action, label, value,
        dimensionsMetricsJson);
    LOGD.w("sendCustomAnalyticsEvent() in DotsWebViewBridge should not be called.");
  }
  
  @JavascriptInterface
  public void resetReadingActivity() {
    // Runs directly on the calling thread rather than being posted, and does nothing without a
    // tracker.
    if (readingActivity != null) {
      readingActivity.resetPagesRead();
    }
  }

  @JavascriptInterface
  public void getPostsForSectionAsync(String sectionId, int max, boolean withImagesOnly,
      String callbackKey) {
    originalEdition.getAppId();
    // Checks arguments in order: an empty section id, a negative max or an empty callback key logs
    // a warning and returns; a max of zero passes.
    if (Strings.isNullOrEmpty(sectionId)) {
      LOGD.w("getPostsForSectionAsync - unspecified sectionId");
      return;
    }
    if (max < 0) {
      LOGD.w("getPostsForSectionAsync - invalid max");
      return;
    }
    if (Strings.isNullOrEmpty(callbackKey)) {
      LOGD.w("getPostsForSectionAsync - unspecified callbackKey");
      return;
    }
  }

  @JavascriptInterface
  public void startTiming(String eventName) {
    TraceCompat.asyncTraceBegin(eventName);
  }

  @JavascriptInterface
  public void endTiming(String eventName) {
    TraceCompat.asyncTraceEnd(eventName);
  }
}
