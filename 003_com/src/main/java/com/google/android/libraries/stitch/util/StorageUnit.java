package com.google.android.libraries.stitch.util;

/**
 * An enum for expressing storage units.
 */
public enum StorageUnit {
  // TeraByte
  TERABYTES(1024L * 1024L * 1024L * 1024L),
  // GigaByte
  GIGABYTES(1024 * 1024 * 1024),
  // MegaByte
  MEGABYTES(1024 * 1024),
  // KiloByte
  KILOBYTES(1024),
  // Single byte
  BYTES(1);

  // The size in bytes of one unit
  long numBytes;

  StorageUnit(long sizeInBytes) {
    this.numBytes = sizeInBytes;
  }

  /**
   * No overflow check: 2^23 terabytes or more wraps around.
   */
  public long toBytes(long quantity) {
    return quantity * numBytes;
  }
}
