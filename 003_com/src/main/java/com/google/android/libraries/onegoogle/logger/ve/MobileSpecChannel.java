/*
 * Builds, once at class load, the shared side channel that tags root visual elements with a mobile
 * spec named "onegoogle-android" and marked isolated, attached under the mobileSpec extension.
 */
package com.google.android.libraries.onegoogle.logger.ve;

import com.google.android.libraries.logging.ve.ClientVisualElement$SideChannel;
import com.google.android.libraries.logging.ve.primitives.MobileSpecSideChannel;
import com.google.android.libraries.logging.ve.primitives.MobileSpecSideChannel$Builder;
import com.google.android.libraries.logging.ve.primitives.MobileSpecSideChannelWrapper;
import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;

public final class MobileSpecChannel {
    public static final ClientVisualElement$SideChannel MOBILE_SPEC;

    static {
        Preconditions.checkArgument(true);
        GeneratedMessageLite$GeneratedExtension generatedExtension = MobileSpecSideChannelWrapper.mobileSpec;
        MobileSpecSideChannel$Builder createBuilder = (MobileSpecSideChannel$Builder) MobileSpecSideChannel.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite gives the builder its own message instance before a field is set, and the
        // bit ORed into bitField0_ records that the field is present (bit 1 for the name, bit 2
        // for isolated).
        createBuilder.copyOnWrite();
        MobileSpecSideChannel mobileSpecSideChannel = (MobileSpecSideChannel) createBuilder.instance;
        mobileSpecSideChannel.bitField0_ |= 1;
        mobileSpecSideChannel.name_ = "onegoogle-android";
        createBuilder.copyOnWrite();
        MobileSpecSideChannel mobileSpecSideChannel2 = (MobileSpecSideChannel) createBuilder.instance;
        mobileSpecSideChannel2.bitField0_ |= 2;
        mobileSpecSideChannel2.isolated_ = true;
        // build() produces the finished message, which the side channel then pairs with its
        // extension.
        MobileSpecSideChannel builtChannel = (MobileSpecSideChannel) createBuilder.build();
        MOBILE_SPEC = new ClientVisualElement$SideChannel(generatedExtension, builtChannel);
    }
}
