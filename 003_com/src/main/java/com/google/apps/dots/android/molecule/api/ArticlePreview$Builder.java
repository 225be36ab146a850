package com.google.apps.dots.android.molecule.api;

import com.google.apps.dots.android.modules.video.common.VideoSource;

/**
 * Builder for {@link ArticlePreview}.
 */
public final class ArticlePreview$Builder {
  /**
   * Mutable holder for the ArticlePreview fields. Unset opt fields stay null, and the playback
   * mode defaults to 0.
   */
  public String postId;
  public String optPrimaryImageAttachmentId = null;
  public Integer optPrimaryImageWidth = null;
  public Integer optPrimaryImageHeight = null;
  public int optPrimaryVideoPlaybackMode;
  public VideoSource optPrimaryVideoSource;
  public Float optPrimaryVideoAspectRatio;
  public Long optSeekTimeMillis;
}
