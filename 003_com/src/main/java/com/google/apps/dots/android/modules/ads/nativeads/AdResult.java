/*
 * Wraps one loaded native ad, either app-install or content, with its ID, ad unit and post ID,
 * tagged by a type constant that matches the ad kind. Each public constructor fills one ad field,
 * leaves the other null, and delegates to the private constructor. The private constructor asks
 * the ad's video controller for video content and creates a playback-status tracker only for video
 * ads. resetVideoLifecycleCallbacks works on any controller passed in.
 */
package com.google.apps.dots.android.modules.ads.nativeads;

import com.airbnb.lottie.model.content.GradientType;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

/**
 * Holds a loaded native ad together with its ID, ad unit and post ID.
 */
public final class AdResult {
  public final String id;
  public final int type;
  public final NativeAppInstallAd appInstallAd;
  public final NativeContentAd contentAd;
  public final String adUnit;
  public final String postId;

  /**
   * Null for ads without video content, so callers must check for null before reading or updating
   * playback state.
   */
  public final VideoStatusProvider videoStatusProvider;

  private AdResult(String id, int type, NativeAppInstallAd appInstallAd,
      NativeContentAd contentAd, String adUnit, String postId) {
    this.id = id;
    this.type = type;
    this.appInstallAd = appInstallAd;
    this.contentAd = contentAd;
    this.adUnit = adUnit;
    this.postId = postId;

    // If both ads were non-null the content ad's answer would win, but the public constructors
    // never pass both.
    boolean isVideoContent = false;
    if (appInstallAd != null) {
      isVideoContent = appInstallAd.getVideoController().hasVideoContent();
    }

    if (contentAd != null) {
      isVideoContent = contentAd.getVideoController().hasVideoContent();
    }

    if (isVideoContent) {
      // Both flags start false; the started flag can only be turned on, while the finished flag
      // can be set either way.
      videoStatusProvider = new VideoStatusProvider() {
        private boolean hasVideoStartedAtLeastOnce = false;
        private boolean hasVideoEnd = false;

        @Override
        public boolean getVideoStartedAtLeastOnce() {
          return hasVideoStartedAtLeastOnce;
        }

        @Override
        public boolean getVideoFinished() {
          return hasVideoEnd;
        }

        @Override
        public void setVideoFinished(boolean videoFinished) {
          hasVideoEnd = videoFinished;
        }

        @Override
        public void setVideoStartedAtLeastOnce() {
          hasVideoStartedAtLeastOnce = true;
        }
      };
    } else {
      videoStatusProvider = null;
      // If it's not a video ad - just leave the provider null.
    }
  }

  /**
   * Uses the app-install type constant and leaves contentAd null.
   */
  public AdResult(String id, NativeAppInstallAd appInstallAd, String adUnit, String postId) {
    this(id,
        GradientType.APP_INSTALL$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUOB4ECNMSOBKD5R6AOB4ECNK2P2ICLPNAR3K4HA7IS357C______0,
        appInstallAd, null, adUnit, postId);
  }

  /**
   * Uses the content type constant and leaves appInstallAd null.
   */
  public AdResult(String id, NativeContentAd contentAd, String adUnit, String postId) {
    this(id,
        GradientType.CONTENT$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUOB4ECNMSOBKD5R6AOB4ECNK2P2ICLPNAR3K4HA7IS357C______0,
        null, contentAd, adUnit, postId);
  }

  public void resetVideoLifecycleCallbacks(VideoController videoController) {
    // Null controllers and controllers without video are left untouched; otherwise any callbacks
    // set earlier are dropped in favour of one whose only behaviour is the base onVideoEnd.
    if (videoController != null && videoController.hasVideoContent()) {
      // Replace the existing video lifecycle callbacks with a no-op one.
      videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
        @Override
        public void onVideoEnd() {
          super.onVideoEnd();
        }
      });
    }
  }
}
