/*
 * Receives navigation requests from a natively rendered article view and turns them into app
 * navigation. It holds the post ID and the reading and original editions of the article on screen.
 * The only request handled here opens the video player for a given video, and only while the
 * device is connected. When offline, an offline-content error toast is shown instead. Other
 * classes here read its public fields; OpenImageCallback uses articleView and readingEdition.
 */
package com.google.apps.dots.android.newsstand.reading.nativerendering;

import android.content.Context;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.toast.ErrorToasts;
import com.google.apps.dots.android.molecule.api.ArticleView;
import com.google.apps.dots.android.molecule.api.NavigationCallbacks;
import com.google.apps.dots.android.newsstand.navigation.VideoIntentBuilder;

public final class MoleculeBridgeResponder extends NavigationCallbacks {
  public static final Logd LOGD;
  public final AsyncToken asyncToken;
  public final ArticleView articleView;
  public final Edition readingEdition;
  public final Edition originalEdition;
  public final String postId;

  static {
    // The logger is created and enabled once, when the class loads, and is shared by every
    // instance and by OpenImageCallback.
    Logd logd = Logd.get(MoleculeBridgeResponder.class);
    logd.enable$ar$ds$6522fd3b_0();
    LOGD = logd;
  }

  public MoleculeBridgeResponder(Context context, AsyncToken asyncToken,
      ArticleView articleView, String postId, Edition readingEdition, Edition originalEdition) {
    context.getApplicationContext();
    this.articleView = articleView;
    this.asyncToken = asyncToken;
    this.readingEdition = readingEdition;
    this.originalEdition = originalEdition;
    this.postId = postId;
  }

  @Override
  public final void onNavigateToVideo$ar$ds(String videoId) {
    // The activity is looked up from the article view, so the builder launches from whichever
    // NSActivity hosts that view.
    VideoIntentBuilder videoIntentBuilder = new VideoIntentBuilder(
        NSActivity.getNSActivityFromView(articleView));
    videoIntentBuilder.postId = postId;
    videoIntentBuilder.videoId = videoId;
    // The reading edition is what the user is browsing. The owning edition is the one passed in as
    // originalEdition.
    videoIntentBuilder.readingEdition = readingEdition;
    videoIntentBuilder.owningEdition = originalEdition;
    videoIntentBuilder.setAutoStart$ar$ds();
    // Connectivity is checked at the moment of the request, not when the responder was built.
    if (NSInject.get(NSConnectivityManager.class).isConnected) {
      videoIntentBuilder.start(false);
    } else {
      NSInject.get(ErrorToasts.class).notifyUserOfContentNotAvailableOffline();
    }
  }
}
