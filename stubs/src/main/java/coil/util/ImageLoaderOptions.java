// Stand-in for Coil's ImageLoaderOptions: the loader's flags (none are read by the app's code).
package coil.util;

public final class ImageLoaderOptions {
}
