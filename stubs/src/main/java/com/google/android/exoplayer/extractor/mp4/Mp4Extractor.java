// Stand-in for ExoPlayer 1's MP4 extractor (see Extractor).
package com.google.android.exoplayer.extractor.mp4;

import com.google.android.exoplayer.extractor.Extractor;

public final class Mp4Extractor implements Extractor {}
