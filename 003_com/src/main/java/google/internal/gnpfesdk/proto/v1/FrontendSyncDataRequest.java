package google.internal.gnpfesdk.proto.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

import google.internal.gnpfesdk.proto.v1.common.FrontendDeliveryContext;
import google.internal.gnpfesdk.proto.v1.common.FrontendSyncSourceVersion;
import google.internal.gnpfesdk.proto.v1.common.FrontendUserInteraction;

public final class FrontendSyncDataRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public int bitField0_;
    public String clientId_;
    public FrontendDeliveryContext deliveryContext_;
    public FrontendRequestHeader header_;
    public Internal$ProtobufList lastSyncVersions_;
    public String registrationId_;
    public String representativeTargetId_;
    public int syncReason_;
    public Internal$ProtobufList userInteractions_;
    public static final FrontendSyncDataRequest DEFAULT_INSTANCE;

    static {
        FrontendSyncDataRequest frontendSyncDataRequest = new FrontendSyncDataRequest();
        DEFAULT_INSTANCE = frontendSyncDataRequest;
        GeneratedMessageLite.registerDefaultInstance(FrontendSyncDataRequest.class, frontendSyncDataRequest);
    }

    private FrontendSyncDataRequest() {
        ProtobufArrayList protobufArrayList = ProtobufArrayList.EMPTY_LIST;
        this.lastSyncVersions_ = protobufArrayList;
        this.userInteractions_ = protobufArrayList;
        this.clientId_ = "";
        this.representativeTargetId_ = "";
        this.registrationId_ = "";
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"bitField0_", "clientId_", "registrationId_", "deliveryContext_", "lastSyncVersions_", FrontendSyncSourceVersion.class, "header_", "userInteractions_", FrontendUserInteraction.class, "syncReason_", SyncReason.internalGetVerifier(), "representativeTargetId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\n\b\u0000\u0002\u0000\u0001\u1008\u0001\u0002\u1008\u0003\u0003\u1009\u0004\u0004\u001b\u0007\u1009\u0000\b\u001b\t\u100c\u0006\n\u1008\u0002", objArr);
            case 3:
                return new FrontendSyncDataRequest();
            case 4:
                return new FrontendSyncDataRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FrontendSyncDataRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
