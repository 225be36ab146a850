// Stand-in for Coil's (io.coil-kt) ImageLoader: only what the app's code names.
package coil;

/**
 * Loads images for requests. No caller enqueues or executes a request itself (the composables hand it the
 * loader), so the stand-in declares no loading members; {@link RealImageLoader} holds its parts.
 */
public interface ImageLoader {
}
