/*
 * Lookup callback kept for one selected row. When the data layer reports the Gaia lookup complete,
 * onLookupComplete posts a FlattenedPeopleListAdapter$9$1 runnable through the progress bar, so
 * the follow-up runs on the UI thread whichever thread finished the lookup; the adapter, channel
 * and bar are kept for it.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.view.View;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer$GaiaLookupListener;

/** Once a picked row's account is looked up, its spinner stops and the app is told. */
final class FlattenedPeopleListAdapter$9 implements PeopleKitDataLayer$GaiaLookupListener {
    final FlattenedPeopleListAdapter this$0;
    final Channel val$channel;
    final View val$progressBar;

    FlattenedPeopleListAdapter$9(FlattenedPeopleListAdapter adapter, Channel channel, View progressBar) {
        this.this$0 = adapter;
        this.val$channel = channel;
        this.val$progressBar = progressBar;
    }

    @Override
    public final void onLookupComplete() {
        val$progressBar.post(new FlattenedPeopleListAdapter$9$1(this));
    }
}
