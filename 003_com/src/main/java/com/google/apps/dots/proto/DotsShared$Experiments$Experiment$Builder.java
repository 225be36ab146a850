/*
 * Builder for Experiments$Experiment messages; its constructor passes that message's shared
 * default instance to the library builder superclass.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Experiments$Experiment$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Experiments$Experiment$Builder() {
    super(DotsShared$Experiments$Experiment.DEFAULT_INSTANCE);
  }
}
