/*
 * Supplies the call-to-action click event for a native ad, stored by Builder.build under
 * DK_C2A_ONCLICK_ANALYTICS_PROVIDER whenever the ad has a headline. It keeps no state, so each get
 * yields a new event. It chooses the video or non-video variant from the flag fixed at build time.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.apps.dots.android.modules.ads.nativeads.AdResult;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;
import com.google.apps.dots.android.newsstand.analytics.trackable.DfpNativeAdCallToActionClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.DfpNativeVideoAdCallToActionClickEvent;

final class DfpNativeAdCard$Builder$3 implements AnalyticsEventProvider {
  private final boolean isVideo;
    private final String headline;
      private final ProtoEnum$NativeDfpAdCreative creativeType;
        private final Edition readingEdition;
          private final AdResult adResult;

          DfpNativeAdCard$Builder$3(boolean isVideo, String headline, ProtoEnum$NativeDfpAdCreative creativeType, Edition readingEdition, AdResult adResult) {
            this.isVideo = isVideo;
            this.headline = headline;
            this.creativeType = creativeType;
            this.readingEdition = readingEdition;
            this.adResult = adResult;
          }

          @Override
          public final Trackable get() {
            Trackable eventTracker;
            // isVideo was taken from hasVideoContent when the Data was built, so a video ad
            // clicked before it ever plays still produces the video click event.
            if (isVideo) {
eventTracker = new DfpNativeVideoAdCallToActionClickEvent(headline, creativeType,
readingEdition, adResult.postId);
            } else {
eventTracker = new DfpNativeAdCallToActionClickEvent(headline, creativeType,
readingEdition, adResult.postId);
            }

            return eventTracker;
          }
        }
