/*
 * The one shared INSTANCE lets a handler return a populator even when its metadata needs nothing
 * written into the builder.
 */
package com.google.android.libraries.logging.ve.handlers.clearcut;

import com.google.protobuf.MessageLite$Builder;

/** The populator of "no metadata": it writes nothing. */
public final class ClearcutMetadataHandler$$ExternalSyntheticLambda2 implements ClearcutMetadataHandler$VeMetadataPopulator {
  public static final ClearcutMetadataHandler$$ExternalSyntheticLambda2 INSTANCE =
      new ClearcutMetadataHandler$$ExternalSyntheticLambda2();

  @Override
  public final void populate(MessageLite$Builder builder) {
  }
}
