// Stand-in for the task of androidx's Palette.Builder.generate(listener) under the flattened name
// the program uses: generates the palette off the main thread and hands it to the listener.
package androidx.palette.graphics;

import android.graphics.Bitmap;
import android.os.AsyncTask;

public class Palette$Builder$1 extends AsyncTask<Bitmap, Void, Palette> {
  private final Palette$Builder builder;
  private final Palette.PaletteAsyncListener listener;

  public Palette$Builder$1(Palette$Builder builder, Palette.PaletteAsyncListener listener) {
    this.builder = builder;
    this.listener = listener;
  }

  @Override
  protected Palette doInBackground(Bitmap... params) {
    return builder.generate();
  }

  @Override
  protected void onPostExecute(Palette palette) {
    listener.onGenerated(palette);
  }
}
