/*
 * Immutable value holding six widget colors, with equality, hashing and a string form built from
 * them. The three drawable accessors have no result and add only fixed values to hashCode and
 * toString. Callers build it once through the constructor and then read colors through the
 * accessors.
 */
package com.google.apps.dots.android.modules.appwidget;

final class AutoValue_NewsWidgetRemoteViewsResources extends NewsWidgetRemoteViewsResources {
    /**
     * Holds resolved color ints as returned by ContextCompat.getColor in
     * NewsWidgetRemoteViewsService, not resource ids.
     */
    public final int articleMetadataColor;
    public final int articleNumberColor;
    public final int articleTitleColor;
    public final int fullCoverageTextColor;
    public final int iconColor;
    public final int primaryColor;

    /**
     * Accepts any NewsWidgetRemoteViewsResources, not only this class, and compares the six color
     * accessors in constructor order. The background accessors are called on the other object but
     * return nothing, so two instances with equal colors are equal.
     */
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NewsWidgetRemoteViewsResources) {
            NewsWidgetRemoteViewsResources newsWidgetRemoteViewsResources = (NewsWidgetRemoteViewsResources) o;
            newsWidgetRemoteViewsResources.fullCoverageButtonBackground$ar$ds();
            if (this.fullCoverageTextColor == newsWidgetRemoteViewsResources.fullCoverageTextColor() && this.articleNumberColor == newsWidgetRemoteViewsResources.articleNumberColor() && this.articleTitleColor == newsWidgetRemoteViewsResources.articleTitleColor() && this.articleMetadataColor == newsWidgetRemoteViewsResources.articleMetadataColor()) {
                newsWidgetRemoteViewsResources.widgetBackground$ar$ds();
                newsWidgetRemoteViewsResources.iconBackground$ar$ds();
                if (this.iconColor == newsWidgetRemoteViewsResources.iconColor() && this.primaryColor == newsWidgetRemoteViewsResources.primaryColor()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fields are mixed in the same order equals compares them, each with an XOR and then a
     * multiply by 1000003, so equal colors give equal hashes. Int overflow simply wraps, as Java
     * defines.
     */
    public final int hashCode() {
        // The fixed drawable resources are folded in as constants.
        return (((((((this.fullCoverageTextColor ^ 0xf3a14b9f) * 1000003 ^ this.articleNumberColor) * 1000003 ^ this.articleTitleColor) * 1000003 ^ this.articleMetadataColor) * 1000003 ^ 0x7f080535) * 1000003 ^ 0x7f080532) * 1000003 ^ this.iconColor) * 1000003 ^ this.primaryColor;
    }

    @Override
    public final int articleMetadataColor() {
        return this.articleMetadataColor;
    }

    @Override
    public final int articleNumberColor() {
        return this.articleNumberColor;
    }

    @Override
    public final int articleTitleColor() {
        return this.articleTitleColor;
    }

    /**
     * Has no body; the value it names appears only as a fixed number in toString and hashCode.
     */
    @Override
    public final void fullCoverageButtonBackground$ar$ds() {
    }

    @Override
    public final int fullCoverageTextColor() {
        return this.fullCoverageTextColor;
    }

    @Override
    public final void iconBackground$ar$ds() {
    }

    @Override
    public final int iconColor() {
        return this.iconColor;
    }

    @Override
    public final int primaryColor() {
        return this.primaryColor;
    }

    /**
     * Prints the components in the same order as hashCode, with the three drawable entries written
     * as fixed numbers in the string rather than read from fields.
     */
    public final String toString() {
        return "NewsWidgetRemoteViewsResources{fullCoverageButtonBackground=2131231542, fullCoverageTextColor=" + this.fullCoverageTextColor + ", articleNumberColor=" + this.articleNumberColor + ", articleTitleColor=" + this.articleTitleColor + ", articleMetadataColor=" + this.articleMetadataColor + ", widgetBackground=2131232053, iconBackground=2131232050, iconColor=" + this.iconColor + ", primaryColor=" + this.primaryColor + "}";
    }

    @Override
    public final void widgetBackground$ar$ds() {
    }

    /**
     * Parameter order differs from field declaration order and follows the order equals and
     * toString use. Nothing is validated, so any int, including zero, is accepted.
     */
    public AutoValue_NewsWidgetRemoteViewsResources(int fullCoverageTextColor, int articleNumberColor, int articleTitleColor, int articleMetadataColor, int iconColor, int primaryColor) {
        this.fullCoverageTextColor = fullCoverageTextColor;
        this.articleNumberColor = articleNumberColor;
        this.articleTitleColor = articleTitleColor;
        this.articleMetadataColor = articleMetadataColor;
        this.iconColor = iconColor;
        this.primaryColor = primaryColor;
    }
}
