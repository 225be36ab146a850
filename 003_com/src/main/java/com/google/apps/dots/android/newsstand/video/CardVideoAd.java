/*
 * A card layout that hosts an IMA video ad with a mute toggle, plus the static helpers that build
 * the Data it binds to. createCardData fills the shared ad fields and two analytics providers,
 * tied either to a post id or to a reading edition. updateBoundData then tags the card and the
 * video view for A2 and installs a listener that turns each IMA ad event into a tracked event.
 * Calls from VideoCard are forwarded to the video view and do nothing when that view was not
 * found. Audio starts muted.
 */
package com.google.apps.dots.android.newsstand.video;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageButton;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.newsstand.analytics.trackable.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.VideoAdCardSeenEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.VideoAdImaEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import com.google.ads.interactivemedia.v3.api.AdEvent$AdEventListener;
public class CardVideoAd extends CardLinearLayout implements VideoCard {
  /**
   * Resource ids used as keys into the bound Data.
   */
  public static final int DK_AD_ID = R.id.CardVideoAd_adId;
  public static final int DK_AD_UNIT = R.id.CardVideoAd_adUnit;
  public static final int DK_AD_TITLE = R.id.CardVideoAd_title;
  public static final int DK_AD_DESCRIPTION = R.id.CardVideoAd_description;
  public static final int DK_IMA_EVENT_ANALYTICS_PROVIDER = R.id.CardVideoAd_imaEventAnalyticsProvider;
  public static final int DK_POST_ID = R.id.CardVideoAd_postId;

  /**
   * Besides choosing the inflated layout, these two values decide which A2 path updateA2Tag
   * builds.
   */
  public static final int COLLECTION_LAYOUT = R.layout.card_video_ad;
  public static final int ARTICLE_LAYOUT = R.layout.article_video_ad;

  // Views.
  private ImaVideoView imaVideoView;
  private ImageButton muteButton;

  /**
   * Reused on every layout pass rather than allocated each time.
   */
  private final Rect hitRect = new Rect();

  /**
   * Starts true, so the first toggle unmutes.
   */
  private boolean isMuted = true;

  public CardVideoAd(Context context) {
    super(context);
  }

