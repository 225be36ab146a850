/*
 * Mutable builder that holds the pieces of an image model loader in public fields and hands them
 * to the AutoValue_ImageModelLoader constructor in build().
 */
package com.google.android.libraries.onegoogle.imageloader;

import com.google.android.libraries.onegoogle.account.disc.DefaultAccountAvatarRetriever;
import com.google.common.collect.ImmutableList;

public final class AutoValue_ImageModelLoader$Builder extends ImageModelLoader$Builder {

  public ImageRetriever imageRetriever;
  public ImageRetriever secondaryImageRetriever;
  public DefaultAccountAvatarRetriever defaultImageRetriever$ar$class_merging$1a8645b0_0;
  public ImmutableList<ImageModelLoader$PostProcessor> postProcessors;
  public com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc$$Lambda$9 keyGenerator;

  @Override
  public final ImageModelLoader$Builder setPostProcessors(
      ImmutableList<ImageModelLoader$PostProcessor> postProcessors) {
    // Stores the list as given; the varargs overload in the base builder copies its arguments into
    // an ImmutableList before calling this.
    this.postProcessors = postProcessors;
    return this;
  }


  public final ImageModelLoader build() {
    // Passes the key generator, both retrievers and the post processors exactly as set; any field
    // never assigned reaches the constructor as null, since nothing is checked here.
    return new AutoValue_ImageModelLoader(keyGenerator, imageRetriever, secondaryImageRetriever, postProcessors);
  }
}
