/*
 * Turns a notification-platform CustomAction into a Promotion CustomAction builder for the in-app
 * browser redirect case. When the source's action-data oneof holds case 3, a new
 * InAppBrowserRedirectData is built from the source's uri and authentication flag and stored as
 * case 3 of the target's oneof. For any other case the builder is left untouched. The two static
 * fields each create one shared instance when the class loads.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$CustomAction;
import com.google.identity.growth.proto.Promotion$CustomAction$Builder;
import com.google.identity.growth.proto.Promotion$InAppBrowserRedirectData;
import com.google.identity.growth.proto.Promotion$InAppBrowserRedirectData$Builder;
import com.google.notifications.platform.sdk.CustomAction;
import com.google.notifications.platform.sdk.InAppBrowserRedirectData;

final class RpcProtoConverters$CustomActionConverter extends AutoConverter_RpcProtoConverters_CustomActionConverter {
    static final Converter REQUEST_PERMISSIONS_CONVERTER = new RpcProtoConverters$RequestPermissionsConverter();
    static final Function APP_SETTINGS_REDIRECT_FUNCTION = new RpcProtoConverters$AppSettingsRedirectConverter();

    public RpcProtoConverters$CustomActionConverter() {
    }

    /**
     * Only the redirect case is handled here, so a source whose oneof is unset or holds another
     * case changes nothing and any action data the builder already has stays as it was.
     */
    @Override
    public final void apply_inAppBrowserRedirect(CustomAction customAction, Promotion$CustomAction$Builder builder) {
        if (customAction.actionDataCase_ == 3) {
            Promotion$InAppBrowserRedirectData$Builder redirectBuilder = (Promotion$InAppBrowserRedirectData$Builder) Promotion$InAppBrowserRedirectData.DEFAULT_INSTANCE.createBuilder();
            // The ternary would fall back to the default redirect instance if the case were not 3,
            // but the outer check rules that out, so the real payload is read here.
            String uri = (customAction.actionDataCase_ == 3 ? (InAppBrowserRedirectData) customAction.actionData_ : InAppBrowserRedirectData.DEFAULT_INSTANCE).uri_;
            // copyOnWrite gives the builder a private instance before its fields are written
            // directly, which is why it comes before each group of field writes.
            redirectBuilder.copyOnWrite();
            Promotion$InAppBrowserRedirectData redirectData = (Promotion$InAppBrowserRedirectData) redirectBuilder.instance;
            // getClass() acts as a null check: a null uri throws NullPointerException before the
            // field or its presence bit is set.
            uri.getClass();
            // Bit 1 marks uri as present and bit 2 marks isAuthenticated, so the target reports
            // both fields as set even when the copied flag is false.
            redirectData.bitField0_ |= 1;
            redirectData.uri_ = uri;
            boolean isAuthenticated = (customAction.actionDataCase_ == 3 ? (InAppBrowserRedirectData) customAction.actionData_ : InAppBrowserRedirectData.DEFAULT_INSTANCE).isAuthenticated_;
            redirectBuilder.copyOnWrite();
            Promotion$InAppBrowserRedirectData redirectData2 = (Promotion$InAppBrowserRedirectData) redirectBuilder.instance;
            redirectData2.bitField0_ |= 2;
            redirectData2.isAuthenticated_ = isAuthenticated;
            builder.copyOnWrite();
            Promotion$CustomAction promotionAction = (Promotion$CustomAction) builder.instance;
            Promotion$InAppBrowserRedirectData builtData = (Promotion$InAppBrowserRedirectData) redirectBuilder.build();
            Promotion$CustomAction defaultAction = Promotion$CustomAction.DEFAULT_INSTANCE;
            builtData.getClass();
            // Writing actionData_ and actionDataCase_ together selects case 3 of the target oneof
            // and replaces whatever case was there before.
            promotionAction.actionData_ = builtData;
            promotionAction.actionDataCase_ = 3;
        }
    }
}
