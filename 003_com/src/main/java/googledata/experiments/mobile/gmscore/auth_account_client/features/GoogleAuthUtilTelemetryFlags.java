/*
 * Declares the single sampling-rate value that the auth telemetry flags expose.
 */
package googledata.experiments.mobile.gmscore.auth_account_client.features;

public interface GoogleAuthUtilTelemetryFlags {
  double samplingRate();
}
