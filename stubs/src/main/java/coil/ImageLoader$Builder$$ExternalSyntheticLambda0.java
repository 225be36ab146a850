// Stand-in for Coil's ImageLoader.Builder default memory-cache initializer.
package coil;

import coil.memory.MemoryCache$Builder;
import kotlin.jvm.functions.Function0;

/** Builds the default memory cache of a builder that was given none. */
public final class ImageLoader$Builder$$ExternalSyntheticLambda0 implements Function0 {
  public final ImageLoader$Builder builder;

  public ImageLoader$Builder$$ExternalSyntheticLambda0(ImageLoader$Builder builder) {
    this.builder = builder;
  }

  @Override
  public Object invoke() {
    // The share of memory is the one the app's own initializer gives (0.2): a plain choice.
    return MemoryCache$Builder.build$ar$class_merging$23a7e077_0$ar$objectUnboxing$ar$ds(
        builder.applicationContext, 0.2d);
  }
}
