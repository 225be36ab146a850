package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataProcessor;

/** Builds graft events in the NVL format: the elements' metadata goes through metadataProcessor. */
public final class NvlGraftFormatBuilder {
  public final ClearcutMetadataProcessor metadataProcessor;

  public NvlGraftFormatBuilder(ClearcutMetadataProcessor metadataProcessor) {
    this.metadataProcessor = metadataProcessor;
  }
}
