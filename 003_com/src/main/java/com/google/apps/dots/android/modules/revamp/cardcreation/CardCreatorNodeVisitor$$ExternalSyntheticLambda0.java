/*
 * Runs as a callback that turns the bullets gathered by a PreludeCreator into one Prelude card and
 * appends it to a CardCreatorNodeVisitor's builder list. It first checks whether any bullet has
 * attribution articles. It then rebuilds every bullet so that the first visual element of each
 * such article carries an order number that keeps counting across all bullets. The prelude gets
 * its own visual element, the summary's generation time and, when one is present, its disclaimer
 * link. CardCreatorNodeVisitor registers it in the post-visit callbacks of a prelude summary node,
 * together with the PreludeCreator it installed as that node's child processor.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData$Builder;
import com.google.apps.dots.android.modules.revamp.carddata.Prelude;
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$PreludeSummary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class CardCreatorNodeVisitor$$ExternalSyntheticLambda0 implements Runnable {
    public final PreludeCreator f$0;
    public final CardCreatorNodeVisitor f$1;

    public CardCreatorNodeVisitor$$ExternalSyntheticLambda0(PreludeCreator preludeCreator, CardCreatorNodeVisitor cardCreatorNodeVisitor) {
        this.f$0 = preludeCreator;
        this.f$1 = cardCreatorNodeVisitor;
    }

    @Override
    public final void run() {
        PreludeCreator preliudeCratorVisitor = this.f$0;
        List bullets = preliudeCratorVisitor.bullets;
        Prelude prelude = null;
        // A prelude is only created when some bullet carries attribution articles.
        boolean isEmpty = true;
        // An empty bullet list keeps isEmpty true, so no Prelude is created for it.
        if (!bullets.isEmpty()) {
            Iterator bulletIterator = bullets.iterator();
            while (bulletIterator.hasNext()) {
                if (!((Prelude.PreludeBullet) bulletIterator.next()).getAttributionArticles().isEmpty()) {
                    isEmpty = false;
                    break;
                }
            }
        }
        if (!isEmpty) {
            DotsShared$PreludeSummary preludeSummary = preliudeCratorVisitor.preludeSummary;
            long generationTimestamp = preludeSummary.generationTimestampMillis_;
            // Capacity matches the bullet count, since collectionSizeOrDefault returns a
            // collection's size and falls back to 10 only for other iterables.
            ArrayList updatedBullets = new ArrayList(CollectionsKt.collectionSizeOrDefault(bullets, 10));
            Iterator iterator = bullets.iterator();
            // order runs across all bullets, not per bullet: with bullets [A, B] and [C], where
            // every article has visual elements, A gets 0, B gets 1 and C gets 2.
            int order = 0;
            while (iterator.hasNext()) {
                Prelude.PreludeBullet preludeBullet = (Prelude.PreludeBullet) iterator.next();
                List articles = preludeBullet.getAttributionArticles();
                ArrayList updatedArticles = new ArrayList(CollectionsKt.collectionSizeOrDefault(articles, 10));
                Iterator articleIterator = articles.iterator();
                while (articleIterator.hasNext()) {
                    RegularCard regularCard = (RegularCard) articleIterator.next();
                    List visualElements = regularCard.getVisualElementData();
                    // Articles without visual elements are kept unchanged and do not advance
                    // order.
                    if (!visualElements.isEmpty()) {
                        VisualElementData$Builder builder = ((VisualElementData) visualElements.get(0)).toBuilder();
                        builder.setOrder$ar$ds(order);
                        VisualElementData orderedElement = builder.build();
                        List newElements = new ArrayList();
                        // The first element is replaced by its renumbered copy and the rest keep
                        // their positions: [v0, v1, v2] becomes [v0', v1, v2], and a single [v0]
                        // becomes [v0'].
                        if (visualElements.size() > 1) {
                            newElements = CollectionsKt.toMutableList(CollectionsKt.drop(visualElements, 1));
                        }
                        newElements.add(0, orderedElement);
                        order++;
                        regularCard = RegularCard.copy$default$ar$ds$bb8c322b_0(regularCard, newElements, null, null, null, 2097150);
                    }
                    updatedArticles.add(regularCard);
                }
                // Each bullet is copied with its updated article list, so the bullets stay in
                // their original order.
                updatedBullets.add(Prelude.PreludeBullet.copy$default$ar$ds$59819b3c_0(preludeBullet, null, null, null, updatedArticles, 15));
            }
            VisualElementData$Builder preludeVeBuilder = VisualElementData.builder();
            preludeVeBuilder.setVeId$ar$ds$814a4aa1_0(233556);
            preludeVeBuilder.setIgnoreIfNotVisible$ar$ds(false);
            List preludeVisualElements = CollectionsKt.listOf(preludeVeBuilder.build());
            DotsShared$ClientLink clientLink;
            // The disclaimer link is read only when bit 0x10 of bitField0_ is set, with an unset
            // link field read as the default instance; otherwise the Prelude gets null.
            if ((preludeSummary.bitField0_ & 0x10) != 0) {
                clientLink = preludeSummary.genAiDisclaimerLink_;
                if (clientLink == null) {
                    clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
                }
            } else {
                clientLink = null;
            }
            prelude = new Prelude(preludeVisualElements, null, EmptyList.INSTANCE, Long.valueOf(generationTimestamp), updatedBullets, clientLink);
        }
        // Nothing is appended when no bullet carries attribution articles, so the card list simply
        // lacks a prelude.
        if (prelude != null) {
            this.f$1.builder.add(prelude);
        }
    }
}
