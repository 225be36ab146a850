// Stand-in for Coil's DataSource: the constant the app's fetcher reports.
package coil.decode;

/** Where a fetched image came from. */
public enum DataSource {
  NETWORK
}
