package com.google.android.libraries.onegoogle.imageloader;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc$$Lambda$9;
import com.google.common.collect.ImmutableList;

/**
 * How images of one model type load: the cache key of a model, the image retriever, the one used
 * when it finds no image, and the post processors of the loaded bitmap.
 */
public abstract class ImageModelLoader<ModelT> {
  public abstract AccountParticleDisc$$Lambda$9 keyGenerator$ar$class_merging();

  public abstract ImageRetriever<ModelT> imageRetriever();

  public abstract ImageRetriever<ModelT> secondaryImageRetriever();

  public abstract ImmutableList<ImageModelLoader$PostProcessor> postProcessors();

  public static AutoValue_ImageModelLoader$Builder builder() {
    AutoValue_ImageModelLoader$Builder builder = new AutoValue_ImageModelLoader$Builder();
    builder.setPostProcessors(ImmutableList.of());
    return builder;
  }
}
