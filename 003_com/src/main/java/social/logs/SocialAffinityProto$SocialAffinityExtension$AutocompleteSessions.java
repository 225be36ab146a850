package social.logs;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions DEFAULT_INSTANCE = new SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions();
    private static volatile Parser PARSER;
    public int bitField0_;
    // Set by the populous loggers; not part of this message's wire schema here (kept in memory).
    public int affinityVersion_;
    public long queryId_;
    public long selectionId_;
    public long submissionId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions.class, DEFAULT_INSTANCE);
    }

    private SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "queryId_", "selectionId_", "submissionId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0002\0\u0002\u0002\u0001\u0003\u0002\u0002", objects);
            case 3:
                return new SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions();
            case 4:
                return new SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

}
