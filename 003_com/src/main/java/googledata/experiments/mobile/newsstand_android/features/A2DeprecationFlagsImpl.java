/*
 * Implements A2DeprecationFlags, which declares no methods, so no flags live here.
 */
package googledata.experiments.mobile.newsstand_android.features;

public final class A2DeprecationFlagsImpl implements A2DeprecationFlags {
}
