/*
 * Internal feedback is on only when the resource config allows it and the current account's server
 * environment is anything other than PROD.
 */
package com.google.apps.dots.android.modules.feedback;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

public final class InternalFeedbackUtil {
    public static boolean isFeedbackEnabled() {
        // The config check comes first, so the server lookup is skipped when the flag is off.
        return NSInject.get(ResourceConfigUtil.class).internalFeedbackEnabled() && NSInject.get(ServerUris.class).getServerEnvironment(NSInject.get(Preferences.class).getAccount()) != ProtoEnum$ServerEnvironment.PROD;
    }
}
