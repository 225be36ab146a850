/*
 * Supplier that builds the single-card view binding only when get() is called, by passing the
 * captured FrameLayout to the cardViewFactory of the captured AccountManagementItem$Factory.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.widget.FrameLayout;

import com.google.common.base.Supplier;

public final class AccountManagementItem$Factory$$ExternalSyntheticLambda1 implements Supplier {
    public final AccountManagementItem$Factory factory;
    public final FrameLayout layout;

    public AccountManagementItem$Factory$$ExternalSyntheticLambda1(AccountManagementItem$Factory factory, FrameLayout frameLayout) {
        this.factory = factory;
        this.layout = frameLayout;
    }

    @Override
    public final Object get() {
        // Nothing is cached in this supplier, so every get() call goes to inflateAndCreate again.
        return this.factory.cardViewFactory.inflateAndCreate(this.layout);
    }
}
