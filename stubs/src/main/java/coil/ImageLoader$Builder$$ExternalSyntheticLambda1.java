// Stand-in for Coil's ImageLoader.Builder default disk-cache initializer.
package coil;

import kotlin.jvm.functions.Function0;

/** The default disk cache: the stand-in keeps none (null). */
public final class ImageLoader$Builder$$ExternalSyntheticLambda1 implements Function0 {
  public final ImageLoader$Builder builder;

  public ImageLoader$Builder$$ExternalSyntheticLambda1(ImageLoader$Builder builder) {
    this.builder = builder;
  }

  @Override
  public Object invoke() {
    return null;
  }
}
