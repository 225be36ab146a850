// Stand-in for the support library's Palette: androidx's palette under the support name.
package android.support.v7.graphics;

import android.graphics.Bitmap;
import android.os.AsyncTask;

public class Palette extends androidx.palette.graphics.Palette {
  /** Told the palette once it is generated. */
  public interface PaletteAsyncListener {
    void onGenerated(Palette palette);
  }

  Palette(androidx.palette.graphics.Palette palette) {
    super(palette.getSwatches());
  }

  /** The support library's builder of palettes. */
  public static class Builder extends androidx.palette.graphics.Palette$Builder {
    public Builder(Bitmap bitmap) {
      super(bitmap);
    }

    @Override
    public Palette generate() {
      return new Palette(super.generate());
    }

    public AsyncTask<Bitmap, Void, Palette> generate(PaletteAsyncListener listener) {
      return new AsyncTask<Bitmap, Void, Palette>() {
        @Override
        protected Palette doInBackground(Bitmap... params) {
          return generate();
        }

        @Override
        protected void onPostExecute(Palette palette) {
          listener.onGenerated(palette);
        }
      }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mBitmap);
    }
  }

  public static Builder from(Bitmap bitmap) {
    return new Builder(bitmap);
  }

  /** @deprecated use from(bitmap).generate(). */
  @Deprecated
  public static Palette generate(Bitmap bitmap) {
    return from(bitmap).generate();
  }

  /** @deprecated use from(bitmap).generate(listener). */
  @Deprecated
  public static AsyncTask<Bitmap, Void, Palette> generateAsync(Bitmap bitmap,
      PaletteAsyncListener listener) {
    return from(bitmap).generate(listener);
  }
}
