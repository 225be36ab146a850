/*
 * Immutable wrapper around one CardViewBinding, created by SingleCardViewBinding$Factory once the
 * card view is in its parent.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

public final class SingleCardViewBinding {

    public final CardViewBinding cardViewBinding;

    public SingleCardViewBinding(CardViewBinding cardViewBinding) {
        this.cardViewBinding = cardViewBinding;
    }
}
