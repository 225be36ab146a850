/*
 * Observer registered by the manager's attach and removed by detach, keeping its playback state in
 * step with adapter data.
 */
package com.google.apps.dots.android.modules.video.common;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;

final class AutoplayPlaybackManager$2 extends DataObserver {
    final AutoplayPlaybackManager this$0;

    public AutoplayPlaybackManager$2(AutoplayPlaybackManager autoplayPlaybackManager) {
        this.this$0 = autoplayPlaybackManager;
    }

    @Override
    public final void onDataChanged(DataChange dataChange) {
        // Rebuilt first because resumePlaybackIfNecessary looks up behaviors by adapter position,
        // which the change may have shifted.
        this.this$0.positionToPlaybackMap = AutoplayPlaybackManager.positionToPlaybackMap(this.this$0.adapter);
        this.this$0.resumePlaybackIfNecessary(this.this$0.recyclerView);
    }
}
