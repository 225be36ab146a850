/*
 * Supplies a card retriever that, for any account it is asked about, returns an ActionCard for one
 * fixed ActionSpec, tagged with the common-action grouping type so it is shown with the other
 * common action cards.
 */
package com.google.android.libraries.onegoogle.accountmenu.actiongroups;

import com.google.android.libraries.onegoogle.accountmenu.cards.ActionCard;
import com.google.android.libraries.onegoogle.accountmenu.cards.CardRetrieverWrapper$DynamicCardRetriever;
import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCard;
import com.google.android.libraries.onegoogle.accountmenu.cards.TextualCard;
import com.google.android.libraries.onegoogle.accountmenu.cards.TextualCard$CardGroupingType;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;

/** Creates a common action card for the given action. */
public final class CommonActionCardsBuilder$$ExternalSyntheticLambda0
        implements CardRetrieverWrapper$DynamicCardRetriever {
    public final ActionSpec actionSpec;

    public CommonActionCardsBuilder$$ExternalSyntheticLambda0(ActionSpec actionSpec) {
        this.actionSpec = actionSpec;
    }

    /**
     * The account argument is ignored, and every call builds a new card, so each retrieval gets
     * its own instance.
     */
    @Override
    public final DynamicCard get(Object account) {
        int noOp = CommonActionCardsBuilder.CommonActionCardsBuilder$ar$NoOp;
        TextualCard card = new ActionCard(actionSpec);
        card.setCardGroupingType(TextualCard$CardGroupingType.COMMON_ACTION_CARD);
        return card;
    }
}
