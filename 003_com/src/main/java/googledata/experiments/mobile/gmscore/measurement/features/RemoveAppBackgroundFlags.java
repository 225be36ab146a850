/*
 * Declares a single boolean flag, implemented by RemoveAppBackgroundFlagsImpl.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

public interface RemoveAppBackgroundFlags {
    boolean enableClient();
}
