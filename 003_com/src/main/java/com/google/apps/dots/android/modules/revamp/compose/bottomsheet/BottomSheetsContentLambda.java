/*
 * Restarts the BottomSheets composable when Compose re-runs its recompose scope. The constructor
 * captures the five callback objects and the caller's change bitmask. When invoke is called, it
 * receives the Composer and calls BottomSheetsKt.BottomSheets again with the same captured
 * arguments, so the restarted call mirrors the original one.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl;
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetsContentLambda implements Function2 {
    public final BottomSheetCallbacks bottomSheetCallbacks;
    /**
     * The change bitmask from the original call, kept unchanged so that each restart derives new
     * flags from the same base value.
     */
    public final int changed;
    public final DenylistCallbacks denylistCallbacks;
    public final DeviceInfoCallbacksImpl deviceInfoCallbacks;
    public final FollowingCallbacks followingCallbacks;
    public final MiscCallbacks miscCallbacks;

    public BottomSheetsContentLambda(FollowingCallbacks followingCallbacks, MiscCallbacks miscCallbacks, BottomSheetCallbacks bottomSheetCallbacks, DenylistCallbacks denylistCallbacks, DeviceInfoCallbacksImpl deviceInfoCallbacksImpl, int i) {
        this.followingCallbacks = followingCallbacks;
        this.miscCallbacks = miscCallbacks;
        this.bottomSheetCallbacks = bottomSheetCallbacks;
        this.denylistCallbacks = denylistCallbacks;
        this.deviceInfoCallbacks = deviceInfoCallbacksImpl;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed but its value is never used, because the flags come from
        // the captured changed field instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets bit 0, which marks the restarted call as forced. For example, a stored
        // 0 becomes 1 before updateChangedFlags adjusts it for the new call.
        BottomSheetsKt.BottomSheets(this.followingCallbacks, this.miscCallbacks, this.bottomSheetCallbacks, this.denylistCallbacks, this.deviceInfoCallbacks, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
