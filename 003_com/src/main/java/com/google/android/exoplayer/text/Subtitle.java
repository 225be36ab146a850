/*
 * Declares a subtitle as indexed event times plus the cues shown at a given time.
 */
package com.google.android.exoplayer.text;

import java.util.List;

public interface Subtitle {

    long getEventTime(int index);

    int getEventTimeCount();

    List<Cue> getCues(long timeUs);

    int getNextEventTimeIndex(long timeUs);

}
