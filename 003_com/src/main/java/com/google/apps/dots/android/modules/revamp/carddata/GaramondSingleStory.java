/*
 * A panel built around one hero article with a millisecond timestamp.
 */
package com.google.apps.dots.android.modules.revamp.carddata;

public interface GaramondSingleStory extends GaramondPanel, GaramondCuratedStyles {
    GaramondArticle getHeroArticle();

    long getTimestampMs();
}
