/*
 * Declares one switch for injecting non-singleton instances in RPC flows.
 */
package googledata.experiments.mobile.gnp_android.features;

public interface InfrastructureFlags {
  boolean injectNonSingletonInstancesInRpcFlows();
}
