package googledata.experiments.mobile.gmscore.auth_account_client.features;

/** The telemetry flags at their defaults: no account call is sampled. */
public final class GoogleAuthUtilTelemetryFlagsImpl implements GoogleAuthUtilTelemetryFlags {
  @Override
  public double samplingRate() {
    return 0.0d;
  }
}
