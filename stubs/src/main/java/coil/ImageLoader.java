// Stand-in for Coil's (io.coil-kt) ImageLoader: only what the app's code names.
package coil;

/** Loads images for requests (the stand-in declares no loading members; no caller uses them). */
public interface ImageLoader {
}
