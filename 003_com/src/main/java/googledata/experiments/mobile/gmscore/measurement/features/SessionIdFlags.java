/*
 * Declares a single boolean flag, implemented by SessionIdFlagsImpl.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

public interface SessionIdFlags {
    boolean enableClientSessionId();
}
