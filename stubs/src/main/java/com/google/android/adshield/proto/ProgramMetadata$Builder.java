// Stand-in builder of ProgramMetadata (see it).
package com.google.android.adshield.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;

public final class ProgramMetadata$Builder extends GeneratedMessageLite$Builder {
  public ProgramMetadata$Builder() {
    super(ProgramMetadata.DEFAULT_INSTANCE);
  }
}
