/*
 * Orders blob entry builders by the byte offset stored in each builder's message, ascending, so
 * sorting with it lists entries in the order their bytes appear.
 */
package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsClient$DiskManifest$BlobEntry;
import com.google.apps.dots.proto.DotsClient$DiskManifest$BlobEntry$Builder;

import java.util.Comparator;

public final /* synthetic */ class StoreFile$$ExternalSyntheticLambda2 implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    DotsClient$DiskManifest$BlobEntry$Builder builder = (DotsClient$DiskManifest$BlobEntry$Builder) obj;
    DotsClient$DiskManifest$BlobEntry$Builder builder2 = (DotsClient$DiskManifest$BlobEntry$Builder) obj2;
    Logd logd = StoreFile.LOGD;
    // Long.compare avoids the overflow that subtracting two long offsets and casting to int could
    // cause; equal offsets give 0.
    return Long.compare(((DotsClient$DiskManifest$BlobEntry) builder.instance).offset_,
        ((DotsClient$DiskManifest$BlobEntry) builder2.instance).offset_);
  }
}
