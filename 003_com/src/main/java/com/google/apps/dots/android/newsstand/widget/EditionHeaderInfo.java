/*
 * Describes an edition header: two titles, a description, an edition summary and two flags, built
 * through EditionHeaderInfo$Builder. builder() starts an AutoValue builder with both flags preset,
 * and getExpandedDisplayTitle chooses which title to show.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.base.Platform;

public abstract class EditionHeaderInfo {
    public abstract String collapsedTitle();

    public abstract String description();

    public abstract EditionSummary editionSummary();

    public abstract String expandedTitle();

    public abstract boolean isStory360();

    public abstract boolean shouldCollapse();

    public abstract EditionHeaderInfo$Builder toBuilder();

    /**
     * Both flags default to false, so a caller that never sets them still gets a value; the other
     * fields are left for the caller.
     */
    public static EditionHeaderInfo$Builder builder() {
        AutoValue_EditionHeaderInfo$Builder autoValue_EditionHeaderInfo$Builder = new AutoValue_EditionHeaderInfo$Builder();
        autoValue_EditionHeaderInfo$Builder.setShouldCollapse(false);
        autoValue_EditionHeaderInfo$Builder.setIsStory360(false);
        return autoValue_EditionHeaderInfo$Builder;
    }

    public String getExpandedDisplayTitle(Context context) {
        // Uses a non-empty expandedTitle first, then the summary's title for this context, then
        // null. emptyToNull also turns an empty summary title into null. For example,
        // expandedTitle "" with summary title "News" gives "News".
        return Platform.emptyToNull(!Platform.stringIsNullOrEmpty(expandedTitle()) ? expandedTitle() : editionSummary() != null ? editionSummary().title(context) : null);
    }
}
