// Stand-in for ExoPlayer 2's DataSource: where a media source reads its bytes from. The stand-in
// player reads nothing, so a data source only stands for its origin.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
  /** Makes the data sources a media source reads through (no caller asks it for one). */
  interface Factory {}
}
