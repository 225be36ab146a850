package com.google.android.libraries.onegoogle.imageloader;

import com.google.common.collect.ImmutableList;

/**
 * A builder for {@link ImageModelLoader}.
 */
public abstract class ImageModelLoader$Builder {

  /** Sets the post processors to apply to loaded images. */
  public abstract ImageModelLoader$Builder setPostProcessors(
      ImmutableList<ImageModelLoader$PostProcessor> postProcessors);

  /** Sets the post processors to apply to loaded images. */
  public final ImageModelLoader$Builder setPostProcessors(
      ImageModelLoader$PostProcessor... postProcessors) {
    // The varargs form copies the array, so later changes to it don't reach the builder.
    // ImmutableList.copyOf throws on null elements.
    return setPostProcessors(ImmutableList.copyOf(postProcessors));
  }

}
