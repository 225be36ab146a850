/*
 * Appends one tree element and its parent index to the message under construction, keeping both
 * lists in step.
 */
package unnamed;

import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link SyntheticTreeProto}: TreeWriter appends each element with its parent's index. */
public final class SyntheticTreeProtoBuilder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SyntheticTreeProtoBuilder() {
        super(SyntheticTreeProto.DEFAULT_INSTANCE);
    }

    public final void addElement(VeSnapshot element, int parentIndex) {
        // Copies the instance first if a built message may share it, so appending never changes an
        // already built message.
        copyOnWrite();
        SyntheticTreeProto proto = (SyntheticTreeProto) this.instance;
        proto.ensureElementsIsMutable();
        proto.elements.add(element);
        proto.ensureIndexMapIsMutable();
        proto.indexMap.addInt(parentIndex);
    }
}
