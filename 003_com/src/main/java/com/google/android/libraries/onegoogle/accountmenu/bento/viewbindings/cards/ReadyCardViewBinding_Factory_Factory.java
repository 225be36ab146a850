package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import dagger.internal.Factory;

public final class ReadyCardViewBinding_Factory_Factory implements Factory {
    /** Creates a {@link ReadyCardViewBinding.Factory}. */
    public static final ReadyCardViewBinding.Factory get$ar$ds$59acaf4e_0() {
        // Each call returns a new factory with its own new TrailingContentViewBinding.Factory.
        return new ReadyCardViewBinding.Factory(new TrailingContentViewBinding.Factory());
    }

    @Override
    public final Object get() {
        throw null;
    }
}
