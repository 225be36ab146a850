/*
 * Builder for the lite protobuf message CovidRegion$LatLng; it adds no members, inheriting
 * everything from GeneratedMessageLite$Builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CovidRegion$LatLng$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public CovidRegion$LatLng$Builder() {
    super(CovidRegion$LatLng.DEFAULT_INSTANCE);
  }
}
