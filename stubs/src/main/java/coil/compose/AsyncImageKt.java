// Stand-in for Coil's Compose AsyncImage, in the shrunk static form the app's decompiled Java calls.
package coil.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import coil.ImageLoader;

/** Loads the model with the loader and draws it (Compose here draws nothing, so it does nothing). */
public final class AsyncImageKt {
  private AsyncImageKt() {}

  public static void AsyncImage_Q4Kwu38$ar$ds$1e1fc7d7_0(Object model, String contentDescription,
      ImageLoader imageLoader, Modifier modifier, Painter placeholder, Painter error, Painter fallback,
      Alignment alignment, ContentScale contentScale, float alpha, int filterQuality, Composer composer,
      int changed, int changed1) {
  }
}
