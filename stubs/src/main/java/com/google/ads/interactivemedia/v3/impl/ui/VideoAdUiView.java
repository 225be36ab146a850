// Stand-in for the IMA SDK's native ad UI (the title bar, skip and learn-more controls over a
// playing ad: an ad renderer): a plain container that shows while its ad plays and tells its
// listeners of nothing (no control is drawn, so none is clicked).
package com.google.ads.interactivemedia.v3.impl.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessageRouter;
import java.util.ArrayList;
import java.util.List;

public class VideoAdUiView {
  /** Told when the viewer skips the ad, the skip control shows, or learn-more is clicked. */
  public interface AdUiEventListener {
    void onSkipAd();

    void onSkipAdShown();

    void onLearnMoreClick();
  }

  private final FrameLayout view;
  private final List<AdUiEventListener> listeners = new ArrayList<>();

  public VideoAdUiView(Context context, VideoAdUiConfig config, JavaScriptMessageRouter router, String sid) {
    this.view = new FrameLayout(context);
    view.setVisibility(View.GONE);
  }

  public View getView() {
    return view;
  }

  public void addSkipEventListener(AdUiEventListener listener) {
    listeners.add(listener);
  }

  public void show(Ad ad) {
    view.setVisibility(View.VISIBLE);
  }

  public void hide() {
    view.setVisibility(View.GONE);
  }

  public void onUpdate(VideoProgressUpdate update) {}
}
