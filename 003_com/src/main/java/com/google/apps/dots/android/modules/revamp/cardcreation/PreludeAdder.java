/*
 * Reads the creator's bullets and prelude summary and emits at most one Prelude into the visitor's
 * builder. Each bullet is rebuilt with copies of its attribution cards, and the first visual
 * element of each copy gets a running order index counted across all bullets. The prelude gets one
 * visual element of its own, the summary's generation timestamp, and a disclaimer link when the
 * summary carries one.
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

/**
 * Builds one Prelude from the creator's bullets and appends it to the visitor's card list. When
 * no bullet has attribution articles, nothing is added.
 */
public final class PreludeAdder implements Runnable {
    public final PreludeCreator creator;
    public final CardCreatorNodeVisitor visitor;

    public PreludeAdder(PreludeCreator preludeCreator, CardCreatorNodeVisitor cardCreatorNodeVisitor) {
        this.creator = preludeCreator;
        this.visitor = cardCreatorNodeVisitor;
    }

    @Override
    public final void run() {
        PreludeCreator preludeCreator = this.creator;
        List<Prelude.PreludeBullet> list = preludeCreator.bullets;
        Prelude prelude = null;
        // The prelude is only built when some bullet carries attribution articles.
        boolean noAttributions = true;
        // The scan stops at the first bullet with attributions; an empty bullet list leaves the
        // flag true.
        for (Prelude.PreludeBullet bullet : list) {
            if (!bullet.getAttributionArticles().isEmpty()) {
                noAttributions = false;
                break;
            }
        }
        if (!noAttributions) {
            DotsShared$PreludeSummary preludeSummary = preludeCreator.preludeSummary;
            long j = preludeSummary.generationTimestampMillis_;
            List<Prelude.PreludeBullet> list2 = preludeCreator.bullets;
            // The stdlib helper gives the list's size as the capacity, or 10 when the input is not
            // a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator<Prelude.PreludeBullet> it = list2.iterator();
            // The counter is shared by all bullets and is never reset, so bullets with 2 and 1
            // numbered cards get orders 0, 1 and then 2.
            int i = 0;
            while (it.hasNext()) {
                Prelude.PreludeBullet preludeBullet = it.next();
                Iterable<RegularCard> iterable = preludeBullet.getAttributionArticles();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (RegularCard regularCard : iterable) {
                    List visualElementData = regularCard.getVisualElementData();
                    // Cards with no visual element data are kept as they are and do not advance
                    // the counter.
                    if (visualElementData.isEmpty()) {
                        arrayList2.add(regularCard);
                    } else {
                        // Number the first visual element across all attribution articles.
                        VisualElementData$Builder builder = ((VisualElementData) visualElementData.get(0)).toBuilder();
                        builder.setOrder$ar$ds(i);
                        VisualElementData data = builder.build();
                        List arrayList3 = new ArrayList();
                        // Later elements keep their order behind the renumbered head, and a
                        // one-element list becomes just the new element.
                        if (visualElementData.size() > 1) {
                            arrayList3 = CollectionsKt.toMutableList(CollectionsKt.drop(visualElementData, 1));
                        }
                        arrayList3.add(0, data);
                        // The original card is left unchanged, and a copy carrying the new element
                        // list takes its place.
                        RegularCard copy = RegularCard.copy$default$ar$ds$1f3947b8_0(regularCard, arrayList3, null, null, null, 2097150);
                        arrayList2.add(copy);
                        i++;
                    }
                }
                // Each bullet is copied with its rebuilt attribution list, so bullet order and
                // card order match the creator's.
                arrayList.add(Prelude.PreludeBullet.copy$default$ar$ds$59819b3c_0(preludeBullet, null, null, null, arrayList2, 15));
            }
            VisualElementData$Builder veBuilder = VisualElementData.builder();
            // The prelude's own element uses a fixed id and stays reported even when it is not
            // visible.
            veBuilder.setVeId$ar$ds$814a4aa1_0(233556);
            veBuilder.setIgnoreIfNotVisible$ar$ds(false);
            VisualElementData build = veBuilder.build();
            DotsShared$ClientLink clientLink = null;
            // Bit 16 marks the disclaimer link as present; if it is present but the field is null,
            // the default instance is used, and if it is absent, the link stays null.
            if ((preludeSummary.bitField0_ & 16) != 0) {
                clientLink = preludeSummary.genAiDisclaimerLink_;
                if (clientLink == null) {
                    clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
                }
            }
            prelude = new Prelude(CollectionsKt.listOf(build), null, EmptyList.INSTANCE, Long.valueOf(j), arrayList, clientLink);
        }
        // Prelude is still null when no bullet had attribution articles, so nothing is appended.
        if (prelude != null) {
            this.visitor.builder.add(prelude);
        }
    }
}
