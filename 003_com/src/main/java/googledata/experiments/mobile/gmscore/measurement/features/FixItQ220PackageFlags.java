package googledata.experiments.mobile.gmscore.measurement.features;

/**
 * Whether FixItQ220Package is compiled into this build.
 */
public interface FixItQ220PackageFlags {
  boolean compiled();
}
