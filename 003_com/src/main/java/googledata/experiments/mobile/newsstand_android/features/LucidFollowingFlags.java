/*
 * Names the two boolean switches that LucidFollowingFlagsImpl reads from its flags.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface LucidFollowingFlags {
    boolean showTabTooltip();

    boolean useLucidFollowingTab();
}
