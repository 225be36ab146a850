/*
 * Holds an injected image updater and one static Image constant, an OgImage created once when the
 * class loads and shared by all instances.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import com.google.onegoogle.mobile.multiplatform.data.Image;
import com.google.onegoogle.mobile.multiplatform.data.OgImage;

public final class LoadingCardHelper {
  public static final Image LOADING_IMAGE;
  public final ImageViewBinding$Updater imageUpdater;

  static {
    OgImage ogImage = new OgImage(16);
    Image image = ogImage;
    LOADING_IMAGE = image;
  }

  public LoadingCardHelper(ImageViewBinding$Updater imageUpdater) {
    this.imageUpdater = imageUpdater;
  }
}
