package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;

final class GetPeopleResponse$PersonResponsesDefaultEntryHolder {
    /** Template entry for the person_responses map: person id to its response. */
    static final MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(WireFormat$FieldType.STRING, "",
            WireFormat$FieldType.MESSAGE, GetPeopleResponse$PersonResponse.DEFAULT_INSTANCE);
}
