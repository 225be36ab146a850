/*
 * Embeds a YouTube player page in a WebView that is found among the inflated children rather than
 * created in code. After inflation the WebView gets its clients, a JavaScript bridge named
 * youTubeBridge and default third-party settings, then loads a bundled HTML asset.
 */
package com.google.apps.dots.android.modules.video.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.WebViewUtil;
import com.google.apps.dots.android.modules.video.common.VideoSource;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayerView;

/**
 * A {@link VideoPlayerView} that hosts an HTML/JS YouTube player inside a {@link WebView}.
 */
public class YouTubeWebViewContainer extends FrameLayout implements VideoPlayerView<YouTubeEmbedVideoSource> {
  /**
   * Null until onFinishInflate runs.
   */
  private WebView youTubeWebView;

  public YouTubeWebViewContainer(Context context) {
    this(context, null);
  }

  public YouTubeWebViewContainer(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public YouTubeWebViewContainer(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();

    // Must follow super.onFinishInflate so the inflated children exist; the layout needs a WebView
    // with this id.
    youTubeWebView = (WebView) findViewById(R.id.youtube_web_view);
    // Setting any WebViewClient keeps navigations inside this WebView instead of handing them to
    // another app.
    youTubeWebView.setWebViewClient(new WebViewClient() {});
    youTubeWebView.addJavascriptInterface(new YouTubeJavascriptInterface(), "youTubeBridge");
    youTubeWebView.setWebChromeClient(new WebChromeClient());
    WebViewUtil.setUpDefault3pSettings(youTubeWebView.getSettings());
    // Loaded last so the page starts with the bridge, clients and settings already in place.
    youTubeWebView.loadUrl("file:///android_asset/youtube_web_view.html");
  }

  @Override
  public final long getCurrentPosition() {
    throw null;
  }

  public final void play$ar$ds$b30ceaaf_0(VideoPlayer videoPlayer, VideoSource videoSource) {
    throw null;
  }

  @Override
  public final void pause(int pauseReason) {
    throw null;
  }

  @Override
  public final void resume$ar$ds() {
    throw null;
  }

  public final void stop(VideoPlayer videoPlayer, int stopReason) {
    throw null;
  }

  private class YouTubeJavascriptInterface {

    @SuppressWarnings("unused") // Used with Webview.addJavascriptInterface()
    @JavascriptInterface
    public void playerReady() {
    }
  }
}
