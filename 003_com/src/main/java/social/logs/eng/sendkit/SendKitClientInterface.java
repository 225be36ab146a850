package social.logs.eng.sendkit;

import com.google.android.libraries.social.sendkit.proto.ClientId$ClientIdVerifier;
import com.google.android.libraries.social.sendkit.proto.EntryPoint$EntryPointVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.social.clients.proto.SocialClient;

public final class SendKitClientInterface extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SendKitClientInterface DEFAULT_INSTANCE;
    public long baselineCl_;
    public int bitField0_;
    public int clientId_;
    public int componentFlow_;
    public int entryPoint_;
    public SocialClient socialClient_;
    public String versionName_ = "";

    static {
        SendKitClientInterface sendKitClientInterface = new SendKitClientInterface();
        DEFAULT_INSTANCE = sendKitClientInterface;
        GeneratedMessageLite.registerDefaultInstance(SendKitClientInterface.class, sendKitClientInterface);
    }

    private SendKitClientInterface() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "clientId_", ClientId$ClientIdVerifier.INSTANCE, "socialClient_", "versionName_", "baselineCl_", "entryPoint_", EntryPoint$EntryPointVerifier.INSTANCE, "componentFlow_", SendKitComponentFlow$SendKitComponentFlowVerifier.INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1009\u0002\u0003\u1008\u0003\u0004\u1002\u0004\u0005\u100c\u0001\u0007\u100c\u0005", objArr);
            case 3:
                return new SendKitClientInterface();
            case 4:
                return new SendKitClientInterface$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SendKitClientInterface.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Called after the version name is set; the value it stored (the baseline changelist, has-bit 5)
     * was a build constant the tree does not give, so nothing is set.
     */
    public static void access$1100$ar$ds(SendKitClientInterface sendKitClientInterface) {
    }
}
