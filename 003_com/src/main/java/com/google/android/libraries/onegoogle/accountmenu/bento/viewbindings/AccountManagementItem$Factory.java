/*
 * Holds the avatar, single-card and trailing-content view-binding factories, each set once in the
 * constructor. The two synthetic Supplier lambdas read cardViewFactory and trailingContentFactory
 * directly from an instance, which is why the fields are public.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.SingleCardViewBinding$Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.TrailingContentViewBinding;

/** Holds the factories used to build an AccountManagementItem. */
public final class AccountManagementItem$Factory {

    public final AvatarViewBinding.Factory avatarViewFactory;
    /**
     * Read by the card Supplier lambda each time it builds a card binding.
     */
    public final SingleCardViewBinding$Factory cardViewFactory;
    /**
     * Read by the trailing-content Supplier lambda each time it builds a trailing-content binding.
     */
    public final TrailingContentViewBinding.Factory trailingContentFactory;

    public AccountManagementItem$Factory(
            AvatarViewBinding.Factory avatarViewFactory,
            SingleCardViewBinding$Factory cardViewFactory,
            TrailingContentViewBinding.Factory trailingContentFactory) {
        this.avatarViewFactory = avatarViewFactory;
        this.cardViewFactory = cardViewFactory;
        this.trailingContentFactory = trailingContentFactory;
    }

}
