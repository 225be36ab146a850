package googledata.experiments.mobile.gnp_android.features;

/**
 * The flags of Network: none that the app reads.
 */
public interface NetworkFlags {
}
