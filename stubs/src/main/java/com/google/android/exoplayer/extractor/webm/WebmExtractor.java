// Stand-in for ExoPlayer 1's WebM extractor (see Extractor).
package com.google.android.exoplayer.extractor.webm;

import com.google.android.exoplayer.extractor.Extractor;

public final class WebmExtractor implements Extractor {}
