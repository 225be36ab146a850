package com.google.internal.people.v2.minimal;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;

import com.google.social.graph.wire.proto.peopleapi.minimal.Person;

final class ListPeopleByKnownIdResponse$PeopleDefaultEntryHolder {
  static final MapEntryLite defaultEntry;

  static {
    // Entries map string keys to Person messages; a missing value reads as Person.DEFAULT_INSTANCE.
    defaultEntry = new MapEntryLite(
        WireFormat$FieldType.STRING,
        "",
        WireFormat$FieldType.MESSAGE,
        Person.DEFAULT_INSTANCE);
  }
}
