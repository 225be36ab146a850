/*
 * Names the one boolean switch that VisitPromptManagerFlagsImpl reads from its flag.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface VisitPromptManagerFlags {
    boolean requestNotificationPermissions();
}
