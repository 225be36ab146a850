package com.google.photos.base;

/**
 * Stand-in for the image URL library's option string builder: the members this program calls,
 * holding an option string such as "w100-h50-p".
 */
public final class ImageUrlOptionsStringBuilder {
  private final String options;

  public ImageUrlOptionsStringBuilder(String options) {
    this.options = options;
  }

  @Override
  public String toString() {
    return options;
  }
}
