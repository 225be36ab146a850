/*
 * Video lifecycle callback whose only override, onVideoEnd, does nothing, so video end events are
 * ignored.
 */
package com.google.apps.dots.android.modules.ecosystem.ads.nativeads;

import com.google.android.gms.ads.VideoController$VideoLifecycleCallbacks;

public final class AdResult$2 extends VideoController$VideoLifecycleCallbacks {
    @Override // com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks
    public final void onVideoEnd() {
    }
}
