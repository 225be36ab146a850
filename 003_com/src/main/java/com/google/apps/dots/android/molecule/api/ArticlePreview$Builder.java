/*
 * Collects ArticlePreview fields through chained setters and passes them unchanged to the
 * eight-argument constructor, which leaves the article proto null. Unset image fields stay null.
 * The video and seek fields have no setters here, so only direct field writes change them, and the
 * playback mode otherwise stays 0.
 */
package com.google.apps.dots.android.molecule.api;

import com.google.apps.dots.android.modules.video.common.VideoSource;

/**
 * Builder for {@link ArticlePreview}.
 */
public final class ArticlePreview$Builder {
  public String postId;
  public String optPrimaryImageAttachmentId = null;
  public Integer optPrimaryImageWidth = null;
  public Integer optPrimaryImageHeight = null;
  public int optPrimaryVideoPlaybackMode;
  public VideoSource optPrimaryVideoSource;
  public Float optPrimaryVideoAspectRatio;
  public Long optSeekTimeMillis;

  public final ArticlePreview$Builder setPostId(String postId) {
    this.postId = postId;
    return this;
  }

  /** The attachment of the primary image shown while the article loads. */
  public final ArticlePreview$Builder setAttachmentId(String attachmentId) {
    this.optPrimaryImageAttachmentId = attachmentId;
    return this;
  }

  /** The size the primary image is shown at. */
  public final ArticlePreview$Builder setWidthAndHeight(int width, int height) {
    this.optPrimaryImageWidth = width;
    this.optPrimaryImageHeight = height;
    return this;
  }

  /**
   * No field is checked, so a preview can be built with a null postId.
   */
  public final ArticlePreview build() {
    return new ArticlePreview(postId, optPrimaryImageAttachmentId, optPrimaryImageWidth,
        optPrimaryImageHeight, optPrimaryVideoPlaybackMode, optPrimaryVideoSource,
        optPrimaryVideoAspectRatio, optSeekTimeMillis);
  }
}
