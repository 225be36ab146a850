/*
 * Holds four optional dimension values, one per side (start, top, end, bottom), and converts them
 * to and from the protobuf wire format. Each side is a lite Dimension message that is null when
 * absent: mergeFrom fills sides from tagged input, writeTo and computeSerializedSize include only
 * non-null sides, and equals and hashCode treat null as a distinct value. Unrecognized tags are
 * kept through the base class and take part in equals and hashCode.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsPostRenderingDimensions$Spacing extends ExtendableMessageNano<DotsPostRenderingDimensions$Spacing> implements Cloneable {
    /**
     * Field numbers are start 1, top 2, end 3, bottom 4, which is the order the methods below walk
     * the sides in.
     */
    public DotsPostRenderingDimensions$Dimension bottom;
    public DotsPostRenderingDimensions$Dimension end;
    public DotsPostRenderingDimensions$Dimension start;
    public DotsPostRenderingDimensions$Dimension top;

    // Each dimension is a lite message read with the Dimension parser; a new value replaces the old one.
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2 (length-delimited), because a
        // tag is the field number times eight plus the wire type: 10 = 1*8+2 and 34 = 4*8+2. A 0
        // tag marks end of input.
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 10) {
                    this.start = (DotsPostRenderingDimensions$Dimension) input.readMessageLite(DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.getParserForType());
                } else if (tag == 18) {
                    this.top = (DotsPostRenderingDimensions$Dimension) input.readMessageLite(DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.getParserForType());
                } else if (tag == 26) {
                    this.end = (DotsPostRenderingDimensions$Dimension) input.readMessageLite(DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.getParserForType());
                } else if (tag == 34) {
                    this.bottom = (DotsPostRenderingDimensions$Dimension) input.readMessageLite(DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.getParserForType());
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public DotsPostRenderingDimensions$Spacing() {
        this.start = null;
        this.top = null;
        this.end = null;
        this.bottom = null;
        // -1 for cachedSize means no size is cached yet.
        this.cachedSize = -1;
    }

    @Override
    public final DotsPostRenderingDimensions$Spacing clone() {
        try {
            // Each non-null side is assigned the same Dimension object the original holds, so the
            // clone and the original share their side messages rather than holding separate
            // copies.
            DotsPostRenderingDimensions$Spacing spacing = super.clone();
            DotsPostRenderingDimensions$Dimension dimension = this.start;
            if (dimension != null) {
                spacing.start = dimension;
            }
            DotsPostRenderingDimensions$Dimension dimension2 = this.top;
            if (dimension2 != null) {
                spacing.top = dimension2;
            }
            DotsPostRenderingDimensions$Dimension dimension3 = this.end;
            if (dimension3 != null) {
                spacing.end = dimension3;
            }
            DotsPostRenderingDimensions$Dimension dimension4 = this.bottom;
            if (dimension4 != null) {
                spacing.bottom = dimension4;
            }
            return spacing;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsPostRenderingDimensions$Spacing)) {
            return false;
        }
        DotsPostRenderingDimensions$Spacing spacing = (DotsPostRenderingDimensions$Spacing) obj;
        // Each side must be null in both messages or equal by Dimension.equals; a null side never
        // equals a present one, even a default Dimension.
        DotsPostRenderingDimensions$Dimension dimension = this.start;
        if (dimension == null) {
            if (spacing.start != null) {
                return false;
            }
        } else if (!dimension.equals(spacing.start)) {
            return false;
        }
        DotsPostRenderingDimensions$Dimension dimension2 = this.top;
        if (dimension2 == null) {
            if (spacing.top != null) {
                return false;
            }
        } else if (!dimension2.equals(spacing.top)) {
            return false;
        }
        DotsPostRenderingDimensions$Dimension dimension3 = this.end;
        if (dimension3 == null) {
            if (spacing.end != null) {
                return false;
            }
        } else if (!dimension3.equals(spacing.end)) {
            return false;
        }
        DotsPostRenderingDimensions$Dimension dimension4 = this.bottom;
        if (dimension4 == null) {
            if (spacing.bottom != null) {
                return false;
            }
        } else if (!dimension4.equals(spacing.bottom)) {
            return false;
        }
        // Null and empty unknown-field maps count as the same.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(spacing.unknownFieldData);
        }
        return spacing.unknownFieldData == null || spacing.unknownFieldData.isEmpty();
    }

    @Override
    public final int hashCode() {
        int startHash;
        int topHash;
        int endHash;
        int bottomHash;
        // Builds h = h*31 + part over the class name, the four sides in field order, then the
        // unknown fields, with a null side or empty unknown map adding 0; with every side null and
        // no unknown fields the result is (name hash + 527) * 31^5, wrapped to int.
        int hashCode = getClass().getName().hashCode() + 527;
        DotsPostRenderingDimensions$Dimension dimension = this.start;
        if (dimension == null) {
            startHash = 0;
        } else {
            startHash = dimension.hashCode();
        }
        int afterStart = (hashCode * 31) + startHash;
        DotsPostRenderingDimensions$Dimension dimension2 = this.top;
        if (dimension2 == null) {
            topHash = 0;
        } else {
            topHash = dimension2.hashCode();
        }
        int afterTop = (afterStart * 31) + topHash;
        DotsPostRenderingDimensions$Dimension dimension3 = this.end;
        if (dimension3 == null) {
            endHash = 0;
        } else {
            endHash = dimension3.hashCode();
        }
        int afterEnd = (afterTop * 31) + endHash;
        DotsPostRenderingDimensions$Dimension dimension4 = this.bottom;
        if (dimension4 == null) {
            bottomHash = 0;
        } else {
            bottomHash = dimension4.hashCode();
        }
        int afterBottom = (afterEnd * 31) + bottomHash;
        int unknownHash = 0;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            unknownHash = this.unknownFieldData.hashCode();
        }
        return (afterBottom * 31) + unknownHash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Sides are written in field-number order; a null side writes nothing, so an absent side
        // reads back as null.
        if (this.start != null) {
            output.writeMessageLite(1, this.start);
        }
        if (this.top != null) {
            output.writeMessageLite(2, this.top);
        }
        if (this.end != null) {
            output.writeMessageLite(3, this.end);
        }
        if (this.bottom != null) {
            output.writeMessageLite(4, this.bottom);
        }
        // Unknown fields kept by mergeFrom are written after the known sides.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must add exactly what writeTo writes: the same four null checks, each adding the side's
        // tag, length prefix and message bytes.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.start != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(1, this.start);
        }
        if (this.top != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(2, this.top);
        }
        if (this.end != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(3, this.end);
        }
        // With no bottom side the sum so far is the final size.
        if (this.bottom == null) {
            return computeSerializedSize;
        }
        return computeSerializedSize + CodedOutputStream.computeMessageSize(4, this.bottom);
    }
}
