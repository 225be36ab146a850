package com.google.android.libraries.notifications.platform.internal.registration

import com.google.notifications.frontend.data.DeliveryAddress

/** Builds the address by which the back end reaches this device. */
interface DeliveryAddressHelper {
  fun createDeliveryAddress(config: DeliveryAddressCreationConfig): DeliveryAddress

  /** Drops the fetch-only id, so that the next address carries a new one. */
  fun regenerateFetchOnlyId()
}
