/*
 * Builds a Data$ExperimentFlagsConfig from two caller flags, both true by default, and two flags
 * that are always false. Each value gets its presence bit. horizontalScrolling lives in
 * bitField0_, while the other three live in bitField1_.
 */
package com.google.android.libraries.social.sendkit.api;

import com.google.android.libraries.social.sendkit.proto.Data$ExperimentFlagsConfig;
import com.google.android.libraries.social.sendkit.proto.Data$ExperimentFlagsConfig$Builder;

public final class ExperimentFlagsConfigurationBuilder {
    public boolean horizontalScrolling = true;
    public boolean minViewSend = true;

    public final Data$ExperimentFlagsConfig build() {
        Data$ExperimentFlagsConfig$Builder builder = Data$ExperimentFlagsConfig.DEFAULT_INSTANCE.createBuilder();
        boolean scrolling = this.horizontalScrolling;
        // Copy-on-write guard: a builder that has already produced a message copies its instance
        // before being changed.
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        Data$ExperimentFlagsConfig flagsConfig = builder.instance;
        flagsConfig.bitField0_ |= 64;
        flagsConfig.horizontalScrolling_ = scrolling;
        boolean send = this.minViewSend;
        flagsConfig.bitField1_ |= 2;
        flagsConfig.minViewSend_ = send;
        // The share-hint tooltip and phone number correction are always written as explicit false.
        flagsConfig.bitField1_ |= 16;
        flagsConfig.showShareHintTooltip_ = false;
        flagsConfig.bitField1_ |= 64;
        flagsConfig.correctPhoneNumbers_ = false;
        return builder.build();
    }
}
