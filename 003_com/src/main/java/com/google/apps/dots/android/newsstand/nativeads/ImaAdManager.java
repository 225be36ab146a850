/*
 * Drives one IMA SDK ad through its lifecycle so it can be requested and buffered before any view
 * exists. Callers run initialize, then setAdChangeObserver, then loadAdTagUrl; ImaAdLoader.loadAd
 * does this on the main thread. The SDK then calls onAdsManagerLoaded, which starts the
 * AdsManager, and the LOADED event moves the state to AD_LOADED and notifies the observer. Until
 * attach is called, the ad renders into an offscreen FrameLayout and player commands are ignored.
 * attach routes both the container and the player to an ImaVideoView and starts playback; detach
 * destroys the AdsManager and resets the state.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer.VideoAdPlayerCallback;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.video.ImaVideoView;

import java.util.LinkedList;
import java.util.List;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent$AdErrorListener;
import com.google.ads.interactivemedia.v3.api.AdsLoader$AdsLoadedListener;

import com.google.ads.interactivemedia.v3.api.AdEvent$AdEventListener;
/**
 * Encapsulates IMA SDK ad object, managing its state and playback. This class is designed so that it
 * can be used without ever having actually attached the ad to a view, enabling ahead-of-time
 * buffering and state management.
 */
