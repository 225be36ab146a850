/*
 * Answers display questions about article cards: whether a logo image has a wide aspect ratio,
 * whether a wide logo may be used for a given int value, whether a card's Data holds an image or
 * video key, and whether a collection's post group hides images. Each static method returns a
 * boolean with no shared state.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil$Companion;
import com.google.apps.dots.android.modules.video.streaming.EmbedVideoView;
import com.google.apps.dots.android.modules.widgets.cardarticleitemheader.CardArticleItemHeader;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;

import java.util.Map;

public final class CardMediaUtil {
    /**
     * Returns false when the ratio check fails, so the companion check runs only for logos whose
     * ratio lies strictly between 0.1 and 1.0.
     */
    public static boolean canUseWideLogo(DotsShared$Item$Value$Image image, int i) {
        float wideLogoAspectRatio = CardArticleItemHeader.getWideLogoAspectRatio(image);
        // The float ratio is widened to double against 0.1, so a ratio of 0.1f (slightly above 0.1
        // as a double) passes, while exactly 1.0 fails.
        if (!(wideLogoAspectRatio <= 0.1 ? false : wideLogoAspectRatio < 1.0f)) {
            return false;
        }
        // Reading the field makes sure CardArticleItemLayoutUtil is initialized.
        Map map = CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS;
        return CardArticleItemLayoutUtil$Companion.wideLogoAllowed$ar$ds(i);
    }

    /** The logo's ratio check of canUseWideLogo alone: strictly inside (0.1, 1.0). */
    public static boolean isWideLogo(DotsShared$Item$Value$Image image) {
        float wideLogoAspectRatio = CardArticleItemHeader.getWideLogoAspectRatio(image);
        return wideLogoAspectRatio > 0.1 && wideLogoAspectRatio < 1.0f;
    }

    public static boolean cardContainsImageOrVideo(Data data) {
        return data.containsKey(CardArticleItemMediaView.DK_IMAGE_ID) || data.containsKey(EmbedVideoView.DK_VIDEO_SOURCE);
    }

    /** Whether the card's post group hides its posts' images (its hidePostImages_ flag). */
    public static boolean postGroupImagesHidden(
            com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo collectionInfo) {
        return collectionInfo.postGroupSummary != null
                && collectionInfo.postGroupSummary.hidePostImages_;
    }
}
