/*
 * Picks the image attachment to load for a card based on the card's concrete type. It wraps that
 * attachment in an AttachmentImageModel, with the two int arguments passed through unchanged.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.images;

import com.google.apps.dots.android.modules.revamp.attachment.AttachmentImageModel;
import com.google.apps.dots.android.modules.revamp.carddata.ArticleCard;
import com.google.apps.dots.android.modules.revamp.carddata.Card;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle;
import com.google.apps.dots.android.modules.revamp.carddata.Image;
import com.google.apps.dots.android.modules.revamp.carddata.SuggestItem;
import com.google.apps.dots.proto.DotsShared$ClientIcon;

import java.util.Objects;

public final class PreloadCardKt {
    /**
     * Returns null for any card type other than the three checked, and for the two article types
     * when they have no image.
     */
    public static final AttachmentImageModel imageModelForCard(final Card card, final int n, final int n2) {
        if (card instanceof GaramondArticle) {
            final Image image = ((GaramondArticle)card).image;
            if (image != null) {
                // Only this branch uses the four-argument constructor with an explicit false; the
                // ArticleCard branch uses the three-argument form.
                return new AttachmentImageModel(image.attachmentId, n, n2, false);
            }
        } else if (card instanceof ArticleCard) {
            final ArticleCard articleCard = (ArticleCard)card;
            if (articleCard.getImage() != null) {
                final Image image = articleCard.getImage();
                return new AttachmentImageModel(image.attachmentId, n, n2);
            }
        } else if (card instanceof SuggestItem) {
            final DotsShared$ClientIcon clientIcon = ((SuggestItem)card).clientIcon;
            String str;
            // When contentCase_ is 2, content_ is cast to String and used as the attachment id;
            // any other case gives an empty id. A SuggestItem therefore always yields a model,
            // never null. A null clientIcon would throw NullPointerException here.
            if (clientIcon.contentCase_ == 2) {
                str = (String)clientIcon.content_;
            }
            else {
                str = "";
            }
            // requireNonNull throws NullPointerException only if content_ was null under case 2;
            // the empty-string fallback passes through.
            return new AttachmentImageModel(Objects.requireNonNull(str), n, n2);
        }
        return null;
    }
}
