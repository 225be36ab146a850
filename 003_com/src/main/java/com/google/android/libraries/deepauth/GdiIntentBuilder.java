/*
 * Collects the inputs for starting the flow: it rejects null arguments, passes the two strings and
 * options into a flow configuration builder, and prepares a client configuration builder with
 * defaults. Both builders are public fields, so callers adjust them before building.
 */
package com.google.android.libraries.deepauth;

import android.content.Context;

import com.google.android.libraries.deepauth.accountcreation.FlowConfiguration$Builder;
import com.google.common.base.Preconditions;

public final class GdiIntentBuilder {
    public final ClientFlowConfiguration$Builder mClientConfigBuilder;
    public final Context mContext;
    public final FlowConfiguration$Builder mFlowConfigBuilder;

    public GdiIntentBuilder(Context context, String str, String str2, GDI$GdiConfigOptions gdiConfigOptions) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(str);
        Preconditions.checkNotNull(str2);
        Preconditions.checkNotNull(gdiConfigOptions);
        this.mContext = context;
        this.mFlowConfigBuilder = new FlowConfiguration$Builder(str, str2, gdiConfigOptions);
        $AutoValue_ClientFlowConfiguration$Builder autoValue_ClientFlowConfiguration$Builder = new $AutoValue_ClientFlowConfiguration$Builder();
        // Defaults are full flow on, app flip off, social client id zero and a fixed focus client
        // id; callers may overwrite any of them.
        autoValue_ClientFlowConfiguration$Builder.fullFlowEnabled = Boolean.valueOf(true);
        autoValue_ClientFlowConfiguration$Builder.focusClientId = "GOOGLE_ASSISTANT";
        autoValue_ClientFlowConfiguration$Builder.socialClientId = Integer.valueOf(0);
        autoValue_ClientFlowConfiguration$Builder.appFlipSupportedByCallingApp = Boolean.valueOf(false);
        this.mClientConfigBuilder = autoValue_ClientFlowConfiguration$Builder;
    }
}
