// Stand-in for the IMA SDK's server-side ad insertion display (the SDK's engine is not in this
// program): only the timed metadata type its generated value class extends.
package com.google.ads.interactivemedia.v3.impl;

final class SsaiVideoDisplay {
  private SsaiVideoDisplay() {}

  /** The keys of a stream's timed metadata: the ID3 user text frame. */
  abstract static class TimedMetadataWithKeys {
    abstract String TXXX();
  }
}
