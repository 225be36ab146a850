/*
 * Abstract builder for DeviceContactsResult. setItems forwards to the abstract setItems$ar$ds,
 * which the implementing builder stores, and build produces the result.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import com.google.common.collect.ImmutableList;

/** Builder of {@link DeviceContactsResult}; AutoValue_DeviceContactsResult$Builder is the implementation. */
public abstract class DeviceContactsResult$Builder {
  public abstract DeviceContactsResult build();

  public abstract void setItems$ar$ds(ImmutableList<DeviceContactFilterLoader$Item> items);

  public final void setItems(ImmutableList<DeviceContactFilterLoader$Item> items) {
    setItems$ar$ds(items);
  }
}
