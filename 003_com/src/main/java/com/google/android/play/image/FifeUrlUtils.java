/*
 * Loading this class reads the webpFifeImagesEnabled flag through retrieve() and discards the
 * boolean.
 */
package com.google.android.play.image;

import com.google.android.play.utils.config.GservicesValue$1;
import com.google.android.play.utils.config.PlayG;

public final class FifeUrlUtils {

  static {
    ((GservicesValue$1) PlayG.webpFifeImagesEnabled).retrieve().booleanValue();
  }
}
