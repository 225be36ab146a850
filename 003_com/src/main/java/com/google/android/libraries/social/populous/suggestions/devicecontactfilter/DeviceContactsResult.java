package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import com.google.common.collect.ImmutableList;

/**
 * The device contacts a filter load found, with the load's status (a DataSourceResponseStatus
 * number); AutoValue_DeviceContactsResult holds the values.
 */
public abstract class DeviceContactsResult {
  public abstract ImmutableList<DeviceContactFilterLoader$Item> getItems();

  public abstract int getStatus$ar$edu();

  public static DeviceContactsResult$Builder builder() {
    return new AutoValue_DeviceContactsResult$Builder();
  }

  /** No items, with the given status. */
  public static DeviceContactsResult emptyResult(int status) {
    DeviceContactsResult$Builder builder = builder();
    ((AutoValue_DeviceContactsResult$Builder) builder).status$ar$edu$c987380a_0 = status;
    builder.setItems$ar$ds(ImmutableList.of());
    return builder.build();
  }
}
