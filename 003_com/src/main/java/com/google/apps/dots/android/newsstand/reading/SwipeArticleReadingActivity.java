/*
 * Article reading activity whose only change is always requesting transparent decor.
 */
package com.google.apps.dots.android.newsstand.reading;

public class SwipeArticleReadingActivity extends ArticleReadingActivity {
    @Override // com.google.apps.dots.android.newsstand.reading.ArticleReadingActivity
    protected final boolean useTransparentDecor() {
        return true;
    }
}
