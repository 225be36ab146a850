/*
 * Immutable result of a device contact load, pairing a response status with the list of contacts
 * found.
 */
package com.google.social.graph.autocomplete.client.suggestions.devicecontactfilter;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;

@AutoValue
public abstract class DeviceContactsResult {

  /**
   * Gives callers a result whose item list is empty rather than null, carrying only the status.
   */
  public static DeviceContactsResult emptyResult(DataSourceResponseStatus status) {
    return new AutoValue_DeviceContactsResult.Builder()
        .setStatus(status)
        .setItems(ImmutableList.of())
        .build();
  }

  /**
   * The package-private constructor keeps subclasses inside this package.
   */
  DeviceContactsResult() {}

  public abstract DataSourceResponseStatus getStatus();

  public abstract ImmutableList<DeviceContactFilterLoader.Item> getItems();

  @AutoValue.Builder
  public abstract static class Builder {

    Builder() {}

    public abstract Builder setStatus(DataSourceResponseStatus event);

    public abstract Builder setItems(ImmutableList<DeviceContactFilterLoader.Item> items);

    public abstract DeviceContactsResult build();

  }

}
