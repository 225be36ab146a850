/*
 * Stores the flattened tree as a protobuf-lite message whose two lists start as shared empty lists
 * and become mutable copies only when the builder first appends. The protobuf runtime reaches the
 * class through dynamicMethod, which supplies the schema, new instances, builders, the default
 * instance and a lazily created parser.
 */
package unnamed;

import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A synthetic tree written flat: its elements in pre-order (field 1) and, at the same index, the index of each
 * element's parent, -1 for the root (field 2), the form the custom tab trampoline rebuilds the tree from.
 */
public final class SyntheticTreeProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SyntheticTreeProto DEFAULT_INSTANCE;
    /**
     * Volatile so the unlocked first read in dynamicMethod's parser case sees a fully published
     * parser.
     */
    private static volatile Parser PARSER;
    public Internal$ProtobufList elements = emptyProtobufList();
    /**
     * Kept the same length as elements only because addElement appends to both.
     */
    public Internal$IntList indexMap = emptyIntList();

    static {
        SyntheticTreeProto defaultInstance = new SyntheticTreeProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SyntheticTreeProto.class, defaultInstance);
    }

    private SyntheticTreeProto() {
    }

    /**
     * Swaps a shared unmodifiable list for a copy before appending, so the default instance's
     * empty list is never changed.
     */
    public final void ensureElementsIsMutable() {
        Internal$ProtobufList list = this.elements;
        if (!list.isModifiable()) {
            this.elements = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void ensureIndexMapIsMutable() {
        Internal$IntList list = this.indexMap;
        if (!list.isModifiable()) {
            this.indexMap = GeneratedMessageLite.mutableCopy(list);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Case 0 answers 1, so the message always counts as initialized.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The object array names, in order, the fields the schema string refers to, with
                // VeSnapshot as the element type of elements.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\2\0\0\1\2\2\0\2\0\1\33\2\26", new Object[]{"elements", VeSnapshot.class, "indexMap"});
            case 3:
                return new SyntheticTreeProto();
            case 4:
                return new SyntheticTreeProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SyntheticTreeProto.class) {
                        // Re-read under the lock so two racing threads don't each create a parser.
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
