/*
 * Provider whose get returns false on every call; used as the playback-allowed provider, it stops
 * behaviors 2 and 3 from autoplaying while behavior 4 still plays.
 */
package com.google.apps.dots.android.modules.video.common;

import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.util.Provider;

/** Provider that never allows playback. */
public final class AutoplayPlaybackManager$$ExternalSyntheticLambda0 implements Provider {
    @Override
    public final Object get() {
        Data$Key key = AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR;
        return false;
    }
}
