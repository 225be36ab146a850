/*
 * Updater for a single-card binding that forwards each post-bind update to a
 * CardViewBinding$Updater, passing the wrapped CardViewBinding and the Card data. The setup hook
 * only casts and null-checks its arguments, so all visible changes happen in updatePostBind.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.ViewBindingUpdater;
import com.google.onegoogle.mobile.multiplatform.data.cards.Card;

/** Updates a {@link SingleCardViewBinding}. */
public final class SingleCardViewBinding$Updater extends ViewBindingUpdater {
    private final CardViewBinding$Updater updater;

    public SingleCardViewBinding$Updater(CardViewBinding$Updater cardViewBindingUpdater) {
        this.updater = cardViewBindingUpdater;
    }

    @Override
    public final void setupVisualElementsAndClickListeners(Object viewBinding, Object data) {
        SingleCardViewBinding singleCardViewBinding = (SingleCardViewBinding) viewBinding;
        ((Card) data).getClass();
    }

    @Override
    public final void updatePostBind(Object viewBinding, Object data) {
        SingleCardViewBinding singleCardViewBinding = (SingleCardViewBinding) viewBinding;
        Card card = (Card) data;
        // getClass() throws NullPointerException for a null card before anything is delegated.
        card.getClass();

        updater.update(singleCardViewBinding.cardViewBinding, card);
    }
}
