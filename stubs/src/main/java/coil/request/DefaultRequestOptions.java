// Stand-in for Coil's DefaultRequestOptions, with the shrunk copy form the app's code calls.
package coil.request;

/**
 * The request defaults of an image loader. Of its options the stand-in keeps the two the app sets:
 * the transition factory (copy parameter 4) and the disk cache policy (copy parameter 13).
 */
public final class DefaultRequestOptions {
  public final Object transitionFactory;
  public final CachePolicy diskCachePolicy;

  public DefaultRequestOptions() {
    this(null, CachePolicy.ENABLED);
  }

  public DefaultRequestOptions(Object transitionFactory, CachePolicy diskCachePolicy) {
    this.transitionFactory = transitionFactory;
    this.diskCachePolicy = diskCachePolicy;
  }

  /**
   * A copy with the given values; a set bit of the mask keeps the original's value for that
   * parameter (bit 4: the transition factory, bit 13: the disk cache policy).
   */
  public static DefaultRequestOptions copy$default$ar$ds$c35886f_0(DefaultRequestOptions options,
      Object transitionFactory, CachePolicy diskCachePolicy, int mask) {
    return new DefaultRequestOptions(
        (mask & (1 << 4)) != 0 ? options.transitionFactory : transitionFactory,
        (mask & (1 << 13)) != 0 ? options.diskCachePolicy : diskCachePolicy);
  }
}
