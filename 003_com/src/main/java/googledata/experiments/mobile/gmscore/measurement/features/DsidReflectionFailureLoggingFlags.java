/*
 * Declares one boolean switch, enable, for Dsid reflection failure logging.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

public interface DsidReflectionFailureLoggingFlags {
  boolean enable();
}
