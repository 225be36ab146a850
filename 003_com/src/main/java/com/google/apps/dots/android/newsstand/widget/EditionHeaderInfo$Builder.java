/*
 * Abstract builder for EditionHeaderInfo; each setter returns the builder so calls can chain
 * before build.
 */
package com.google.apps.dots.android.newsstand.widget;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;

public abstract class EditionHeaderInfo$Builder {
    public abstract EditionHeaderInfo build();

    public abstract EditionHeaderInfo$Builder setBackgroundImage(DotsShared$Item$Value$Image backgroundImage);

    public abstract EditionHeaderInfo$Builder setCollapsedTitle(String collapsedTitle);

    public abstract EditionHeaderInfo$Builder setDescription(String description);

    public abstract EditionHeaderInfo$Builder setEditionSummary(EditionSummary editionSummary);

    public abstract EditionHeaderInfo$Builder setExpandedTitle(String expandedTitle);

    public abstract EditionHeaderInfo$Builder setIsStory360(boolean isStory360);

    public abstract EditionHeaderInfo$Builder setShouldCollapse(boolean shouldCollapse);

    /**
     * Gives the expanded and collapsed titles the same value. A later setter overrides only one of
     * them: setTitle("A").setCollapsedTitle("B") yields expanded "A" and collapsed "B".
     */
    public EditionHeaderInfo$Builder setTitle(String title) {
        setExpandedTitle(title);
        setCollapsedTitle(title);
        return this;
    }
}
