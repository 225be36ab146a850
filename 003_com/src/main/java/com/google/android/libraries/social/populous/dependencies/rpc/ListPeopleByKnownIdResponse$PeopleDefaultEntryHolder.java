package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;
import com.google.social.graph.wire.proto.peopleapi.minimal.Person;

final class ListPeopleByKnownIdResponse$PeopleDefaultEntryHolder {
    /** Template entry for the people map: person id to the person. */
    static final MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(WireFormat$FieldType.STRING, "",
            WireFormat$FieldType.MESSAGE, Person.DEFAULT_INSTANCE);
}
