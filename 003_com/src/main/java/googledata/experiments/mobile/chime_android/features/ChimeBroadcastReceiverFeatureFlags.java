/*
 * Declares one switch: whether the notifications broadcast receiver applies a timeout.
 */
package googledata.experiments.mobile.chime_android.features;

public interface ChimeBroadcastReceiverFeatureFlags {
    boolean enableBroadcastReceiverTimeout();
}
