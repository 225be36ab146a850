/*
 * Builds a SingleCardViewBinding by delegating inflation to a card binding factory and then
 * attaching the resulting card view to the given parent.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.view.ViewGroup;

/** Factory for {@link SingleCardViewBinding}s. */
public final class SingleCardViewBinding$Factory {
    private final CardViewBinding$Factory factory;

    public SingleCardViewBinding$Factory(CardViewBinding$Factory cardViewBindingFactory) {
        factory = cardViewBindingFactory;
    }

    public final SingleCardViewBinding inflateAndCreate(ViewGroup parentView) {
        CardViewBinding cardViewBinding = factory.inflateAndCreate(parentView);
        // Since the card is attached here, callers must not add it again; Android's addView throws
        // IllegalStateException for a view that already has a parent.
        parentView.addView(cardViewBinding.cardView);
        return new SingleCardViewBinding(cardViewBinding);
    }
}
