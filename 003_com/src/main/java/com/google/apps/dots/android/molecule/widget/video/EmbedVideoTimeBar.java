/*
 * Extends the media3 DefaultTimeBar with a reusable Period and Window plus arrays of ad group
 * times and played flags, all public so other code can fill them in; both arrays start out empty.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline.Window;
import androidx.media3.ui.DefaultTimeBar;

/** Subclass of {@link DefaultTimeBar} that holds ad group state for the timeline. */
public class EmbedVideoTimeBar extends DefaultTimeBar {
  public final Period period = new Period();
  public final Window window = new Window();
  public long[] adGroupTimesMs = new long[0];
  public boolean[] playedAdGroups = new boolean[0];

  public EmbedVideoTimeBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
