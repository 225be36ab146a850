// Stand-in for the Android TV ads library's icon click log message builder.
package com.google.android.tv.ads.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TvAdsLibLogProto$IconClickEvent$Builder extends GeneratedMessageLite$Builder
    implements MessageLiteOrBuilder {
  public TvAdsLibLogProto$IconClickEvent$Builder() {
    super(TvAdsLibLogProto$IconClickEvent.DEFAULT_INSTANCE);
  }
}
