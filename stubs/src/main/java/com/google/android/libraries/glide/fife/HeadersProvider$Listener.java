// Stand-in for the image library's listener of a headers source: the loader
// that caches the URLs built with the headers.
package com.google.android.libraries.glide.fife;

public interface HeadersProvider$Listener {
}
