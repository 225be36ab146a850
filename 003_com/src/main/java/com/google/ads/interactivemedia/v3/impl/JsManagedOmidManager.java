package com.google.ads.interactivemedia.v3.impl;

import android.view.View;

import com.google.ads.interactivemedia.omid.library.adsession.FriendlyObstructionPurpose;
import com.google.ads.interactivemedia.omid.library.adsession.JavaScriptSessionService;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.FriendlyObstruction;

import java.util.Set;

/** An implementation of {@link OmidManager} that manages a JavaScript OMID session. */
public class JsManagedOmidManager
    implements OmidManager, JavaScriptSessionService.TearDownHandler {
  private final JavaScriptSessionService jsSessionService;

  /**
   * Creates a {@link JsManagedOmidManager} setting the given ad view on the session and
   * registering all given {@code friendlyObstructions}.
   *
   * @param jsSessionService OMID {@link JavaScriptSessionService} instance.
   * @param adView View displaying the ad.
   * @param friendlyObstructions Set of {@link FriendlyObstruction}s to be registered.
   * @return A new instance of {@link JsManagedOmidManager}.
   */
  public static JsManagedOmidManager create(
      JavaScriptSessionService jsSessionService,
      View adView,
      Set<FriendlyObstruction> friendlyObstructions) {
    // The constructor sets the ad view on the session before any friendly obstruction is
    // registered. An empty set leaves no obstructions.
    JsManagedOmidManager instance = new JsManagedOmidManager(jsSessionService, adView);
    for (FriendlyObstruction friendlyObstruction : friendlyObstructions) {
      instance.registerFriendlyObstruction(friendlyObstruction);
    }
    return instance;
  }

  @Override
  public void setDai(boolean isDai) {}

  @Override
  public void setSessionId(String id) {}

  @Override
  public void setContentUrl(String url) {}

  /**
   * The session service is told of teardown, but this class keeps no state to clear.
   */
  @Override
  public void onTearDown(boolean successful) {}

  @Override
  public void onAdEvent(AdEvent event) {}

  @Override
  public void onAdError(AdErrorEvent event) {}

  @Override
  public void onBaseManagerDestroyed() {}

  @Override
  public void onRegisterFriendlyObstruction(FriendlyObstruction obstruction) {
    registerFriendlyObstruction(obstruction);
  }

  @Override
  public void onUnregisterAllFriendlyObstructions() {
    unregisterAllFriendlyObstructions();
  }

  @Override
  public void destroy() {
    // Obstructions are removed while the session is still live; tearDown runs last, so nothing is
    // left registered on a closed session.
    unregisterAllFriendlyObstructions();
    // This instance is passed as the TearDownHandler, but its onTearDown does nothing, so the
    // teardown result is not acted on here.
    jsSessionService.tearDown(this);
  }

  private JsManagedOmidManager(JavaScriptSessionService jsSessionService, View adView) {
    this.jsSessionService = jsSessionService;
    this.jsSessionService.setAdView(adView);
  }

  private void registerFriendlyObstruction(FriendlyObstruction obstruction) {
    View view = obstruction.getView();
    // The API purpose is mapped to its OMID purpose before it is handed to the session service.
    FriendlyObstructionPurpose omidPurpose = obstruction.getPurpose().getOmidPurpose();
    String reason = obstruction.getDetailedReason();
    jsSessionService.addFriendlyObstruction(view, omidPurpose, reason);
  }

  private void unregisterAllFriendlyObstructions() {
    jsSessionService.removeAllFriendlyObstructions();
  }
}
