package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer$GaiaLookupListener;

/** Once a picked channel's account is looked up, the app is told on the row's thread. */
final class ExpandableRowViewController$6 implements PeopleKitDataLayer$GaiaLookupListener {
    final ExpandableRowViewController this$0;
    final Channel val$channel;

    ExpandableRowViewController$6(ExpandableRowViewController controller, Channel channel) {
        this.this$0 = controller;
        this.val$channel = channel;
    }

    @Override
    public final void onLookupComplete() {
        this$0.view.post(new ExpandableRowViewController$6$1(this));
    }
}
