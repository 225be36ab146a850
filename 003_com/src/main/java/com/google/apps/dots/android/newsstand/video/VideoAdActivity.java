package com.google.apps.dots.android.newsstand.video;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.nativeads.ImaAdLoader;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.proto.DotsShared$AdConfig;

import java.util.UUID;

/**
 * Activity to play video ads. The intent which starts this activity contains the ad type, the
 * google and publisher ad units, the publisher ad share and the reading edition needed for ad
 * support.
 */
public class VideoAdActivity extends Activity {
  private boolean adDidLoad;

  private final VideoAdPlayer.VideoAdPlayerCallback callback =
      new VideoAdPlayer.VideoAdPlayerCallback() {

    @Override
    public void onAdLoaded() {}

    @Override
    public void onPlay() {}

    @Override
    public void onResume() {}

    @Override
    public void onError() {}

    @Override
    public void onEnded() {
      setResult(RESULT_OK);
      finish();
    }

    @Override
    public void onPause() {}

    @Override
    public void onVolumeChanged(int percentage) {}
  };

  private final ImaAdLoader.AdChangeObserver adChangeObserver =
      new ImaAdLoader.AdChangeObserverImpl() {
    @Override
    public void onAdLoaded() {
      adDidLoad = getAdOrStartLoad();
    }
  };

  private CardVideoAd cardVideoAd;
  private ImaVideoView imaVideoView;
  private String adId;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ima_video_activity);
    adDidLoad = false;
  }

  @Override
  public void onStart() {
    super.onStart();
    imaVideoView = (ImaVideoView) findViewById(R.id.ima_video_view);
    cardVideoAd = (CardVideoAd) findViewById(R.id.card_video);
    setLayoutBasedOnOrientation();
    if (adId == null) {
      adId = "video-ad" + UUID.randomUUID().toString().replace("-", "");
      loadVideo();
    }
  }

  /**
   * Initiate ad loading. If the ad is still in the cache, then ad will be loaded immediately.
   * Otherwise, we register an ad loading observer to know when something else has completed and
   * become a waiter.
   */
  private void loadVideo() {
    adDidLoad = getAdOrStartLoad();
    if (!adDidLoad) {
      NSDepend.imaAdLoader().registerObserver(adChangeObserver);
    }
  }

  /**
   * Get ad data from ad loader. If this succeeds then we also init the fullscreen video and start
   * playing the ad. If the cache is still empty, the call will fail and we need to start to load an
   * ad.
   */
  private boolean getAdOrStartLoad() {
    DotsShared$AdConfig adConfig = (DotsShared$AdConfig) DotsShared$AdConfig.newBuilder()
        .setType(getIntent().getExtras().getInt("adType"))
        .setGoogleAdunit((String) getIntent().getExtras().get("googleAdUnit"))
        .setPublisherAdunit((String) getIntent().getExtras().get("publisherAdUnit"))
        .setPublisherShare((Float) (getIntent().getExtras().get("publisherAdShare"))).build();
    Data loadedData = NSDepend.imaAdLoader().getCollectionAdOrStartLoad(this,
        adId, adConfig.getGoogleAdunit(),
        (Edition) getIntent().getExtras().get("readingEdition"), R.id.asset_id, null);
    if (loadedData != null) {
      imaVideoView.updateBoundData(loadedData);
      imaVideoView.setAutoPlayEnabled(true);
      imaVideoView.addCallbackToAdManager(callback);
      cardVideoAd.unmuteVolume();
      imaVideoView.resumeAd();
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    setLayoutBasedOnOrientation();
  }

  private void setLayoutBasedOnOrientation() {
    switch (AndroidUtil.getOrientation(this)) {
      case LANDSCAPE:
        findViewById(R.id.asset_id).setLayoutParams(new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT));
        imaVideoView.setLayoutParams(new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
        break;
      default:
        findViewById(R.id.asset_id).setLayoutParams(new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            getResources().getDimensionPixelSize(R.dimen.video_ad_player_height)));
        imaVideoView.setLayoutParams(new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
        break;
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      setResult(RESULT_CANCELED);
      finish();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (adDidLoad) {
      imaVideoView.stopAd();
      imaVideoView.removeCallbackFromAdManager(callback);
    }
    NSDepend.imaAdLoader().unregisterObserver(adChangeObserver);
  }
}
