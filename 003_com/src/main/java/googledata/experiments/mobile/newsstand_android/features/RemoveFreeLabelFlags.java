/*
 * Declares one boolean read, answered by RemoveFreeLabelFlagsImpl from a static flag.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface RemoveFreeLabelFlags {
    boolean removeFreeLabelEnabled();
}
