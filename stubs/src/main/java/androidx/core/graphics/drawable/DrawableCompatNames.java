// Carrier of the nested names of the DrawableCompat stand-in: DrawableCompat.Api21Impl reaches
// callers by inheritance, so the flattened DrawableCompat$Api21Impl can be a class of its own.
package androidx.core.graphics.drawable;

public interface DrawableCompatNames {
  /** The nested name of DrawableCompat$Api21Impl (its static calls are inherited). */
  final class Api21Impl extends DrawableCompat$Api21Impl {
    private Api21Impl() {}
  }
}