public class ImaAdManager
    implements AdErrorEvent$AdErrorListener, AdEvent$AdEventListener, AdsLoader$AdsLoadedListener {

  private static final Logd LOGD = Logd.get(ImaAdManager.class);
  /**
   * The application context keeps a cached manager from holding on to an activity.
   */
  private Context appContext;
  private ImaAdLoader.AdChangeObserver adChangeObserver;
  private ImaVideoView imaVideoView;
  /**
   * Moves UNINITIALIZED to AD_LOADING, then to AD_LOADED or AD_ERROR, then to AD_COMPLETED; detach
   * sets it back to UNINITIALIZED.
   */
  private LoadState loadState = LoadState.UNINITIALIZED;

  /**
   * The container the SDK renders into whenever no view is attached; detach restores it.
   */
  private final FrameLayout dummyAdContainer;
  private AdsLoader adsLoader;
  private AdsManager adsManager;
  private AdsRequest adRequest;
  /**
   * Filled by the SDK through videoAdPlayer.addCallback and exposed through getCallbacks.
   */
  private List<VideoAdPlayerCallback> callbacks = new LinkedList<>();

  /**
   * Forwards each command to the attached view; with no view attached, commands are silently
   * dropped.
   */
  private VideoAdPlayer videoAdPlayer = new VideoAdPlayer() {
    @Override
    public void playAd() {
      if (imaVideoView != null) {
        imaVideoView.playAd();
      }
    }

    @Override
    public void loadAd(String adTagUrl) {
      if (imaVideoView != null) {
        imaVideoView.loadAd(adTagUrl);
      }
    }

    @Override
    public void stopAd() {
      if (imaVideoView != null) {
        imaVideoView.stopAd();
      }
    }

    @Override
    public void pauseAd() {
      if (imaVideoView != null) {
        imaVideoView.pauseAd();
      }
    }

    @Override
    public void resumeAd() {
      if (imaVideoView != null) {
        imaVideoView.resumeAd();
      }
    }

    @Override
    public void addCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
      callbacks.add(videoAdPlayerCallback);
    }

    @Override
    public void removeCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
      callbacks.remove(videoAdPlayerCallback);
    }

    @Override
    public VideoProgressUpdate getAdProgress() {
      if (imaVideoView != null) {
        return imaVideoView.getAdProgress();
      } else {
        return null;
      }
    }
  };

  public ImaAdManager(Context context) {
    appContext = context.getApplicationContext();
    dummyAdContainer = new FrameLayout(appContext);
  }

  /**
   * Must run before loadAdTagUrl, because adsLoader is only created here.
   */
  public ImaAdManager initialize() {
    adsLoader = ImaSdkFactory.getInstance().createAdsLoader(
        appContext, ImaSdkFactory.getInstance().createImaSdkSettings());
    adsLoader.addAdErrorListener(this);
    adsLoader.addAdsLoadedListener(this);
    return this;
  }

  public void loadAdTagUrl(String adTagUrl) {
    AdDisplayContainer adDisplayContainer =
        ImaSdkFactory.getInstance().createAdDisplayContainer();
    adDisplayContainer.setPlayer(videoAdPlayer);
    // Uses the offscreen container so the request can load without a visible view.
    adDisplayContainer.setAdContainer(dummyAdContainer);

    adRequest = ImaSdkFactory.getInstance().createAdsRequest();
    adRequest.setAdTagUrl(adTagUrl);
    adRequest.setAdDisplayContainer(adDisplayContainer);

    adsLoader.requestAds(adRequest);
    // The state is set only after the request is issued; ImaAdLoader treats AD_LOADING as pending
    // and returns no card data.
    loadState = LoadState.AD_LOADING;

    if (adChangeObserver != null) {
      // ImaAdLoader's observers use this call to record a request tracking event.
      adChangeObserver.onAdRequested();
    }
  }

  @Override
  public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
    adsManager = adsManagerLoadedEvent.getAdsManager();
    adsManager.addAdErrorListener(this);
    adsManager.addAdEventListener(this);

    // Initialize the ads manager.
    adsManager.init();
  }

  @Override
  public void onAdError(AdErrorEvent adErrorEvent) {
    LOGD.w("Ad error: %s", adErrorEvent.getError().getMessage());

    LOGD.w("Error loading ad: %s, message: %s", adErrorEvent.getUserRequestContext(),
        adErrorEvent.getError().toString());

    if (imaVideoView != null) {
      imaVideoView.handleAdEnded();
    }

    // ImaAdLoader.getCollectionAdOrStartLoad drops a manager in AD_ERROR from its cache and starts
    // a new load for the same id.
    loadState = LoadState.AD_ERROR;
  }

  @Override
  public void onAdEvent(AdEvent adEvent) {
    // Handle other Ad life-cycle event
    switch (adEvent.getType()) {
      case LOADED:
        loadState = LoadState.AD_LOADED;

        if (adChangeObserver != null) {
          // ImaAdLoader's observers clear themselves here with setAdChangeObserver(null), so each
          // load is reported once.
          adChangeObserver.onAdLoaded();
        }
        break;
      case COMPLETED:
        // Like AD_ERROR, this state makes ImaAdLoader discard the manager on its next lookup.
        loadState = LoadState.AD_COMPLETED;
        break;
      default:
        break;
    }

    LOGD.d("While loading ad, received event: " + adEvent.getType());
  }

  /** Attaches the view for video display. */
  public void attach(ImaVideoView imaVideoView) {
    // Only warns; the code below still needs adRequest and adsManager, so loadAdTagUrl must have
    // run and onAdsManagerLoaded must have fired.
    if (getLoadState() != LoadState.AD_LOADED) {
      LOGD.w("Attaching IMA view to an ImaAdManager that is not in AD_LOADED state");
    }

    this.imaVideoView = imaVideoView;
    // Moves rendering into the view and subscribes the view to ad events before start begins
    // playback.
    adRequest.getAdDisplayContainer().setAdContainer(imaVideoView);
    getAdsManager().addAdEventListener(imaVideoView);
    getAdsManager().start();
  }

  /** Detaches a previously attached view and releases related system resources. */
  public void detach() {
    // Does nothing if no view is attached. ImaAdLoader calls this on the main thread when a
    // manager is evicted from its cache.
    if (imaVideoView != null) {
      getAdsManager().destroy();
      // UNINITIALIZED makes ImaAdLoader treat the entry as pending rather than displayable.
      loadState = LoadState.UNINITIALIZED;
      getAdsManager().removeAdEventListener(imaVideoView);
      imaVideoView.release();
      imaVideoView = null;
      adRequest.getAdDisplayContainer().setAdContainer(dummyAdContainer);
    }
  }

  public LoadState getLoadState() {
    return loadState;
  }

  public AdsManager getAdsManager() {
    return adsManager;
  }

  public void setAdChangeObserver(final ImaAdLoader.AdChangeObserver adChangeObserver) {
    this.adChangeObserver = adChangeObserver;
    if (adChangeObserver != null) {
      // An observer set after the ad has already loaded is notified at once, so it does not miss
      // the LOADED event.
      if (loadState == LoadState.AD_LOADED) {
        adChangeObserver.onAdLoaded();
      }
    }
  }

  public List<VideoAdPlayerCallback> getCallbacks() {
    return callbacks;
  }

  public void addCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
    // Goes through videoAdPlayer so callbacks land in the same list the SDK fills.
    videoAdPlayer.addCallback(videoAdPlayerCallback);
  }

  public void removeCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
    videoAdPlayer.removeCallback(videoAdPlayerCallback);
  }

  /** Enumeration of possible states to describe a loading ad. */
  public enum LoadState {
    UNINITIALIZED, AD_LOADING, AD_LOADED, AD_COMPLETED, AD_ERROR;
  }
}
