/*
 * Exposes JavaScript-callable methods for an article web view: playing an audio item referenced by
 * the article, reporting an unhandled tap, and opening another news edition by app id. Each method
 * checks its string argument on the calling thread and returns early if it is bad. Otherwise it
 * wraps the real work in a Runnable handed to the inherited safePost or safePostIfAllowed helpers.
 * Starting audio or launching an edition therefore happens inside those helpers rather than
 * directly in the script call.
 */
package com.google.apps.dots.android.newsstand.bridge;

import android.webkit.JavascriptInterface;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.newsstand.audio.AudioUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.modules.model.PostUtil;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.newsstand.widget.BaseArticleWidget;
import com.google.apps.dots.android.newsstand.widget.NormalArticleWidget;
import com.google.common.base.Strings;

public class NormalWidgetBridge extends BaseArticleWidgetBridge {

  private static final Logd LOGD = Logd.get(NormalWidgetBridge.class);

  public NormalWidgetBridge(NSActivity activity,
      BaseArticleWidget articleWidget,
      AsyncToken analyticsCookie,
      NormalEdition normalEdition,
      Edition presentedEdition) {
    // The fourth BaseArticleWidgetBridge argument is always null for this bridge and its
    // subclasses.
    super(activity,
        articleWidget,
        analyticsCookie,
        null,
        normalEdition,
        presentedEdition);
  }

  @Override
  @JavascriptInterface
  public void openAudio(final String audioUri) {
    // A null or empty URI is dropped here, so nothing is posted.
    if (!Strings.isNullOrEmpty(audioUri)) {
      safePostIfAllowed(new Runnable() {
        @Override
        public void run() {
          // The lookup runs inside the posted Runnable against the inherited post field. If no
          // audio item matches the URI, the call silently does nothing.
          AudioItem audio = PostUtil.findAudioItemFromUri(post, audioUri);
          if (audio != null) {
            AudioUtil.startAudio(activity, audio, viewingEdition, originalEdition);
          }
        }
      });
    }
  }

  @Override
  @JavascriptInterface
  public void toggleActionBar() {
    // This is posted with safePost rather than safePostIfAllowed. The cast requires the bridged
    // web view to be a NormalArticleWidget.
    safePost(new Runnable() {
      @Override
      public void run() {
        ((NormalArticleWidget) dotsWebView).notifyArticleUnhandledClick();
      }
    });
  }

  @Override
  @JavascriptInterface
  public void switchToApp(final String appId) {
    // Besides null and empty values, the literal string "undefined" is rejected and logged as a
    // bad id.
    if (Strings.isNullOrEmpty(appId) || "undefined".equals(appId)) {
      LOGD.w("switchToApp() with bad appId: %s", appId);
      return;
    }
    safePostIfAllowed(new Runnable() {
      @Override
      public void run() {
        // The app id is wrapped as a news edition, and an EditionIntentBuilder bound to the
        // hosting activity starts it.
        Edition edition = NewsEdition.newsEdition(appId);
        new EditionIntentBuilder(activity).setEdition(edition).start();
      }
    });
  }
}
