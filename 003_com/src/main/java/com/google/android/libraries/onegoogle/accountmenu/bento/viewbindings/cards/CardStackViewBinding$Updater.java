/*
 * Binds card stack data to its view holder after binding: the container is shown only when the
 * stack has rows, and the row list goes to the stack's adapter.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.ViewBindingUpdater;
import com.google.onegoogle.mobile.multiplatform.data.cards.CardStack;

import java.util.List;

public final class CardStackViewBinding$Updater extends ViewBindingUpdater {
    @Override
    public final void setupVisualElementsAndClickListeners(Object viewBinding, Object obj) {
        CardStackViewBinding cardStackViewBinding = (CardStackViewBinding) viewBinding;
        ((CardStack) obj).getClass();
    }

    @Override
    public final void updatePostBind(Object viewBinding, Object obj) {
        CardStackViewBinding cardStackViewBinding = (CardStackViewBinding) viewBinding;
        CardStack cardStack = (CardStack) obj;
        cardStack.getClass();
        List list = cardStack.rows;
        int visibility;
        // An empty row list gives View.GONE (8), so the stack takes no space; any rows give
        // View.VISIBLE (0).
        if (true != list.isEmpty()) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        cardStackViewBinding.cardStackContainer.setVisibility(visibility);
        cardStackViewBinding.cardStackAdapter.submitList(list);
    }
}
