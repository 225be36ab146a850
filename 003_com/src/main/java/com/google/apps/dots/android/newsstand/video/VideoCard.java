/*
 * A Pausable whose automatic playback can be switched on or off.
 */
package com.google.apps.dots.android.newsstand.video;

import com.google.apps.dots.android.molecule.widget.video.Pausable;

@Deprecated
public interface VideoCard extends Pausable {
  void setAutoPlayEnabled(boolean autoPlayEnabled);
}
