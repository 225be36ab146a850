/*
 * Location flags interface with a single boolean switch, clientIdentityChanges.
 */
package googledata.experiments.mobile.gmscore.location.features;

public interface FlpFlags {
  boolean clientIdentityChanges();
}
