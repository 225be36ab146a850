/*
 * Holds a protobuf-nano message describing install data: five optional scalar fields (two of them
 * enums), a repeated nested Dependency message and a repeated permission string. Each scalar has
 * its own bit in bitField0_, and writeTo and computeSerializedSize emit a scalar only when its bit
 * is set, while repeated fields are emitted one record per non-null element. mergeFrom reads tags
 * until end of input, appending repeated items to any already held and diverting unrecognised enum
 * values and unknown tags into unknownFieldData. equals checks presence bits and values in field
 * order, and hashCode folds the same values without the bits.
 */
package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class InstallDetails extends ExtendableMessageNano<InstallDetails> {
    public Dependency[] dependency;
    public String[] requestedPermissions;
    private int androidCategory_;
    /**
     * Presence flags by field number: 0x1 installLocation_ (1), 0x2 totalApkSize_ (2), 0x4
     * targetSdkVersion_ (4), 0x8 derivedApkId_ (5), 0x10 androidCategory_ (7); the repeated fields
     * 3 and 6 have no bit.
     */
    private int bitField0_;
    private int derivedApkId_;
    private int installLocation_;
    private int targetSdkVersion_;
    private long totalApkSize_;

    public InstallDetails() {
        this.clear();
    }

    public InstallDetails clear() {
        this.bitField0_ = 0;
        this.installLocation_ = 0;
        this.totalApkSize_ = 0L;
        // Repeated fields reset to empty arrays, so a cleared instance writes and sizes no records
        // for fields 3 and 6.
        this.dependency = Dependency.emptyArray();
        this.targetSdkVersion_ = 0;
        this.derivedApkId_ = 0;
        this.requestedPermissions = WireFormatNano.EMPTY_STRING_ARRAY;
        this.androidCategory_ = 0;
        this.unknownFieldData = null;
        // Marking the cached size as not computed keeps a size taken before the reset from being
        // reused.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InstallDetails)) {
            return false;
        }
        final InstallDetails installDetails = (InstallDetails)o;
        // Each optional scalar is compared by presence bit first and then by value, so a value
        // read as zero and a never-set value are told apart.
        if ((this.bitField0_ & 0x1) != (installDetails.bitField0_ & 0x1)) {
            return false;
        }
        if (this.installLocation_ != installDetails.installLocation_) {
            return false;
        }
        if ((this.bitField0_ & 0x2) != (installDetails.bitField0_ & 0x2)) {
            return false;
        }
        if (this.totalApkSize_ != installDetails.totalApkSize_) {
            return false;
        }
        if (!InternalNano.equals(this.dependency, installDetails.dependency)) {
            return false;
        }
        if ((this.bitField0_ & 0x4) != (installDetails.bitField0_ & 0x4)) {
            return false;
        }
        if (this.targetSdkVersion_ != installDetails.targetSdkVersion_) {
            return false;
        }
        if ((this.bitField0_ & 0x8) != (installDetails.bitField0_ & 0x8)) {
            return false;
        }
        if (this.derivedApkId_ != installDetails.derivedApkId_) {
            return false;
        }
        if (!InternalNano.equals(this.requestedPermissions, installDetails.requestedPermissions)) {
            return false;
        }
        if ((this.bitField0_ & 0x10) != (installDetails.bitField0_ & 0x10)) {
            return false;
        }
        if (this.androidCategory_ != installDetails.androidCategory_) {
            return false;
        }
        // A null and an empty unknown-field store are treated alike, matching hashCode, which maps
        // both to 0.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(installDetails.unknownFieldData);
        }
        return installDetails.unknownFieldData == null || installDetails.unknownFieldData.isEmpty();
    }

    @Override
    public int hashCode() {
        // The long size is folded to an int by XOR-ing its high and low 32 bits, e.g. 0x100000005
        // gives 1 ^ 5 = 4.
        return ((((((((this.getClass().getName().hashCode() + 527) * 31 + this.installLocation_) * 31 + (int)(this.totalApkSize_ ^ this.totalApkSize_ >>> 32)) * 31 + InternalNano.hashCode(this.dependency)) * 31 + this.targetSdkVersion_) * 31 + this.derivedApkId_) * 31 + InternalNano.hashCode(this.requestedPermissions)) * 31 + this.androidCategory_) * 31 + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 0x1) != 0x0) {
            codedOutputByteBufferNano.writeInt32(1, this.installLocation_);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            codedOutputByteBufferNano.writeInt64(2, this.totalApkSize_);
        }
        // Each non-null element becomes its own field-3 record; null slots are skipped and never
        // reach the wire.
        if (this.dependency != null && this.dependency.length > 0) {
            for (int i = 0; i < this.dependency.length; ++i) {
                final Dependency dependency = this.dependency[i];
                if (dependency != null) {
                    codedOutputByteBufferNano.writeMessage(3, dependency);
                }
            }
        }
        if ((this.bitField0_ & 0x4) != 0x0) {
            codedOutputByteBufferNano.writeInt32(4, this.targetSdkVersion_);
        }
        if ((this.bitField0_ & 0x8) != 0x0) {
            codedOutputByteBufferNano.writeInt32(5, this.derivedApkId_);
        }
        // Strings are written one field-6 record each, skipping null entries, which is why
        // computeSerializedSize counts only non-null strings.
        if (this.requestedPermissions != null && this.requestedPermissions.length > 0) {
            for (int j = 0; j < this.requestedPermissions.length; ++j) {
                final String s = this.requestedPermissions[j];
                if (s != null) {
                    codedOutputByteBufferNano.writeString(6, s);
                }
            }
        }
        if ((this.bitField0_ & 0x10) != 0x0) {
            codedOutputByteBufferNano.writeInt32(7, this.androidCategory_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
        int n = super.computeSerializedSize();
        // Every branch here matches a branch in writeTo, so the computed size equals the number of
        // bytes writeTo later produces.
        if ((this.bitField0_ & 0x1) != 0x0) {
            n += CodedOutputByteBufferNano.computeInt32Size(1, this.installLocation_);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            n += CodedOutputByteBufferNano.computeInt64Size(2, this.totalApkSize_);
        }
        if (this.dependency != null && this.dependency.length > 0) {
            for (int i = 0; i < this.dependency.length; ++i) {
                final Dependency dependency = this.dependency[i];
                if (dependency != null) {
                    n += CodedOutputByteBufferNano.computeMessageSize(3, dependency);
                }
            }
        }
        if ((this.bitField0_ & 0x4) != 0x0) {
            n += CodedOutputByteBufferNano.computeInt32Size(4, this.targetSdkVersion_);
        }
        if ((this.bitField0_ & 0x8) != 0x0) {
            n += CodedOutputByteBufferNano.computeInt32Size(5, this.derivedApkId_);
        }
        if (this.requestedPermissions != null && this.requestedPermissions.length > 0) {
            // n2 sums each non-null string's length prefix plus its bytes, and n3 counts those
            // strings.
            int n2 = 0;
            int n3 = 0;
            for (int j = 0; j < this.requestedPermissions.length; ++j) {
                final String s = this.requestedPermissions[j];
                if (s != null) {
                    ++n3;
                    n2 += CodedOutputByteBufferNano.computeStringSizeNoTag(s);
                }
            }
            // Tag 50 (field 6, length-delimited) fits in one varint byte, so each written string
            // adds 1 tag byte; e.g. permissions "a" and "bc" give n2 = 2 + 3 = 5 and n3 = 2,
            // adding 7.
            n = n + n2 + 1 * n3;
        }
        if ((this.bitField0_ & 0x10) != 0x0) {
            n += CodedOutputByteBufferNano.computeInt32Size(7, this.androidCategory_);
        }
        return n;
    }

    @Override
    public InstallDetails mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            final int tag = codedInputByteBufferNano.readTag();
            switch (tag) {
                default: {
                    // Tags this class does not handle go to unknownFieldData; a false return from
                    // storeUnknownField falls through into case 0 and ends parsing.
                    if (super.storeUnknownField(codedInputByteBufferNano, tag)) {
                        continue;
                    }
                }
                case 0:
                    break;
                case 8: {
                    // The start of the varint is kept so that a value outside 0 to 3 can be
                    // re-read in full together with tag 8.
                    final int position = codedInputByteBufferNano.getPosition();
                    final int int32 = codedInputByteBufferNano.readInt32();
                    switch (int32) {
                        default: {
                            // Unknown enum value: keep the raw field as unknown data
                            codedInputByteBufferNano.rewindToPosition(position);
                            this.storeUnknownField(codedInputByteBufferNano, tag);
                            continue;
                        }
                        // Each branch of the inner switch continues the loop, so control never
                        // falls from case 8 into case 16.
                        case 0:
                        case 1:
                        case 2:
                        case 3: {
                            this.installLocation_ = int32;
                            this.bitField0_ |= 0x1;
                            continue;
                        }
                    }
                }
                case 16: {
                    this.totalApkSize_ = codedInputByteBufferNano.readInt64();
                    this.bitField0_ |= 0x2;
                    continue;
                }
                case 26: {
                    // getRepeatedFieldArrayLength counts how many consecutive tag-26 records start
                    // here, so one array can hold all of them plus the existing items.
                    final int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                    int n;
                    if (this.dependency == null) {
                        n = 0;
                    }
                    else {
                        n = this.dependency.length;
                    }
                    // Items are appended after any already held, so several runs of field 3
                    // accumulate; e.g. 2 existing plus a run of 3 gives an array of 5 filled at
                    // indexes 2 to 4.
                    final Dependency[] dependency = new Dependency[n + repeatedFieldArrayLength];
                    if (n != 0) {
                        System.arraycopy(this.dependency, 0, dependency, 0, n);
                    }
                    int n2 = n;
                    while (n2 < dependency.length - 1) {
                        dependency[n2] = new Dependency();
                        codedInputByteBufferNano.readMessage(dependency[n2]);
                        // Reading the next tag consumes the tag of the following record in the
                        // run, known to be 26; the last item is read without this so the main
                        // loop's readTag sees the tag after the run.
                        codedInputByteBufferNano.readTag();
                        ++n2;
                    }
                    dependency[n2] = new Dependency();
                    codedInputByteBufferNano.readMessage(dependency[n2]);
                    this.dependency = dependency;
                    continue;
                }
                case 32: {
                    this.targetSdkVersion_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 0x4;
                    continue;
                }
                case 40: {
                    this.derivedApkId_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 0x8;
                    continue;
                }
                case 50: {
                    // Same append scheme as field 3, applied to permission strings under tag 50.
                    final int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 50);
                    int n3;
                    if (this.requestedPermissions == null) {
                        n3 = 0;
                    }
                    else {
                        n3 = this.requestedPermissions.length;
                    }
                    final String[] requestedPermissions = new String[n3 + repeatedFieldArrayLength2];
                    if (n3 != 0) {
                        System.arraycopy(this.requestedPermissions, 0, requestedPermissions, 0, n3);
                    }
                    int n4 = n3;
                    while (n4 < requestedPermissions.length - 1) {
                        requestedPermissions[n4] = codedInputByteBufferNano.readString();
                        codedInputByteBufferNano.readTag();
                        ++n4;
                    }
                    requestedPermissions[n4] = codedInputByteBufferNano.readString();
                    this.requestedPermissions = requestedPermissions;
                    continue;
                }
                case 56: {
                    // Accepted category values are 0 to 8; anything else is rewound and kept as
                    // unknown data under tag 56.
                    final int position2 = codedInputByteBufferNano.getPosition();
                    final int int2 = codedInputByteBufferNano.readInt32();
                    switch (int2) {
                        default: {
                            // Unknown enum value: keep the raw field as unknown data
                            codedInputByteBufferNano.rewindToPosition(position2);
                            this.storeUnknownField(codedInputByteBufferNano, tag);
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8: {
                            this.androidCategory_ = int2;
                            this.bitField0_ |= 0x10;
                            continue;
                        }
                    }
                }
            }
            // Only case 0 or a rejected unknown tag reach here; every handled field continues the
            // loop instead.
            break;
        }
        return this;
    }
}
