package com.google.apps.dots.android.modules.card.article.media;

import android.view.View;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.WebViewIntentBuilderFactory;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/**
 * Hooks the media view looks up through NSInject. usingCompactLayout receives the bound row's
 * DK_VIEW_RES_ID.
 */
public interface CardArticleItemBridge {
    View.OnClickListener makeWebArticleOnClickListener$ar$ds(DotsShared$WebPageSummary webPageSummary, String url, Edition edition, WebViewIntentBuilderFactory webViewIntentBuilderFactory);

    boolean usingCompactLayout(int viewResId);
}
