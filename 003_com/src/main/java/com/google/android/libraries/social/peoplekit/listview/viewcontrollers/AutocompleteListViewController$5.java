package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer$GaiaLookupListener;

/** Once the picked channel's account is looked up, the app is told of the pick. */
final class AutocompleteListViewController$5 implements PeopleKitDataLayer$GaiaLookupListener {
  final AutocompleteListViewController this$0;
  final Channel val$channel;

  AutocompleteListViewController$5(AutocompleteListViewController controller, Channel channel) {
    this.this$0 = controller;
    this.val$channel = channel;
  }

  @Override
  public final void onLookupComplete() {
    this$0.notifyListener$ar$ds(val$channel);
  }
}