  public CardVideoAd(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardVideoAd(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    imaVideoView = (ImaVideoView) findViewById(R.id.ima_video_view);
    // Both views must exist in the inflated layout. A missing mute button makes setOnClickListener
    // throw.
    muteButton = (ImageButton) findViewById(R.id.mute_toggle_button);
    muteButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        toggleVolumeMute();
      }
    });
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // If view size changes, adjust the touch delegate.
    int minTouchSize = getResources().getDimensionPixelSize(R.dimen.min_touch_size);
    if (getParent() instanceof  View) {
      getHitRect(hitRect);
      // With a 48 px minimum and a 30 px width the adjustment is -9, and inset expands the rect
      // by 9 px on each side.
      int widthAdjustment = -Math.max(0, minTouchSize - getWidth()) / 2;
      // The unary minus applies before the division, which truncates toward zero. With a 48 px
      // minimum and a 35 px height, -13/2 gives -6, so the rect grows to 47 px. Sizes at or above
      // the minimum give 0 and leave the rect as it is.
      int heightAdjustment = -Math.max(0, minTouchSize - getHeight()) / 2;
      hitRect.inset(widthAdjustment, heightAdjustment);
      ((View) getParent()).setTouchDelegate(new TouchDelegate(hitRect, this));
    }
  }

  @Override
  public void togglePlayback(VideoPlayer player, int seekTime) {
    if (imaVideoView != null) {
      // Only the toggle call passes the seek time on to the video view.
      imaVideoView.togglePausePlay(seekTime);
    }
  }

  @Override
  public void pause(VideoPlayer player, int seekTime) {
    if (imaVideoView != null) {
      imaVideoView.pause();
    }
  }

  @Override
  public void play(VideoPlayer player, int seekTime) {
    if (imaVideoView != null) {
      imaVideoView.resume();
    }
  }

  @Override
  public boolean isPlaying() {
    return imaVideoView != null && imaVideoView.isPlaying();
  }

  @Override
  public void setAutoPlayEnabled(boolean autoPlay) {
    if (imaVideoView != null) {
      imaVideoView.setAutoPlayEnabled(autoPlay);
    }
  }

  /**
   * Unmutes volume. If already unmuted, do nothing.
   */
  public void unmuteVolume() {
    if (isMuted) {
      toggleVolumeMute();
    }
  }

  private void toggleVolumeMute() {
    isMuted = !isMuted;
    // Volume goes fully to 0 or 1, with no levels in between.
    imaVideoView.setVolumePercentage(isMuted ? 0f : 1f);
    // The icon and the content description both follow the new state, so they always match
    // isMuted.
    muteButton.setImageResource(isMuted ? R.drawable.ic_volume_mute_grey600_24dp :
            R.drawable.ic_volume_up_grey600_24dp);
    muteButton.setContentDescription(
        getResources().getString(isMuted ? R.string.media_mute : R.string.media_unmute));
  }

  public static Data createCardData(final String adId, final String adUnit, final Ad ad, final String postId,
      int layout) {
    // The post-id variant needs a non-empty id. The ad may be null, and getCommonData then stores
    // empty title and description.
    Preconditions.checkArgument(!Strings.isNullOrEmpty(postId));

    Data data = getCommonData(adId, adUnit, ad, layout);
    fillAnalyticsData(data, ad, postId);
    return data;
  }

  public static Data createCardData(final String adId, final String adUnit, final Ad ad,
      final Edition readingEdition, int layout) {
    // The edition variant needs an edition but does not store DK_POST_ID.
    Preconditions.checkNotNull(readingEdition);
    Data data = getCommonData(adId, adUnit, ad, layout);
    fillAnalyticsData(data, ad, readingEdition);
    return data;
  }

  private static Data getCommonData(String adId, String adUnit, Ad ad, int layout) {
    Data data = new Data();
    data.put(BindAdapter.DK_VIEW_RES_ID, layout);
    data.put(DK_AD_ID, adId);
    data.put(DK_AD_UNIT, adUnit);
    // A null ad gives an empty string instead of a null title.
    data.put(DK_AD_TITLE, ad == null ? "" : ad.getTitle());
    data.put(DK_AD_DESCRIPTION, ad == null ? "" : ad.getDescription());
    return data;
  }

  private static void fillAnalyticsData(Data data, final Ad ad, final String postId) {
    // We need two kinds of events: card seen and IMA events.
    data.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, new AnalyticsEventProvider() {
      @Override
      public AnalyticsBase get() {
        // A new event is made on each get() call and captures the ad and postId passed here.
        return new VideoAdCardSeenEvent(ad, postId);
      }
    });

    data.put(DK_IMA_EVENT_ANALYTICS_PROVIDER, new AnalyticsEventProvider() {
      @Override
      public AnalyticsBase get() {
        return new VideoAdImaEvent(ad, postId);
      }
    });

    // Only this variant stores the post id, which updateA2Tag later reads for the A2 path.
    data.put(DK_POST_ID, postId);
  }

  private static void fillAnalyticsData(Data data, final Ad ad, final Edition readingEdition) {
    // We need two kinds of events: card seen and IMA events.
    data.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, new AnalyticsEventProvider() {
      @Override
      public AnalyticsBase get() {
        return new VideoAdCardSeenEvent(ad, readingEdition);
      }
    });

    data.put(DK_IMA_EVENT_ANALYTICS_PROVIDER, new AnalyticsEventProvider() {
      @Override
      public AnalyticsBase get() {
        return new VideoAdImaEvent(ad, readingEdition);
      }
    });
  }

  @Override
  public void updateBoundData(final Data data) {
    super.updateBoundData(data);
    // The card is tagged first, then the video view gets its own tag from the same data.
    updateA2Tag(data, this);

    if (imaVideoView != null) {
      imaVideoView.updateBoundData(data);
      updateA2Tag(data, imaVideoView);
      // Each bind replaces the listener, so events are always tracked against the latest data.
      imaVideoView.setAdEventListener(new AdEvent$AdEventListener() {
        @Override
        public void onAdEvent(AdEvent event) {
          // Data without an IMA provider, such as data not built by createCardData, makes every
          // event get dropped here.
          if (data == null || data.get(DK_IMA_EVENT_ANALYTICS_PROVIDER) == null) {
            return;
          }

          AnalyticsBase analyticsEvent =
              ((AnalyticsEventProvider) data.get(DK_IMA_EVENT_ANALYTICS_PROVIDER)).get();
          // This also rejects a null event from the provider.
          if (!(analyticsEvent instanceof VideoAdImaEvent)) {
            return;
          }

          ((VideoAdImaEvent) analyticsEvent)
              .setImaEvent(event)
              .fromView(CardVideoAd.this)
              .track(false);
        }
      });
    }
  }

  private void updateA2Tag(Data data, View view) {
    if (data == null) {
      return;
    }

    Integer layout = data.getAsInteger(BindAdapter.DK_VIEW_RES_ID);
    if (layout == null) {
      return;
    }
    A2Path a2Path;
    // The boxed layout id is unboxed for the comparison. Any layout other than these two leaves
    // the view untagged.
    if (layout == ARTICLE_LAYOUT) {
      a2Path = A2Elements.articleVideoAd(
          data.getAsString(DK_AD_ID),
          data.getAsString(DK_AD_UNIT),
          data.getAsString(DK_POST_ID));
    } else if (layout == COLLECTION_LAYOUT) {
      a2Path = A2Elements.collectionVideoAd(
          data.getAsString(DK_AD_ID),
          data.getAsString(DK_AD_UNIT),
          data.getAsString(DK_POST_ID));
    } else {
      return;
    }

    A2Path syncNodePath = (A2Path) data.get(A2TaggingUtil.DK_A2_SYNC_NODE_PATH);
    // The sync path is optional and is set only when the data carries one.
    if (syncNodePath != null) {
      a2Path.setSyncPath$ar$ds(syncNodePath);
    }

    NSInject.get(A2TaggingUtil.class).updateCardA2Tag(view, a2Path);
  }
}
