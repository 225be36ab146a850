/*
 * Immutable value holding a status code and a list of device-contact items, with equality, hashing
 * and text form all derived from both fields. equals accepts any DeviceContactsResult, comparing
 * the status first and then the items in order. hashCode mixes the same two fields, so equal
 * results hash alike.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import com.google.android.libraries.social.populous.core.DataSourceResponseStatus;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

final class AutoValue_DeviceContactsResult extends DeviceContactsResult {
    private final ImmutableList<DeviceContactFilterLoader$Item> items;
    private final int status;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceContactsResult)) {
            return false;
        }
        DeviceContactsResult deviceContactsResult = (DeviceContactsResult) obj;
        if (this.status == deviceContactsResult.getStatus$ar$edu()) {
            return Lists.equalsImpl(this.items, deviceContactsResult.getItems());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        DataSourceResponseStatus.hashCodeGenerated3600c25f0e6c921e$ar$ds(this.status);
        // For example, status 1 gives 1000002 * 1000003, which wraps in int arithmetic before
        // being XORed with the items' hash; the ">>> 0" shift leaves the value unchanged.
        return (((this.status ^ 1000003) * 1000003) ^ this.items.hashCode()) >>> 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        String stringGenerated3600c25f0e6c921e = DataSourceResponseStatus.toStringGenerated3600c25f0e6c921e(this.status);
        String immutableList = this.items.toString();
        // The 37 is the fixed text: 28 characters for "DeviceContactsResult{status=", 8 for ",
        // items=" and 1 for "}".
        StringBuilder sb = new StringBuilder(stringGenerated3600c25f0e6c921e.length() + 37 + immutableList.length());
        sb.append("DeviceContactsResult{status=");
        sb.append(stringGenerated3600c25f0e6c921e);
        sb.append(", items=");
        sb.append(immutableList);
        sb.append("}");
        return sb.toString();
    }

    @Override // com.google.android.libraries.social.populous.suggestions.devicecontactfilter.DeviceContactsResult
    public final ImmutableList<DeviceContactFilterLoader$Item> getItems() {
        return this.items;
    }

    @Override // com.google.android.libraries.social.populous.suggestions.devicecontactfilter.DeviceContactsResult
    public final int getStatus$ar$edu() {
        return this.status;
    }

    /**
     * Stores the arguments without null checks; only the builder rejects a missing status or null
     * items.
     */
    public AutoValue_DeviceContactsResult(int i, ImmutableList<DeviceContactFilterLoader$Item> immutableList) {
        this.status = i;
        this.items = immutableList;
    }
}
