package com.google.android.gms.inappreach;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;

/** Template of the accountsHealthAlerts_ entries: string key, AccountHealthAlerts value. */
final class AccountHealthAlertsStore$AccountsHealthAlertsDefaultEntryHolder {
    static final MapEntryLite defaultEntry =
            MapEntryLite.newDefaultInstance(WireFormat$FieldType.STRING, "", WireFormat$FieldType.MESSAGE, AccountHealthAlerts.DEFAULT_INSTANCE);
}
