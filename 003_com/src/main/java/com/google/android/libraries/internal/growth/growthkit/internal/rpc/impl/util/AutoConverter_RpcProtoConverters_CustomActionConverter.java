/*
 * Converts a notifications-platform CustomAction into a Promotion CustomAction by inspecting the
 * source oneof case. Request-permissions data goes through a shared Converter, and app-settings
 * redirect data goes through a shared Function. The in-app-browser case is left to the subclass's
 * apply_inAppBrowserRedirect. Because the case is a single int, at most one branch runs, and any
 * other case, including unset, yields an empty default message.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$CustomAction;
import com.google.identity.growth.proto.Promotion$CustomAction$Builder;
import com.google.identity.growth.proto.Promotion$RequestPermissionsData;
import com.google.notifications.platform.sdk.AppSettingsRedirectData;
import com.google.notifications.platform.sdk.CustomAction;
import com.google.notifications.platform.sdk.CustomAction$ActionDataCase;
import com.google.notifications.platform.sdk.RequestPermissionsData;

abstract class AutoConverter_RpcProtoConverters_CustomActionConverter implements Function
{
    public AutoConverter_RpcProtoConverters_CustomActionConverter() {}

    @Override
    public final Object apply(final Object input) {
        final CustomAction fwd = (CustomAction)input;
        final Promotion$CustomAction$Builder builder = (Promotion$CustomAction$Builder)Promotion$CustomAction.DEFAULT_INSTANCE.createBuilder();
        // Both tests must pass: the source case must be 1 and the case lookup for 1 must return
        // the fixed value; the converted data is then stored as output case 1.
        if (fwd.actionDataCase_ == 1 && CustomAction$ActionDataCase.forNumber$ar$edu$28d476b2_0(1) == 2) {
            final Promotion$RequestPermissionsData requestPermissionsData = (Promotion$RequestPermissionsData)RpcProtoConverters$CustomActionConverter.REQUEST_PERMISSIONS_CONVERTER.correctedDoForward((RequestPermissionsData)fwd.actionData_);
            builder.copyOnWrite();
            final Promotion$CustomAction instance = (Promotion$CustomAction)builder.instance;
            requestPermissionsData.getClass();
            instance.actionData_ = requestPermissionsData;
            instance.actionDataCase_ = 1;
        }
        if (fwd.actionDataCase_ == 2 && CustomAction$ActionDataCase.forNumber$ar$edu$28d476b2_0(2) == 3) {
            final Object appSettingsRedirect = RpcProtoConverters$CustomActionConverter.APP_SETTINGS_REDIRECT_FUNCTION.apply((AppSettingsRedirectData)fwd.actionData_);
            builder.copyOnWrite();
            final Promotion$CustomAction instance2 = (Promotion$CustomAction)builder.instance;
            // getClass() throws NullPointerException when the redirect function returns null, so
            // no null is stored in the oneof.
            appSettingsRedirect.getClass();
            instance2.actionData_ = appSettingsRedirect;
            instance2.actionDataCase_ = 2;
        }
        if (fwd.actionDataCase_ == 3 && CustomAction$ActionDataCase.forNumber$ar$edu$28d476b2_0(3) == 4) {
            this.apply_inAppBrowserRedirect(fwd, builder);
        }
        return (Promotion$CustomAction)builder.build();
    }
    
    /**
     * The subclass writes the in-app-browser redirect into the builder; it is called only when the
     * source case is 3.
     */
    public abstract void apply_inAppBrowserRedirect(final CustomAction p0, final Promotion$CustomAction$Builder p1);
}
