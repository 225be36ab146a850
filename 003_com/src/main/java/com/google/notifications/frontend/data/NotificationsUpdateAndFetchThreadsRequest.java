package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.FetchReason$FetchReasonVerifier;
import com.google.notifications.frontend.data.common.NotificationDisplaySurface$Enum$EnumVerifier;
import com.google.notifications.frontend.data.common.RenderingBehavior$RenderingBehaviorVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationsUpdateAndFetchThreadsRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Internal$IntListAdapter$IntConverter notificationDisplaySurface_converter_ = new NotificationsUpdateAndFetchThreadsRequest$1();
    public static final NotificationsUpdateAndFetchThreadsRequest DEFAULT_INSTANCE = new NotificationsUpdateAndFetchThreadsRequest();
    private static volatile Parser PARSER;
    public int bitField0_;
    public String clientId_ = "";
    public int fetchReason_;
    public RenderContext renderContext_;
    public int renderingBehavior_;
    public Internal$IntList notificationDisplaySurface_;
    public Internal$ProtobufList threadInteractionUpdate_;
    public TargetMetadata targetMetadata_;

    static {
        GeneratedMessageLite.registerDefaultInstance(NotificationsUpdateAndFetchThreadsRequest.class, DEFAULT_INSTANCE);
    }

    private NotificationsUpdateAndFetchThreadsRequest() {
        emptyProtobufList();
        threadInteractionUpdate_ = emptyProtobufList();
        notificationDisplaySurface_ = emptyIntList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch on the MethodToInvoke ordinal.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"bitField0_", "clientId_", "targetMetadata_", "renderContext_", "fetchReason_", FetchReason$FetchReasonVerifier.INSTANCE, "notificationDisplaySurface_", NotificationDisplaySurface$Enum$EnumVerifier.INSTANCE, "renderingBehavior_", RenderingBehavior$RenderingBehaviorVerifier.INSTANCE, "threadInteractionUpdate_", ThreadInteractionUpdate.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u0012\u0007\u0000\u0002\u0000\u0001\u1008\u0000\u0003\u1009\u0001\b\u1009\u0004\t\u180c\u0005\u000b\u082c\u000f\u180c\t\u0012\u001b", objArr);
            case 3:
                return new NotificationsUpdateAndFetchThreadsRequest();
            case 4:
                return new NotificationsUpdateAndFetchThreadsRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationsUpdateAndFetchThreadsRequest.class) {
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
