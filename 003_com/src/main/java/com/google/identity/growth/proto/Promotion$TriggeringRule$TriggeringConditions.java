/*
 * Holds a promotion's device conditions as protobuf-lite storage with no getters, so the runtime
 * reads and writes the public fields directly through the layout that dynamicMethod supplies. The
 * default instance is registered when the class loads. On request the class returns new instances,
 * builders and the default instance, and it creates its parser on first use.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Device conditions that must hold when a promotion triggers. The network condition (1) and the
 * time constraints (3) are the fields the growth kit's converter writes, at the lowest free numbers.
 */
public final class Promotion$TriggeringRule$TriggeringConditions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$TriggeringRule$TriggeringConditions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Promotion$NetworkCondition network_;
    public int minBatteryPercentage_;
    /**
     * An untyped list; its element class reaches the runtime as the
     * Promotion$TimeConstraintCondition.class entry that follows its name in the layout array.
     */
    public Internal$ProtobufList timeConstraint_ = emptyProtobufList();
    /**
     * Stored as a raw int rather than as a DasherDeviceFilter constant.
     */
    public int dasherFilter_;
    public boolean skipIosLowPowerModeCheck_;

    static {
        Promotion$TriggeringRule$TriggeringConditions defaultInstance = new Promotion$TriggeringRule$TriggeringConditions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$TriggeringRule$TriggeringConditions.class, defaultInstance);
    }

    private Promotion$TriggeringRule$TriggeringConditions() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            // A returned 1 reports every instance as initialized; ordinals other than 0 and 2 to 6
            // end in throw null.
            case 0:
                return (byte) 1;
            case 2:
                // The name array follows the order the encoded string expects, not the order of
                // the field declarations: dasherFilter_ comes after skipIosLowPowerModeCheck_, so
                // reordering the entries would misassign fields.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\5\0\1\1\7\5\0\1\0\1\u1009\0\2\u1004\1\3\u001b\4\u1007\2\7\u1004\6", new Object[]{"bitField0_", "network_", "minBatteryPercentage_", "timeConstraint_", Promotion$TimeConstraintCondition.class, "skipIosLowPowerModeCheck_", "dasherFilter_"});
            case 3:
                return new Promotion$TriggeringRule$TriggeringConditions();
            case 4:
                return new Promotion$TriggeringRule$TriggeringConditions$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read avoids the lock once the parser exists, and the recheck under
                // the lock keeps it to one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$TriggeringRule$TriggeringConditions.class) {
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
