package googledata.experiments.mobile.gmscore.measurement.features;

/**
 * FixItQ220Package is compiled into this build, so compiled() holds.
 */
public final class FixItQ220PackageFlagsImpl implements FixItQ220PackageFlags {
  @Override
  public boolean compiled() {
    return true;
  }
}
