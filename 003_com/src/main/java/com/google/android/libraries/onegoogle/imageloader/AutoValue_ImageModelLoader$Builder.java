package com.google.android.libraries.onegoogle.imageloader;

import com.google.common.collect.ImmutableList;

/**
 * The fields are public and assigned directly. setPostProcessors stores the given list as is, with
 * no null check.
 */
public final class AutoValue_ImageModelLoader$Builder extends ImageModelLoader$Builder {

  public ImageRetriever imageRetriever;
  public ImageRetriever secondaryImageRetriever;
  public DefaultAccountAvatarRetriever defaultImageRetriever$ar$class_merging$1a8645b0_0;
  public ImmutableList<ImageModelLoader$PostProcessor> postProcessors;

  @Override
  public final ImageModelLoader$Builder setPostProcessors(
      ImmutableList<ImageModelLoader$PostProcessor> postProcessors) {
    this.postProcessors = postProcessors;
    return this;
  }

}
