package com.google.android.libraries.social.peoplekit;

import android.os.Parcelable;

/** The person a channel of the people picker belongs to, named by its contact ids. */
public interface PeopleKitPerson extends Parcelable {
  String getDeviceContactId();

  String getDeviceContactLookupKey();

  String getFocusContactId();
}
