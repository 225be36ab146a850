package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;

/** Column converters of the disk cache database: link types are stored by their ordinal. */
public final class DiskCacheMetadataDatabase$Converters {
  public final ProtoEnum$LinkType toLinkType(int ordinal) {
    return ProtoEnum$LinkType.values()[ordinal];
  }
}
