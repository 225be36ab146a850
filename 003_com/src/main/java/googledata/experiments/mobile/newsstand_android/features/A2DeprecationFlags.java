package googledata.experiments.mobile.newsstand_android.features;

/**
 * The flags of A2Deprecation: none that the app reads.
 */
public interface A2DeprecationFlags {
}
