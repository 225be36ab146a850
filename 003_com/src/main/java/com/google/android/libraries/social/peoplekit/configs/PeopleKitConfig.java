/*
 * Declares read-only accessors for account details, client id, entry point, visual element path,
 * in-app label and a set of selection and display flags. It extends Parcelable so implementations
 * can be written into and rebuilt from a Parcel.
 */
package com.google.android.libraries.social.peoplekit.configs;

import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.sendkit.proto.EntryPoint;

public interface PeopleKitConfig extends Parcelable {
  boolean allowHideSuggestion();

  boolean displayInAppTargets();

  boolean displayPhoneNumbers();

  boolean enableOutOfDomain();

  boolean filterToGmailAccounts();

  String getAccountName();

  String getAccountType();

  int getClientId$ar$edu();

  EntryPoint getEntryPoint();

  String getInAppLabel();

  PeopleKitVisualElementPath getVisualElementPath();

  boolean isGroupSelection();

  boolean isPersonSelection();

  boolean reuseDataLayerSession();
}
