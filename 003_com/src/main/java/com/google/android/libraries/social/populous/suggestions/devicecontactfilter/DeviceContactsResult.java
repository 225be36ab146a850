package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import com.google.common.collect.ImmutableList;

/**
 * The device contacts a filter load found, with the load's status (a DataSourceResponseStatus
 * number); AutoValue_DeviceContactsResult holds the values.
 */
public abstract class DeviceContactsResult {
  public abstract ImmutableList<DeviceContactFilterLoader$Item> getItems();

  public abstract int getStatus$ar$edu();
}
