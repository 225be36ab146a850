// Stand-in for the image URL library's option attributes (not served by any registry): an option
// and the type of its value; ordered by option, then type, as the attributes map sorts them.
package com.google.photos.base;

final class ImageUrlOptionAttributes implements Comparable<ImageUrlOptionAttributes> {
  final ImageUrlOptionsEnum option;
  final ImageUrlOptionType type;

  ImageUrlOptionAttributes(ImageUrlOptionsEnum option, ImageUrlOptionType type) {
    this.option = option;
    this.type = type;
  }

  @Override
  public int compareTo(ImageUrlOptionAttributes other) {
    int byOption = option.compareTo(other.option);
    return byOption != 0 ? byOption : type.compareTo(other.type);
  }
}
