// Stand-in for the Open Measurement SDK's JavaScript-managed session service: it keeps the ad view
// and the friendly obstructions it is told of; nothing is measured or sent. Tearing it down
// clears them and tells the handler it succeeded.
package com.google.ads.interactivemedia.omid.library.adsession;

import android.view.View;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.List;

public final class JavaScriptSessionService {
  /** Told when a tear-down finishes. */
  public interface TearDownHandler {
    void onTearDown(boolean successful);
  }

  public final Partner partner;
  public final WebView webView;
  private final List<View> friendlyObstructions = new ArrayList<>();
  private View adView;

  private JavaScriptSessionService(Partner partner, WebView webView) {
    this.partner = partner;
    this.webView = webView;
  }

  public static JavaScriptSessionService create(Partner partner, WebView webView, boolean displayReady) {
    return new JavaScriptSessionService(partner, webView);
  }

  public void setAdView(View adView) {
    this.adView = adView;
  }

  public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String reason) {
    friendlyObstructions.add(view);
  }

  public void removeAllFriendlyObstructions() {
    friendlyObstructions.clear();
  }

  public void tearDown(TearDownHandler handler) {
    adView = null;
    friendlyObstructions.clear();
    handler.onTearDown(true);
  }
}
