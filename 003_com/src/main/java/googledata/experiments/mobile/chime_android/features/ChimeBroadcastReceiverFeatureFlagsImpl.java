/*
 * Reads the broadcast-receiver timeout switch from a restricted flag created on ChimeAndroid's
 * shared flag factory, with false as the default.
 */
package googledata.experiments.mobile.chime_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.chime_android.ChimeAndroid;

/**
 * The receiver timeout is off unless the configuration turns it on.
 */
public final class ChimeBroadcastReceiverFeatureFlagsImpl implements ChimeBroadcastReceiverFeatureFlags {
    public static final FilePhenotypeFlag enableBroadcastReceiverTimeout = ChimeAndroid.flagFactory$ar$class_merging.createFlagRestricted("ChimeBroadcastReceiverFeature__enable_broadcast_receiver_timeout", false);

    @Override
    public final boolean enableBroadcastReceiverTimeout() {
        // Each call reads the flag again through get(); the result is cast to Boolean and unboxed.
        return (Boolean) enableBroadcastReceiverTimeout.get();
    }
}
