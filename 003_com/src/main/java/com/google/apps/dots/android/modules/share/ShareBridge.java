package com.google.apps.dots.android.modules.share;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.analytics.a2.A2Referrer;

/**
 * Bridges the gap between the sharing functionality and the module that implements it.
 */
public interface ShareBridge {
    /**
     * Builds the share Intent from both the legacy and the SendKit parameters, passing the
     * analytics referrer through.
     */
    Intent getSendKitIntent(Activity activity, ShareParams$LegacyShareParams legacyShareParams,
                            ShareParams$SendKitShareParams sendKitShareParams, A2Referrer a2Referrer);
}
