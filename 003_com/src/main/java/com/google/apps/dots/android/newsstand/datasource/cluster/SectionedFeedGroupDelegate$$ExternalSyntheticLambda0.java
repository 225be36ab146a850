/*
 * Picks an article card layout from the card's collection info. If the post decorator has its
 * importance bit set and the importance maps to 2, the card gets the compact layout. Otherwise the
 * small-image flag chooses between the small-image default layout and the plain default layout,
 * and the third flag is never read.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PostDecorator$Importance;

public final class SectionedFeedGroupDelegate$$ExternalSyntheticLambda0 implements ArticleLayoutSelector {
    @Override
    public final int getLayout$ar$ds(CollectionInfo collectionInfo, boolean useSmallImage, boolean otherFlag) {
        DotsShared$PostDecorator dotsShared$PostDecorator = collectionInfo.postDecorator;
        // The importance is read only when the decorator exists and bit 4096 of its presence bits
        // is set. A null decorator or a clear bit goes straight to the default layouts.
        if (dotsShared$PostDecorator != null && (dotsShared$PostDecorator.bitField0_ & 4096) != 0) {
            int importance = DotsShared$PostDecorator$Importance.forNumber$ar$edu$52c65b51_0(dotsShared$PostDecorator.importance_);
            if (importance != 0 && importance == 2) {
                return CardArticleItemLayout.LAYOUT_COMPACT.layoutResId;
            }
        }
        // Example: with no decorator, a true useSmallImage gives LAYOUT_DEFAULT_SM_IMAGE and a
        // false one gives LAYOUT_DEFAULT.
        return useSmallImage ? CardArticleItemLayout.LAYOUT_DEFAULT_SM_IMAGE.layoutResId : CardArticleItemLayout.LAYOUT_DEFAULT.layoutResId;
    }
}
