/*
 * Plain holder for the four values an AccountMenuFragmentManager needs: the fragment manager, the
 * account menu manager, the host activity and the Bento data. It only stores them in public final
 * fields. It has no build method and checks nothing, so any of them may be null.
 */
package com.google.android.libraries.onegoogle.accountmenu.api;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.bento.BentoData;

/**
 * Holds the dependencies for creating an
 * {@link com.google.android.libraries.onegoogle.accountmenu.api.AccountMenuFragmentManager}.
 */
public final class AccountMenuFragmentManagerBuilder {

    public final FragmentManager fragmentManager;
    public final AccountMenuManager accountMenuManager;
    public final FragmentActivity activity;
    public final BentoData bentoData;

    public AccountMenuFragmentManagerBuilder(FragmentManager fragmentManager,
                                             AccountMenuManager accountMenuManager,
                                             FragmentActivity activity,
                                             BentoData bentoData) {
        this.fragmentManager = fragmentManager;
        this.accountMenuManager = accountMenuManager;
        this.activity = activity;
        this.bentoData = bentoData;
    }

}
