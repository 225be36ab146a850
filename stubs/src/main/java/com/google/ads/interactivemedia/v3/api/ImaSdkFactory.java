// Stand-in for the IMA SDK's ImaSdkFactory (the interactive media ads SDK is not in this program): the members the program calls.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.impl.ErrorListenerSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the SDK's objects. No ad server runs beside this program, so the loaders it makes answer
 * every request with an ad error (the callers then drop the ad slot, as for any failed request).
 * As the SDK does, the answer comes later on the main thread, never inside the request call.
 */
public final class ImaSdkFactory {
  private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

  private ImaSdkFactory() {
  }

  public static ImaSdkFactory getInstance() {
    return INSTANCE;
  }

  public ImaSdkSettings createImaSdkSettings() {
    return new ImaSdkSettings();
  }

  public AdsRequest createAdsRequest() {
    return new AdsRequest();
  }

  public AdDisplayContainer createAdDisplayContainer() {
    return new DisplayContainer();
  }

  public AdsLoader createAdsLoader(Context context, ImaSdkSettings settings) {
    return new NoServerAdsLoader(settings);
  }

  private static final class DisplayContainer implements AdDisplayContainer {
    private ViewGroup adContainer;
    private VideoAdPlayer player;

    @Override
    public ViewGroup getAdContainer() {
      return adContainer;
    }

    @Override
    public void setAdContainer(ViewGroup container) {
      adContainer = container;
    }

    @Override
    public VideoAdPlayer getPlayer() {
      return player;
    }

    @Override
    public void setPlayer(VideoAdPlayer player) {
      this.player = player;
    }
  }

  /**
   * A loader with no ad server to ask: each request ends in an ad error, which the SDK's own error
   * listener support hands to its listeners.
   */
  private static final class NoServerAdsLoader implements AdsLoader {
    private final ImaSdkSettings settings;
    private final ErrorListenerSupport errorListeners = new ErrorListenerSupport();
    private final List<AdsLoader$AdsLoadedListener> loadedListeners = new ArrayList<>();

    NoServerAdsLoader(ImaSdkSettings settings) {
      this.settings = settings;
    }

    @Override
    public void addAdErrorListener(AdErrorEvent$AdErrorListener errorListener) {
      errorListeners.addAdErrorListener(errorListener);
    }

    @Override
    public void addAdsLoadedListener(AdsLoader$AdsLoadedListener adsListener) {
      loadedListeners.add(adsListener);
    }

    @Override
    public void removeAdErrorListener(AdErrorEvent$AdErrorListener errorListener) {
      errorListeners.removeAdErrorListener(errorListener);
    }

    @Override
    public void removeAdsLoadedListener(AdsLoader$AdsLoadedListener adsListener) {
      loadedListeners.remove(adsListener);
    }

    @Override
    public void contentComplete() {
    }

    @Override
    public void release() {
    }

    @Override
    public void requestAds(AdsRequest request) {
      reportError(new AdError("No ad server answers the ad request for " + request.getAdTagUrl()));
    }

    @Override
    public String requestStream(StreamRequest streamRequest) {
      reportError(new AdError("No ad server answers the stream request"));
      return null;
    }

    @Override
    public ImaSdkSettings getSettings() {
      return settings;
    }

    private void reportError(final AdError error) {
      final AdErrorEvent event = new AdErrorEvent() {
        @Override
        public AdError getError() {
          return error;
        }

        @Override
        public Object getUserRequestContext() {
          return null;
        }
      };
      new Handler(Looper.getMainLooper()).post(() -> errorListeners.fireError(event));
    }
  }
}
