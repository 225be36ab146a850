/*
 * Supplies the video-end event for a native video ad; Builder.build stores it under
 * DK_VIDEO_END_ANALYTICS_EVENT_PROVIDER only when the ad has video content. It keeps no state, so
 * every get, called from onVideoEnd, returns a new event.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.apps.dots.android.modules.ads.nativeads.AdResult;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;
import com.google.apps.dots.android.newsstand.analytics.trackable.DfpNativeVideoEndEvent;

final class DfpNativeAdCard$Builder$2 implements AnalyticsEventProvider {
  private final String headline;
    private final ProtoEnum$NativeDfpAdCreative creativeType;
      private final Edition readingEdition;
        private final AdResult adResult;

        DfpNativeAdCard$Builder$2(String headline, ProtoEnum$NativeDfpAdCreative creativeType, Edition readingEdition, AdResult adResult) {
          this.headline = headline;
          this.creativeType = creativeType;
          this.readingEdition = readingEdition;
          this.adResult = adResult;
        }

        @Override
        public final Trackable get() {
          // The post id is read from adResult when get runs, not when this provider is
          // constructed.
          return new DfpNativeVideoEndEvent(headline, creativeType,
            readingEdition, adResult.postId);
        }
      }
