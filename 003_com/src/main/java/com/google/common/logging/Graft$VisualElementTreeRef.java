/*
 * Reference to a logged tree as a protobuf lite message whose data lies in two oneof groups. Each
 * group is kept as a case number plus an Object that holds the chosen value. The runtime reads and
 * writes these through the info built in dynamicMethod. dynamicMethod also supplies new instances,
 * builders, the default and one lazily built parser.
 */
package com.google.common.logging;

import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;
import com.google.common.logging.proto2api.Eventid$EventIdMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A reference to a logged tree: the element at its root and the event that logged it.
 */
public final class Graft$VisualElementTreeRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Graft$VisualElementTreeRef DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Which member of the events group is set; 0 means none is set.
     */
    public int eventsCase_ = 0;
    /**
     * Holds the value of whichever events member eventsCase_ names, so its runtime type depends on
     * that case.
     */
    public Object events_;
    /**
     * The root group follows the same scheme; a new message starts with both cases at 0.
     */
    public int rootCase_ = 0;
    public Object root_;

    static {
        Graft$VisualElementTreeRef defaultInstance = new Graft$VisualElementTreeRef();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Graft$VisualElementTreeRef.class, defaultInstance);
    }

    private Graft$VisualElementTreeRef() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The array lists each oneof's value field and then its case field, followed by
                // the three message classes the oneof members may hold.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\3\2\0\1\3\3\0\0\0\1\74\0\2\74\1\3\74\0", new Object[]{"events_", "eventsCase_", "root_", "rootCase_", Eventid$EventIdMessage.class, ClickTrackingCgi$ClickTrackingCGI.class, Eventid$ClientEventIdMessage.class});
            case 3:
                return new Graft$VisualElementTreeRef();
            case 4:
                return new Graft$VisualElementTreeRef$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Graft$VisualElementTreeRef.class) {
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
