// Stand-in for the protobuf lite runtime's MapFieldSchemaLite: the map-field helper the program's
// MapFieldSchemas creates.
package com.google.protobuf;

class MapFieldSchemaLite {
  MapFieldSchemaLite() {}
}
