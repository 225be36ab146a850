/*
 * Backs AndroidBFlags with one static boolean flag, default false, made by NewsstandAndroid's
 * shared DeviceFlagFactory rather than a private one.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.DeviceFlagFactory;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class AndroidBFlagsImpl implements AndroidBFlags {
    /**
     * Reading this field initializes NewsstandAndroid, so its flag store function exists before
     * any flag here is created.
     */
    private static final DeviceFlagFactory FACTORY = NewsstandAndroid.flagFactory$ar$class_merging;
    public static final FilePhenotypeFlag enableEdgeToEdgeSystemBarContrast = FACTORY.createFlagRestricted("AndroidB__enable_edge_to_edge_system_bar_contrast", false);

    @Override
    public final boolean enableEdgeToEdgeSystemBarContrast() {
        return (Boolean) enableEdgeToEdgeSystemBarContrast.get();
    }
}
