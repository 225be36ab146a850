package googledata.experiments.mobile.gmscore.measurement.features;

/**
 * SsaidRemoval is compiled into this build, so compiled() holds.
 */
public final class SsaidRemovalFlagsImpl implements SsaidRemovalFlags {
  @Override
  public boolean compiled() {
    return true;
  }
}
