package social.logs;

import com.google.protobuf.GeneratedMessageLite;
import social.discovery.SaesOuterClass$Saes$SocialAffinityEventSource$SocialAffinityEventSourceVerifier;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.social.clients.proto.SocialClient;

public final class SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface DEFAULT_INSTANCE = new SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface();
    private static volatile Parser PARSER;
    public long baselineCl_;
    public int bitField0_;
    // Set by the populous loggers; not part of this message's wire schema here (kept in memory).
    public String applicationIdentifies_ = "";
    public int clientAgent_;
    public int peoplekitEntryPoint_;
    public int eventSource_;
    public SocialClient socialClient_;
    public String versionName_ = "";
    public Internal$ProtobufList enabledExperimentsFlags_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface.class, DEFAULT_INSTANCE);
    }

    private SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface() {
    }

    /** Makes the experiment flag list writable (the builder appends to it next). */
    public static void access$20400$ar$ds(SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface instance) {
        if (!instance.enabledExperimentsFlags_.isModifiable()) {
            instance.enabledExperimentsFlags_ = GeneratedMessageLite.mutableCopy(instance.enabledExperimentsFlags_);
        }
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
                Object[] objects = new Object[]{"bitField0_", "eventSource_", SaesOuterClass$Saes$SocialAffinityEventSource$SocialAffinityEventSourceVerifier.INSTANCE, "socialClient_", "versionName_", "enabledExperimentsFlags_", "baselineCl_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0002\u0007\u0005\0\u0001\0\u0002\f\0\u0003\t\u0001\u0005\b\u0002\u0006\u001a\u0007\u0002\u0003", objects);
            case 3:
                return new SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface();
            case 4:
                return new SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface.class) {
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
