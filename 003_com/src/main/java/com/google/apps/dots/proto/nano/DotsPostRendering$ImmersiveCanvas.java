/*
 * Nano protobuf message for a canvas made of an ordered array of Layer messages (field 1) and an
 * optional lite Style (field 2). mergeFrom appends newly parsed layers after any existing ones, so
 * merging twice adds layers instead of replacing them, while style is replaced on each occurrence.
 * writeTo and computeSerializedSize walk the same layers, skipping null slots, and then the style,
 * so both must stay in step. Unknown fields pass through the superclass.
 */
package com.google.apps.dots.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsPostRendering$ImmersiveCanvas extends ExtendableMessageNano<DotsPostRendering$ImmersiveCanvas> implements Cloneable {
    public com.google.apps.dots.proto.DotsPostRenderingStyle$Style style;
    /**
     * Starts as Layer's shared zero-length array, so a fresh canvas has no layers and does not
     * allocate an array of its own.
     */
    public DotsPostRendering$Layer[] layers = DotsPostRendering$Layer.emptyArray();

    public DotsPostRendering$ImmersiveCanvas() {
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                // Counts how many consecutive tag-10 entries begin here, so the whole run is read
                // in one pass into a single new array.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                DotsPostRendering$Layer[] oldLayers = this.layers;
                int length = oldLayers == null ? 0 : oldLayers.length;
                // Example: 2 existing layers and a run of 3 tagged entries give an array of 5.
                // Slots 0 and 1 are copied, and slots 2 to 4 are parsed.
                DotsPostRendering$Layer[] newLayers = new DotsPostRendering$Layer[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(oldLayers, 0, newLayers, 0, length);
                }
                // Each element except the last is followed by readTag, which consumes the next
                // element's tag. The last is read without it, so the outer loop's readTag sees the
                // tag after the run.
                while (length < newLayers.length - 1) {
                    DotsPostRendering$Layer layer = new DotsPostRendering$Layer();
                    newLayers[length] = layer;
                    codedInputByteBufferNano.readMessage(layer);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                DotsPostRendering$Layer lastLayer = new DotsPostRendering$Layer();
                newLayers[length] = lastLayer;
                codedInputByteBufferNano.readMessage(lastLayer);
                this.layers = newLayers;
            } else if (readTag != 18) {
                if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                // Parsed with Style's own parser. A second occurrence replaces the first rather
                // than merging into it.
                this.style = (com.google.apps.dots.proto.DotsPostRenderingStyle$Style) codedInputByteBufferNano.readMessageLite((Parser) com.google.apps.dots.proto.DotsPostRenderingStyle$Style.DEFAULT_INSTANCE.getParserForType());
            }
        }
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final DotsPostRendering$ImmersiveCanvas clone() {
        try {
            DotsPostRendering$ImmersiveCanvas canvas = super.clone();
            DotsPostRendering$Layer[] layers = this.layers;
            if (layers != null && layers.length > 0) {
                // Layers are cloned one by one into a new array, so the copy can change its layers
                // without touching the original's. Null slots stay null.
                canvas.layers = new DotsPostRendering$Layer[layers.length];
                int i = 0;
                while (true) {
                    DotsPostRendering$Layer[] currentLayers = this.layers;
                    if (i >= currentLayers.length) {
                        break;
                    }
                    if (currentLayers[i] != null) {
                        canvas.layers[i] = currentLayers[i].clone();
                    }
                    i++;
                }
            }
            com.google.apps.dots.proto.DotsPostRenderingStyle$Style style = this.style;
            if (style != null) {
                // The style object is shared with the copy, not cloned.
                canvas.style = style;
            }
            return canvas;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsPostRendering$ImmersiveCanvas)) {
            return false;
        }
        DotsPostRendering$ImmersiveCanvas canvas = (DotsPostRendering$ImmersiveCanvas) obj;
        // Layers are compared element by element through InternalNano first. Style and unknown
        // fields are checked only if the layers match.
        if (InternalNano.equals(this.layers, canvas.layers)) {
            com.google.apps.dots.proto.DotsPostRenderingStyle$Style style = this.style;
            if (style == null) {
                if (canvas.style != null) {
                    return false;
                }
            } else if (!style.equals(canvas.style)) {
                return false;
            }
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                return canvas.unknownFieldData == null || canvas.unknownFieldData.isEmpty();
            }
            return this.unknownFieldData.equals(canvas.unknownFieldData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int layersHash = InternalNano.hashCode(this.layers);
        com.google.apps.dots.proto.DotsPostRenderingStyle$Style style = this.style;
        // Combined as ((nameHash+527)*31 + layersHash)*31 + styleHash, then multiplied by 31
        // before the unknown-field hash is added.
        int result = ((((((getClass().getName().hashCode() + 527) * 31) + layersHash) * 31) + (style == null ? 0 : style.hashCode())) * 31);
        int unknownHash = 0;
        // A null or empty unknown-field store adds 0, consistent with equals treating those two
        // cases as equal.
        if (this.unknownFieldData != null) {
            unknownHash = !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0;
        }
        return result + unknownHash;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        DotsPostRendering$Layer[] layers = this.layers;
        if (layers != null && layers.length > 0) {
            int i = 0;
            while (true) {
                DotsPostRendering$Layer[] currentLayers = this.layers;
                if (i >= currentLayers.length) {
                    break;
                }
                DotsPostRendering$Layer layer = currentLayers[i];
                // Null slots are skipped, so they vanish after a write-then-read round trip. The
                // size loop below skips them the same way.
                if (layer != null) {
                    codedOutputByteBufferNano.writeMessage(1, layer);
                }
                i++;
            }
        }
        com.google.apps.dots.proto.DotsPostRenderingStyle$Style style = this.style;
        if (style != null) {
            // The style is written after all layers, as field 2, using the lite writer.
            codedOutputByteBufferNano.writeMessageLite(2, style);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        DotsPostRendering$Layer[] layers = this.layers;
        if (layers != null && layers.length > 0) {
            int i = 0;
            while (true) {
                DotsPostRendering$Layer[] currentLayers = this.layers;
                if (i >= currentLayers.length) {
                    break;
                }
                DotsPostRendering$Layer layer = currentLayers[i];
                if (layer != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, layer);
                }
                i++;
            }
        }
        com.google.apps.dots.proto.DotsPostRenderingStyle$Style style = this.style;
        // The lite style is sized with CodedOutputStream to match writeMessageLite in writeTo.
        return style != null ? computeSerializedSize + CodedOutputStream.computeMessageSize(2, style) : computeSerializedSize;
    }
}
