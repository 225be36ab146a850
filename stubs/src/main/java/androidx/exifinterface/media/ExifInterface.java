// Stand-in for androidx.exifinterface (the AAR is not on this build's class path): the image library (Glide)
// reads an image's orientation through it; the platform's ExifInterface does the reading.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface {
  private final android.media.ExifInterface exif;

  public ExifInterface(InputStream inputStream) throws IOException {
    exif = new android.media.ExifInterface(inputStream);
  }

  public int getAttributeInt(String tag, int defaultValue) {
    return exif.getAttributeInt(tag, defaultValue);
  }
}
