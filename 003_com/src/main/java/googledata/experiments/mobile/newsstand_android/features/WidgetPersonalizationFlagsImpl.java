/*
 * Backs all four widget switches with file Phenotype flags from the factory held in
 * NewsstandAndroid, each false by default; every getter reads its flag and unboxes the Boolean.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.DeviceFlagFactory;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class WidgetPersonalizationFlagsImpl implements WidgetPersonalizationFlags {
    /**
     * Copied from NewsstandAndroid when this class initializes, so later reassignments of that
     * field are not seen here; it must precede the flag fields, which use it during the same
     * initialization.
     */
    private static final DeviceFlagFactory FACTORY = NewsstandAndroid.flagFactory$ar$class_merging;
    public static final FilePhenotypeFlag dontUpdateWidgetOnReceive = FACTORY.createFlagRestricted("WidgetPersonalization__dont_update_widget_on_receive", false);
    public static final FilePhenotypeFlag logAllWidgetUpdates = FACTORY.createFlagRestricted("WidgetPersonalization__log_all_widget_updates", false);
    public static final FilePhenotypeFlag enablePersonalizedWidget = FACTORY.createFlagRestricted("WidgetPersonalization__enable_personalized_widget", false);
    /**
     * The static shortcut WidgetPersonalization.countWidgetReadNowRequests() ends here, by way of
     * the getter below.
     */
    public static final FilePhenotypeFlag countWidgetReadNowRequests = FACTORY.createFlagRestricted("WidgetPersonalization__count_widget_read_now_requests", false);

    @Override
    public final boolean dontUpdateWidgetOnReceive() {
        return (Boolean) dontUpdateWidgetOnReceive.get();
    }

    @Override
    public final boolean logAllWidgetUpdates() {
        return (Boolean) logAllWidgetUpdates.get();
    }

    @Override
    public final boolean enablePersonalizedWidget() {
        return (Boolean) enablePersonalizedWidget.get();
    }

    @Override
    public final boolean countWidgetReadNowRequests() {
        return (Boolean) countWidgetReadNowRequests.get();
    }
}
