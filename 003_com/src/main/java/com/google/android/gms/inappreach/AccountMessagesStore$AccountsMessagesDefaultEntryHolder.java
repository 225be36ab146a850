package com.google.android.gms.inappreach;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;

/** Template of the accountsMessages_ entries: string key, AccountMessages value. */
final class AccountMessagesStore$AccountsMessagesDefaultEntryHolder {
    static final MapEntryLite defaultEntry =
            MapEntryLite.newDefaultInstance(WireFormat$FieldType.STRING, "", WireFormat$FieldType.MESSAGE, AccountMessages.DEFAULT_INSTANCE);
}
