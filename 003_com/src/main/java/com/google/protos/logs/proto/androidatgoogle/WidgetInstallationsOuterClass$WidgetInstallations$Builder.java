/*
 * Builds WidgetInstallations messages. addInstallationInfo appends one installation record to the
 * repeated installationInfo_ list of the builder's own copy, and returns nothing, so calls do not
 * chain.
 */
package com.google.protos.logs.proto.androidatgoogle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WidgetInstallationsOuterClass$WidgetInstallations$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public WidgetInstallationsOuterClass$WidgetInstallations$Builder() {
        super(WidgetInstallationsOuterClass$WidgetInstallations.DEFAULT_INSTANCE);
    }

    public final void addInstallationInfo(WidgetInstallationsOuterClass$WidgetInstallationInfo installationInfo) {
        // copyOnWrite must come first, so the list that is checked and replaced below belongs to
        // this builder's copy.
        copyOnWrite();
        WidgetInstallationsOuterClass$WidgetInstallations installations = (WidgetInstallationsOuterClass$WidgetInstallations) instance;
        // The list may be unmodifiable. mutableCopy replaces it with a writable list holding the
        // same entries, and later adds reuse that list.
        if (!installations.installationInfo_.isModifiable()) {
            installations.installationInfo_ = GeneratedMessageLite.mutableCopy(installations.installationInfo_);
        }
        // Entries are kept in call order, and adding the same record twice keeps both.
        installations.installationInfo_.add(installationInfo);
    }
}
