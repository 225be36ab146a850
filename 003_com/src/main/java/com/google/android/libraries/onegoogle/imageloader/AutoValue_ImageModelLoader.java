/*
 * Holds the parts of an ImageModelLoader: the constructor stores the key generator, the two image
 * retrievers and the post-processor list as given, and each accessor returns its field unchanged.
 */
package com.google.android.libraries.onegoogle.imageloader;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc$$Lambda$9;
import com.google.common.collect.ImmutableList;

/** The loader {@link AutoValue_ImageModelLoader$Builder} builds. */
final class AutoValue_ImageModelLoader<ModelT> extends ImageModelLoader<ModelT> {
  private final AccountParticleDisc$$Lambda$9 keyGenerator;
  private final ImageRetriever<ModelT> imageRetriever;
  /**
   * This second retriever is stored apart from imageRetriever; choosing which one a load uses
   * happens in the caller, not in this class.
   */
  private final ImageRetriever<ModelT> secondaryImageRetriever;
  /**
   * ImageModelLoader.builder() starts this list empty, so a loader built without setting it has no
   * post processors.
   */
  private final ImmutableList<ImageModelLoader$PostProcessor> postProcessors;

  AutoValue_ImageModelLoader(AccountParticleDisc$$Lambda$9 keyGenerator, ImageRetriever<ModelT> imageRetriever,
      ImageRetriever<ModelT> secondaryImageRetriever, ImmutableList<ImageModelLoader$PostProcessor> postProcessors) {
    this.keyGenerator = keyGenerator;
    this.imageRetriever = imageRetriever;
    this.secondaryImageRetriever = secondaryImageRetriever;
    this.postProcessors = postProcessors;
  }

  @Override
  public AccountParticleDisc$$Lambda$9 keyGenerator$ar$class_merging() {
    return keyGenerator;
  }

  @Override
  public ImageRetriever<ModelT> imageRetriever() {
    return imageRetriever;
  }

  @Override
  public ImageRetriever<ModelT> secondaryImageRetriever() {
    return secondaryImageRetriever;
  }

  @Override
  public ImmutableList<ImageModelLoader$PostProcessor> postProcessors() {
    return postProcessors;
  }
}
