package com.google.android.libraries.logging.ve.handlers.clearcut;

import com.google.protobuf.MessageLite$Builder;

/** Writes one piece of metadata into the proto being built. */
public interface ClearcutMetadataHandler$VeMetadataPopulator {
  void populate(MessageLite$Builder builder);
}
