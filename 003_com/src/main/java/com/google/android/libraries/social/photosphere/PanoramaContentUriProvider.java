package com.google.android.libraries.social.photosphere;

import android.net.Uri;

/**
 * Gives a content URI Play services may read for a file URI (written here: the first commit
 * lacks it).
 */
public interface PanoramaContentUriProvider {
  Uri getPanoramaContentUri(Uri fileUri);
}
