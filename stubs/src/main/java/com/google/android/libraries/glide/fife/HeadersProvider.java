// Stand-in for the image library's request headers source (written for the people picker's
// avatar loader): the headers a FIFE photo is fetched with, and the word that a photo's headers
// went stale.
package com.google.android.libraries.glide.fife;

import com.bumptech.glide.load.model.Headers;

public interface HeadersProvider {
  Headers getHeaders(FifeModel model);

  void invalidateHeaders(FifeModel model);
}
