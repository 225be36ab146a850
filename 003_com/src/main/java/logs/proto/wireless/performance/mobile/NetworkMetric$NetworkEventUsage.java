package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NetworkMetric$NetworkEventUsage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NetworkMetric$NetworkEventUsage DEFAULT_INSTANCE = new NetworkMetric$NetworkEventUsage();
    private static volatile Parser PARSER;
    public int bitField0_;
    public NetworkMetric$CacheStats cacheStats_;
    public String constantRpcPath_ = "";
    public String contentType_ = "";
    public int httpStatusCode_;
    public ExtensionMetric$MetricExtension metricExtension_;
    public NetworkMetric$NetworkConnectionInfo networkConnectionInfo_;
    public int networkingStack_;
    public ProcessProto$AndroidProcessStats processStats_;
    public int quicDetailedErrorCode_;
    public int requestFailedReason_;
    public int requestNegotiatedProtocol_;
    public int requestSizeBytes_;
    public int requestStatus_;
    public String requestPath_ = "";
    public int responseSizeBytes_;
    public int retryCount_;
    public NetworkMetric$RpcStats rpcStats_;
    public long startTimeMs_;
    public Internal$ProtobufList subRequest_ = emptyProtobufList();
    public int timeToResponseDataFinishMs_;
    public int timeToResponseHeaderMs_;
    public String rpcPath_ = "";
    public Internal$LongList hashedRpcPath_ = emptyLongList();
    public String domainPath_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NetworkMetric$NetworkEventUsage.class, DEFAULT_INSTANCE);
    }

    private NetworkMetric$NetworkEventUsage() {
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
                Object[] objects = new Object[]{"bitField0_", "contentType_", "requestPath_", "timeToResponseDataFinishMs_", "timeToResponseHeaderMs_", "httpStatusCode_", "responseSizeBytes_", "requestSizeBytes_", "requestNegotiatedProtocol_", NetworkMetric$RequestNegotiatedProtocol$RequestNegotiatedProtocolVerifier.INSTANCE, "subRequest_", NetworkMetric$SubRequestData.class, "processStats_", "networkConnectionInfo_", "metricExtension_", "startTimeMs_", "requestStatus_", NetworkMetric$RequestStatus$RequestStatusVerifier.INSTANCE, "requestFailedReason_", NetworkMetric$RequestFailedReason$RequestFailedReasonVerifier.INSTANCE, "retryCount_", "rpcPath_", "quicDetailedErrorCode_", "domainPath_", "hashedRpcPath_", "rpcStats_", "networkingStack_", NetworkMetric$NetworkEventUsage$NetworkingStack$NetworkingStackVerifier.INSTANCE, "constantRpcPath_", "cacheStats_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0018\u0000\u0001\u0001\u001a\u0018\u0000\u0002\u0000\u0001\u0008\u0000\u0002\u0008\u0001\u0003\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0005\u0006\u000b\u0006\u0007\u000b\u0007\u0008\u000c\u0008\u0009\u001b\012\u0009\u0009\u000b\u0009\u000b\u000c\u0009\u000c\015\u0002\015\u000e\u000c\u000e\u000f\u000c\u000f\u0010\u0004\u0011\u0011\u0008\u0012\u0013\u0004\u0010\u0014\u0008\u0014\u0015\u0017\u0016\u0009\u0016\u0018\u000c\012\u0019\u0008\u0002\u001a\u0009\u0015", objects);
            case 3:
                return new NetworkMetric$NetworkEventUsage();
            case 4:
                return new NetworkMetric$NetworkEventUsage$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(NetworkMetric$NetworkEventUsage.class) {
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
