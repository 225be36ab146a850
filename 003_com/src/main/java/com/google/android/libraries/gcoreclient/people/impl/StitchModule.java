/*
 * Stateless factory that builds a new implementation for each people-service interface on every
 * call; the adapter's bind methods call it and hand the result to the binder. Methods that need a
 * Context get it from the caller and pass it to the implementation's constructor, while the rest
 * take no arguments.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.people.GcoreAndroidContactsUtils;
import com.google.android.libraries.gcoreclient.people.GcoreAutocomplete;
import com.google.android.libraries.gcoreclient.people.GcoreContactsSync;
import com.google.android.libraries.gcoreclient.people.GcoreGraph;
import com.google.android.libraries.gcoreclient.people.GcoreGraphUpdate;
import com.google.android.libraries.gcoreclient.people.GcoreImages;
import com.google.android.libraries.gcoreclient.people.GcoreNotifications;
import com.google.android.libraries.gcoreclient.people.GcoreOnDataChangedFactory;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient$ClientConverter;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient$ClientUtil;
import com.google.android.libraries.gcoreclient.people.GcoreSync;
import com.google.android.libraries.gcoreclient.people.data.GcoreAudienceBuilder;
import com.google.android.libraries.gcoreclient.people.data.GcoreAudienceBuilderImpl;
import com.google.android.libraries.gcoreclient.people.data.GcoreAudienceMemberBuilder;
import com.google.android.libraries.gcoreclient.people.data.GcoreAudienceMemberBuilderImpl;

/**
 * Package-private with no fields, so a single instance can serve every binding and only code in
 * this package can create it.
 */
class StitchModule {

  /**
   * The returned object keeps the given Context and uses it for each lookup.
   */
  GcoreAndroidContactsUtils getGcoreAndroidContactsUtils(Context context) {
    return new GcoreAndroidContactsUtilsImpl(context);
  }

  GcoreAutocomplete getGcoreAutocomplete() {
    return new GcoreAutocompleteImpl();
  }

  GcoreGraph getGcoreGraph(Context context) {
    return new GcoreGraphImpl(context);
  }

  GcoreImages getGcoreImages(Context context) {
    return new GcoreImagesImpl(context);
  }

  GcoreContactsSync getGcoreContactsSync() {
    return new GcoreContactsSyncImpl();
  }

  GcoreGraphUpdate getGcoreGraphUpdate() {
    return new GcoreGraphUpdateImpl();
  }

  GcoreNotifications getGcoreNotifications() {
    return new GcoreNotificationsImpl();
  }

  GcoreOnDataChangedFactory getGcoreOnDataChangedFactory() {
    return new GcoreOnDataChangedFactoryImpl();
  }

  GcoreSync getGcoreSync() {
    return new GcoreSyncImpl();
  }

  /**
   * The two audience builders come from the data package rather than this one.
   */
  GcoreAudienceMemberBuilder getGcoreAudienceMemberBuilder() {
    return new GcoreAudienceMemberBuilderImpl();
  }

  GcoreAudienceBuilder getGcoreAudienceBuilder() {
    return new GcoreAudienceBuilderImpl();
  }

  /**
   * The converter and util implementations come from the people client implementation types, named
   * with a dollar sign as they stand.
   */
  GcorePeopleClient$ClientConverter getGcorePeopleClientConverter() {
    return new GcorePeopleClientImpl$ClientConverterImpl();
  }

  GcorePeopleClient$ClientUtil getGcorePeopleClientUtil() {
    return new GcorePeopleClientImpl$ClientUtilImpl();
  }
}
