package com.google.android.libraries.social.peoplekit.common.dataservice;

/** Told when a channel's account lookup has finished (the channel holds what was found). */
public interface PeopleKitDataLayer$GaiaLookupListener {

  void onLookupComplete();
}
