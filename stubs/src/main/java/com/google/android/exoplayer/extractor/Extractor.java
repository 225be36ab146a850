// Stand-in for ExoPlayer 1's container extractor: the type the media framework's renderer builders take. No player
// runs here, so nothing is extracted.
package com.google.android.exoplayer.extractor;

public interface Extractor {}
