/*
 * Implements NetworkFlags, which declares no methods, so this class holds no flags.
 */
package googledata.experiments.mobile.gnp_android.features;

public final class NetworkFlagsImpl implements NetworkFlags {
}
