/*
 * Collects a status and an item list, then builds a DeviceContactsResult, throwing if either value
 * was never set.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import com.google.common.collect.ImmutableList;

public final class AutoValue_DeviceContactsResult$Builder extends DeviceContactsResult$Builder {
    private ImmutableList<DeviceContactFilterLoader$Item> items;
    /**
     * Zero means unset, so build() reports the status as missing while it is still 0.
     */
    public int status$ar$edu$c987380a_0;

    @Override // com.google.android.libraries.social.populous.suggestions.devicecontactfilter.DeviceContactsResult$Builder
    public final DeviceContactsResult build() {
        if (this.status$ar$edu$c987380a_0 != 0 && this.items != null) {
            return new AutoValue_DeviceContactsResult(this.status$ar$edu$c987380a_0, this.items);
        }
        // The message names each missing property; with neither set it reads "Missing required
        // properties: status items".
        StringBuilder sb = new StringBuilder();
        if (this.status$ar$edu$c987380a_0 == 0) {
            sb.append(" status");
        }
        if (this.items == null) {
            sb.append(" items");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    @Override // com.google.android.libraries.social.populous.suggestions.devicecontactfilter.DeviceContactsResult$Builder
    public final void setItems$ar$ds(ImmutableList<DeviceContactFilterLoader$Item> immutableList) {
        // Null is refused here, so a null field at build time can only mean this setter was never
        // called.
        if (immutableList != null) {
            this.items = immutableList;
            return;
        }
        throw new NullPointerException("Null items");
    }
}
