/*
 * Protobuf lite message holding a thread state update, three enum fields kept as raw numbers, an
 * action id and a repeated list of versioned identifiers. Builders come from newBuilder through
 * the registered default instance, and getters read the fields directly. The runtime reaches
 * schema info, new instances, builders, the default instance and a parser made on first use
 * through dynamicMethod. Presence is kept in bitField0_, where the builder sets bit 1 for the
 * thread state update.
 */
package com.google.android.libraries.notifications.proto;

import com.google.notifications.frontend.data.VersionedIdentifier;
import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * One thread state update as the SDK batches it for the back end, with the interaction that caused
 * it. The enum fields hold their wire numbers; the presence bits are those its Kotlin builder sets.
 * Field numbers 1 to 6 are assigned here in the order of those bits.
 */
public final class SdkBatchedUpdate extends GeneratedMessageLite<SdkBatchedUpdate, SdkBatchedUpdate$Builder> implements MessageLiteOrBuilder {
    public static final SdkBatchedUpdate DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public ThreadStateUpdate threadStateUpdate_;
    public int eventSource_;
    public String actionId_ = "";
    public int updateThreadReason_;
    public int eventSourceTarget_;
    /**
     * Starts as an empty list, so a message with no identifiers returns an empty list rather than
     * null.
     */
    public Internal$ProtobufList versionedIdentifier_ = emptyProtobufList();

    static {
        SdkBatchedUpdate defaultInstance = new SdkBatchedUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SdkBatchedUpdate.class, defaultInstance);
    }

    private SdkBatchedUpdate() {
    }

    public static SdkBatchedUpdate$Builder newBuilder() {
        // Goes through the default instance, so the builder starts with every field unset.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final ThreadStateUpdate getThreadStateUpdate() {
        // An unset thread state update is null here, but callers get
        // ThreadStateUpdate.DEFAULT_INSTANCE, so they never see null.
        return this.threadStateUpdate_ == null ? ThreadStateUpdate.DEFAULT_INSTANCE : this.threadStateUpdate_;
    }

    /**
     * Returns the stored number as it is, including a number the enum has no constant for; the
     * same holds for the other two Value getters.
     */
    public final int getEventSourceValue() {
        return this.eventSource_;
    }

    public final String getActionId() {
        return this.actionId_;
    }

    public final int getUpdateThreadReasonValue() {
        return this.updateThreadReason_;
    }

    public final int getEventSourceTargetValue() {
        return this.eventSourceTarget_;
    }

    public final List<VersionedIdentifier> getVersionedIdentifierList() {
        // Returns the field's own list object, not a copy.
        return this.versionedIdentifier_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports every instance as already initialized, so the runtime skips any field
                // check.
                return (byte) 1;
            case 2:
                // Schema the lite runtime uses to parse and serialize; the object array names the
                // fields in schema order, and VersionedIdentifier.class gives the element type of
                // the repeated field.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\6\0\1\1\6\6\0\1\0\1\u1009\0\2\u100c\1\3\u1208\2\4\u100c\3\5\u100c\4\6\u001b",
                        new Object[]{"bitField0_", "threadStateUpdate_", "eventSource_", "actionId_", "updateThreadReason_",
                                "eventSourceTarget_", "versionedIdentifier_", VersionedIdentifier.class});
            case 3:
                return new SdkBatchedUpdate();
            case 4:
                return new SdkBatchedUpdate$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked locking on the volatile PARSER, so concurrent first calls create
                // only one parser.
                if (parser == null) {
                    synchronized (SdkBatchedUpdate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
