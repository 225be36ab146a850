/*
 * Click listener that asks a FollowingMenuHelper to unfollow the stored edition for the stored
 * account, passing false as the follow flag. FollowClickListener does the same with true.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.view.View;

import com.google.apps.dots.android.modules.model.Edition;

public final class UnfollowClickListener implements View.OnClickListener {
    public final Edition edition;
    public final FollowingMenuHelper helper;
    public final Account account;

    public UnfollowClickListener(FollowingMenuHelper helper, Account account, Edition edition) {
        this.helper = helper;
        this.account = account;
        this.edition = edition;
    }

    @Override
    public final void onClick(View view) {
        this.helper.onOptionsItemSelected(this.account, false, this.edition);
    }
}
