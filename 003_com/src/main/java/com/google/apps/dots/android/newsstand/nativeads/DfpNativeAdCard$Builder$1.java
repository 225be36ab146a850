/*
 * Supplies the impression event for one native ad, as the provider that Builder.build stores under
 * DK_SDK_IMPRESSION_ANALYTICS_EVENT_PROVIDER. The first get returns a video or non-video seen
 * event built from the captured headline, creative type, edition and post id. Every later get
 * returns null, so the card's impression listener can track at most one impression through a given
 * instance.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.apps.dots.android.modules.ads.nativeads.AdResult;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;
import com.google.apps.dots.android.newsstand.analytics.trackable.DfpNativeAdSeenEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.DfpNativeVideoAdSeenEvent;

final class DfpNativeAdCard$Builder$1 implements AnalyticsEventProvider {
  private boolean impressionTracked;
    private final boolean isVideo;
      private final String headline;
        private final ProtoEnum$NativeDfpAdCreative creativeType;
          private final Edition readingEdition;
            private final AdResult adResult;

            DfpNativeAdCard$Builder$1(boolean isVideo, String headline, ProtoEnum$NativeDfpAdCreative creativeType, Edition readingEdition, AdResult adResult) {
              this.isVideo = isVideo;
              this.headline = headline;
              this.creativeType = creativeType;
              this.readingEdition = readingEdition;
              this.adResult = adResult;
            }

            @Override
            public final Trackable get() {
              if (impressionTracked) {
// Send SDK impression once per ad.
return null;
              }
              // The flag is set before the event is built, so a second get returns null even if
              // building the first event threw.
              impressionTracked = true;
              // The video flag comes from hasVideoContent at build time and picks the video
              // variant of the seen event.
              Trackable eventTracker;
              if (isVideo) {
eventTracker = new DfpNativeVideoAdSeenEvent(headline, creativeType,
readingEdition, adResult.postId);
              } else {
eventTracker = new DfpNativeAdSeenEvent(headline, creativeType,
readingEdition, adResult.postId);
              }

              return eventTracker;
            }
          }
