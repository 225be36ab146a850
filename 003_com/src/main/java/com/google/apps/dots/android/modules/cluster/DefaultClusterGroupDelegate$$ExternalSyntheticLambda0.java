package com.google.apps.dots.android.modules.cluster;

import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;

/**
 * The default cluster's layout selector: the layout comes only from the card's post decorator (the
 * other arguments are ignored).
 */
public final /* synthetic */ class DefaultClusterGroupDelegate$$ExternalSyntheticLambda0 implements ArticleLayoutSelector {
    @Override
    public final int getLayout$ar$ds(CollectionInfo collectionInfo, boolean firstFlag, boolean secondFlag) {
        return BaseClusterVisitorDelegate.getClusterCardLayout(collectionInfo.postDecorator);
    }
}
