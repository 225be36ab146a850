/*
 * Backs the RPC-flow injection switch with one notifications platform phenotype flag that defaults
 * to false. The accessor reads the flag and casts the value to Boolean on each call.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class InfrastructureFlagsImpl implements InfrastructureFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").autoSubpackage();
    public static final ProcessStablePhenotypeFlag injectNonSingletonInstancesInRpcFlows = FACTORY.createFlagRestricted("Infrastructure__inject_non_singleton_instances_in_rpc_flows", false);

    @Override
    public final boolean injectNonSingletonInstancesInRpcFlows() {
        return (Boolean) injectNonSingletonInstancesInRpcFlows.get();
    }
}
