/*
 * Backs the three in-app rendering switches with notifications platform phenotype flags, all
 * defaulting to false. Each accessor calls get() on its flag and casts the value to Boolean.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class InAppRenderingFlagsImpl implements InAppRenderingFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").autoSubpackage();
    /**
     * Only this flag lacks a static shortcut in InAppRendering.
     */
    public static final ProcessStablePhenotypeFlag enableFocusableTooltips = FACTORY.createFlagRestricted("InAppRendering__enable_focusable_tooltips", false);
    public static final ProcessStablePhenotypeFlag enablePromotionsWithAccessibility = FACTORY.createFlagRestricted("InAppRendering__enable_promotions_with_accessibility", false);
    /**
     * Each key combines the InAppRendering__ prefix with the snake_case form of its accessor name.
     */
    public static final ProcessStablePhenotypeFlag setTooltipStyleForGmm = FACTORY.createFlagRestricted("InAppRendering__set_tooltip_style_for_gmm", false);

    @Override
    public final boolean enableFocusableTooltips() {
        return (Boolean) enableFocusableTooltips.get();
    }

    @Override
    public final boolean enablePromotionsWithAccessibility() {
        return (Boolean) enablePromotionsWithAccessibility.get();
    }

    @Override
    public final boolean setTooltipStyleForGmm() {
        // A flag whose stored value is not a Boolean would make this cast throw
        // ClassCastException.
        return (Boolean) setTooltipStyleForGmm.get();
    }
}
