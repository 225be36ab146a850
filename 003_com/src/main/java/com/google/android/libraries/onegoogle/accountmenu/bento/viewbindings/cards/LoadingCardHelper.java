package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import com.google.onegoogle.mobile.multiplatform.data.Image;
import com.google.onegoogle.mobile.multiplatform.data.Image$OgImage;

public final class LoadingCardHelper {
  public static final Image LOADING_IMAGE;
  public final ImageViewBinding$Updater imageUpdater;

  static {
    Image$OgImage ogImage = new Image$OgImage(16);
    Image image = new Image(ogImage);
    LOADING_IMAGE = image;
  }

  public LoadingCardHelper(ImageViewBinding$Updater imageUpdater) {
    this.imageUpdater = imageUpdater;
  }
}
