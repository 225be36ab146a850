/*
 * Lite protobuf message of memory sizes: six int fields and three long fields, tracked by one
 * presence word. The default instance is made and registered when the class loads. dynamicMethod
 * later returns it, new empty messages, builders, the schema built from the field names, and a
 * parser created on first request.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MemoryMetric$AndroidMemoryStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MemoryMetric$AndroidMemoryStats DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int dalvikPssKb_;
    public int nativePssKb_;
    public int otherPssKb_;
    public int dalvikPrivateDirtyKb_;
    public int nativePrivateDirtyKb_;
    public int otherPrivateDirtyKb_;
    /**
     * The last three sizes are long, so values above the int range fit here but not in the six int
     * fields before them.
     */
    public long totalRssKb_;
    public long anonRssKb_;
    public long swapKb_;

    static {
        MemoryMetric$AndroidMemoryStats defaultInstance = new MemoryMetric$AndroidMemoryStats();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MemoryMetric$AndroidMemoryStats.class, defaultInstance);
    }

    private MemoryMetric$AndroidMemoryStats() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 returns 1, and ordinals 2 to 6 return the schema, a new message, a builder,
        // the default instance and the parser. Ordinal 1 and every other value fall through to
        // throw null, giving a NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\001\011\000\001\001\027\011\000\000\000\001\004\000\002\004\001\003\004\002\004\004\003\005\004\004\006\004\005\025\002\024\026\002\025\027\002\026", new Object[]{"bitField0_", "dalvikPssKb_", "nativePssKb_", "otherPssKb_", "dalvikPrivateDirtyKb_", "nativePrivateDirtyKb_", "otherPrivateDirtyKb_", "totalRssKb_", "anonRssKb_", "swapKb_"});
            case 3:
                return new MemoryMetric$AndroidMemoryStats();
            case 4:
                return new MemoryMetric$AndroidMemoryStats$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MemoryMetric$AndroidMemoryStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Created only while the class lock is held and after a second null
                            // check, so a single parser is published through the volatile field.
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
