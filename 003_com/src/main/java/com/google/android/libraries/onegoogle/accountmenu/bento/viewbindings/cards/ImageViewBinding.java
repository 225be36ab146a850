/*
 * Holds the one ImageView that ImageViewBinding$Updater fills and describes.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.widget.ImageView;

public final class ImageViewBinding {
  public final ImageView imageView;

  public ImageViewBinding(ImageView imageView) {
    this.imageView = imageView;
  }
}
