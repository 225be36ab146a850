// Stand-in for the image URL library's option value types (not served by any registry): how an
// option's value is written after its key.
package com.google.photos.base;

public enum ImageUrlOptionType {
  BOOLEAN, INTEGER, LONG, FLOAT, STRING, PREFIX_HEX, FIXED_LENGTH_BASE_64, FIFE_SAFE_BASE_64
}
