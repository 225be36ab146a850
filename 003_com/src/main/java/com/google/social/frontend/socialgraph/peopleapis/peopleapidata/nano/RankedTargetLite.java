/*
 * Holds one of two alternative targets, a group (field 1) or a person (field 2), and
 * oneof_target_type_ records which is selected: -1 for none, 0 for group, 1 for person. The
 * getters, writeTo and computeSerializedSize all check that selector, so a member object left over
 * from an earlier selection is neither returned nor written. emptyArray lazily shares a single
 * zero-length array.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.social.graph.wire.people.lite.proto.nano.PersonLite;
import com.google.social.graph.wire.people.lite.proto.nano.TargetGroupLite;

import java.io.IOException;

public final class RankedTargetLite extends ExtendableMessageNano<RankedTargetLite> {
    private static volatile RankedTargetLite[] _emptyArray = null;
    /**
     * Selector for the oneof: only the member it names counts as set.
     */
    private int oneof_target_type_ = -1;
    private TargetGroupLite group;
    private PersonLite person;

    /**
     * Starts with nothing selected and both members null. A cachedSize of -1 means the size has
     * not been computed yet.
     */
    public RankedTargetLite() {
        this.oneof_target_type_ = -1;
        this.group = null;
        this.oneof_target_type_ = -1;
        this.person = null;
        this.cachedSize = -1;
    }

    public static RankedTargetLite[] emptyArray() {
        // Double-checked locking on the volatile field means only one shared array is published,
        // even when several threads call this at once.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RankedTargetLite[0];
                }
            }
        }
        return _emptyArray;
    }

    public final TargetGroupLite getGroup() {
        // Returns null whenever person or nothing is selected, even if group still refers to an
        // object.
        return this.oneof_target_type_ == 0 ? this.group : null;
    }

    public final PersonLite getPerson() {
        return this.oneof_target_type_ == 1 ? this.person : null;
    }

    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // At most one of these two branches runs, since the selector holds a single value.
        if (this.oneof_target_type_ == 0) {
            codedOutputByteBufferNano.writeMessage(1, this.group);
        }
        if (this.oneof_target_type_ == 1) {
            codedOutputByteBufferNano.writeMessage(2, this.person);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.oneof_target_type_ == 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.group);
        }
        if (this.oneof_target_type_ == 1) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.person);
        }
        return computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    break;
                // Merges into the group object already held only while group is selected, otherwise
                // starts a new one. Then selects group, so whichever member appears last on the wire
                // wins.
                case 10:
                    if (this.group == null || this.oneof_target_type_ != 0) {
                        this.group = new TargetGroupLite();
                    }
                    codedInputByteBufferNano.readMessage(this.group);
                    this.oneof_target_type_ = 0;
                    continue;
                // Mirrors the group case for field 2: an existing person is merged into only while
                // person is already selected.
                case 18:
                    if (this.person == null || this.oneof_target_type_ != 1) {
                        this.person = new PersonLite();
                    }
                    codedInputByteBufferNano.readMessage(this.person);
                    this.oneof_target_type_ = 1;
                    continue;
                default:
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
