/*
 * Turns a store response into a RelatedCarousel card by walking its node tree into a
 * RelatedCarouselCreator and wrapping the items it gathered, or yields null when none were
 * gathered.
 */
package com.google.apps.dots.android.modules.revamp.cardloading;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData$Builder;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor;
import com.google.apps.dots.android.modules.nodetree.NodeVisitorUtils$VisitorToNodeConsumer;
import com.google.apps.dots.android.modules.revamp.cardcreation.RelatedCarouselCreator;
import com.google.apps.dots.android.modules.revamp.carddata.RelatedCarousel;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.common.base.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class RelatedCarouselFunction implements Function {
    public final NodeTreeProcessor processor;
    public final RelatedCarouselCreator relatedCarouselCreator;

    public RelatedCarouselFunction(NodeTreeProcessor nodeTreeProcessor, RelatedCarouselCreator relatedCarouselCreator) {
        this.processor = nodeTreeProcessor;
        this.relatedCarouselCreator = relatedCarouselCreator;
    }

    @Override
    public final Object apply(Object obj) {
        MutationResponse mutationResponse = (MutationResponse) obj;
        // Throws NullPointerException for a null response before any traversal starts.
        mutationResponse.getClass();
        this.processor.performTraversal(mutationResponse.simulatedRoot, new NodeVisitorUtils$VisitorToNodeConsumer(this.relatedCarouselCreator));
        // The carousel items are read only after the traversal has filled the creator, so these
        // two steps must stay in this order.
        List list = this.relatedCarouselCreator.carouselItems;
        // An empty item list gives a null result instead of an empty carousel.
        if (list.size() == 0) {
            return null;
        }
        VisualElementData$Builder builder = VisualElementData.builder();
        builder.setVeId$ar$ds$814a4aa1_0(126735);
        builder.setSourceAnalytics$ar$ds(this.relatedCarouselCreator.sourceAnalytics);
        builder.setIgnoreIfNotVisible$ar$ds(false);
        // The id prefixes the creator's originating id with "related", so "abc" gives
        // "relatedabc"; the items are copied into a new list.
        return new RelatedCarousel(CollectionsKt.listOf(builder.build()), null, EmptyList.INSTANCE, "related".concat(this.relatedCarouselCreator.originatingId), CollectionsKt.toList(list));
    }
}
