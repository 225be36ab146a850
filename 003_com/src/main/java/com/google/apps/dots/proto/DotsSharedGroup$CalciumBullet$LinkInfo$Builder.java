/*
 * Builder for CalciumBullet LinkInfo messages; its public constructor lets callers create one
 * directly.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$CalciumBullet$LinkInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSharedGroup$CalciumBullet$LinkInfo$Builder() {
    // Starts from the default instance, with a blank key and the post and web page summaries
    // unset.
    super(DotsSharedGroup$CalciumBullet$LinkInfo.DEFAULT_INSTANCE);
  }
}
