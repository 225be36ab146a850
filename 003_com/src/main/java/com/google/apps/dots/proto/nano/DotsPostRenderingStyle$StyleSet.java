/*
 * Holds one post rendering style set as a protocol buffer nano message: an optional condition plus
 * nine repeated lists of style and storyboard messages, and converts it to and from the protobuf
 * wire format. mergeFrom reads length-delimited fields 1 to 10 from a CodedInputByteBufferNano and
 * appends to whatever arrays are already set. writeTo and computeSerializedSize walk the same
 * fields in field-number order and must stay in step, so that the computed size equals the bytes
 * written. The chevron list holds protobuf lite messages, so it is parsed, written and sized
 * through the lite parser and CodedOutputStream instead of the nano calls used for the other
 * fields. clone, equals and hashCode cover the condition, all nine arrays and the stored unknown
 * fields.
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

/**
 * Mutable message whose public fields callers read and assign directly. Every repeated field
 * starts as an empty array rather than null, but the serialization, clone, equals and hashCode
 * code still checks each array for null and skips null elements inside it. Unknown fields are kept
 * by the ExtendableMessageNano base in unknownFieldData.
 */
public final class DotsPostRenderingStyle$StyleSet
        extends ExtendableMessageNano<DotsPostRenderingStyle$StyleSet>
        implements Cloneable {
    /**
     * Shared zero-length array handed out by emptyArray. It is volatile so that double-checked
     * lazy initialization publishes the fully built array to other threads.
     */
    private static volatile DotsPostRenderingStyle$StyleSet[] _emptyArray;
    /**
     * Repeated field 2, wire tag 18 (2 << 3 | 2, length-delimited). Parsed entries are appended
     * after any existing elements.
     */
    public DotsPostRenderingStyle$Background[] articleBackground = DotsPostRenderingStyle$Background.emptyArray();
    /**
     * Repeated field 3, wire tag 26. Written third, after the condition and the backgrounds.
     */
    public DotsPostRenderingStyle$BlockStyle[] blockStyles = DotsPostRenderingStyle$BlockStyle.emptyArray();
    /**
     * Optional field 1, wire tag 10. Null means absent, and the field is then skipped by writeTo,
     * computeSerializedSize and clone.
     */
    public DotsPostRenderingStyle$Condition condition = null;
    /**
     * Repeated field 10, wire tag 82. Its elements are full protobuf lite messages rather than
     * nano messages, so this array is handled by separate lite calls.
     */
    public com.google.apps.dots.proto.DotsPostRenderingStyle$ChevronStyle[] chevronStyles =
            new com.google.apps.dots.proto.DotsPostRenderingStyle$ChevronStyle[0];
    /**
     * Repeated field 6, wire tag 50.
     */
    public DotsPostRenderingStyle$HorizontalRuleStyle[] horizontalRuleStyles =
            DotsPostRenderingStyle$HorizontalRuleStyle.emptyArray();
    /**
     * Repeated field 5, wire tag 42.
     */
    public DotsPostRenderingStyle$ImageStyle[] imageStyles = DotsPostRenderingStyle$ImageStyle.emptyArray();
    /**
     * Repeated field 7, wire tag 58.
     */
    public DotsPostRenderingStyle$LayerStyle[] layerStyles = DotsPostRenderingStyle$LayerStyle.emptyArray();
    /**
     * Repeated field 9, wire tag 74.
     */
    public DotsPostRenderingStyle$PublisherMetadataContentStyle[] publisherMetadataStyles =
            DotsPostRenderingStyle$PublisherMetadataContentStyle.emptyArray();
    /**
     * Repeated field 4, wire tag 34.
     */
    public DotsPostRenderingStyle$SpanStyle[] spanStyles = DotsPostRenderingStyle$SpanStyle.emptyArray();
    /**
     * Repeated field 8, wire tag 66.
     */
    public DotsImmersiveRenderingContent$Storyboard[] storyboards =
            DotsImmersiveRenderingContent$Storyboard.emptyArray();

    /**
     * Returns one shared zero-length array, so empty repeated fields of this type need not each
     * allocate their own. The outer null check skips the lock once the array exists. The inner
     * check under InternalNano.LAZY_INIT_LOCK stops two threads that both saw null from each
     * creating an array.
     */
    public static DotsPostRenderingStyle$StyleSet[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsPostRenderingStyle$StyleSet[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed, so the next size request
     * runs computeSerializedSize.
     */
    public DotsPostRenderingStyle$StyleSet() {
        cachedSize = -1;
    }

    /**
     * Reads tags until the input ends and merges each known field into this instance. Fields
     * already set are kept: repeated fields grow and the condition is merged in place. Returns
     * this so calls can be chained.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means no bytes are left within the current limit, so the message is
            // complete.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2. readMessage merges into an existing condition,
            // so several occurrences in the input combine into one message instead of the last one
            // winning.
            if (tag == 10) {
                if (condition == null) {
                    condition = new DotsPostRenderingStyle$Condition();
                }
                input.readMessage(condition);
            } else {
                int arrayLength;
                int index;
                if (tag == 18) {
                    // getRepeatedFieldArrayLength counts how many consecutive entries carry this
                    // same tag, starting with the one just read, without consuming them. For
                    // example, with 2 backgrounds already present and 3 consecutive tag-18
                    // entries, arrayLength is 3 and the new array has 5 slots.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // The existing length is both the copy count and the first slot to fill, so
                    // new elements go after the old ones.
                    index = articleBackground == null ? 0 : articleBackground.length;
                    DotsPostRenderingStyle$Background[] newArray =
                            new DotsPostRenderingStyle$Background[(arrayLength + index)];
                    if (index != 0) {
                        System.arraycopy(articleBackground, 0, newArray, 0, index);
                    }
                    // Fills every slot except the last. Each element is followed by a repeat of
                    // the same tag, which readTag consumes. In the example above, slots 2 and 3
                    // are read here.
                    while (index < newArray.length - 1) {
                        newArray[index] = new DotsPostRenderingStyle$Background();
                        input.readMessage(newArray[index]);
                        // The tag read here is the one already counted by
                        // getRepeatedFieldArrayLength, so its value is dropped.
                        input.readTag();
                        index++;
                    }
                    // The last element, slot 4 in the example, is read without a following
                    // readTag. That leaves the next, different tag for the outer loop to read.
                    newArray[index] = new DotsPostRenderingStyle$Background();
                    input.readMessage(newArray[index]);
                    // The field is replaced only after every element has parsed, so an IOException
                    // partway through leaves the old array in place.
                    articleBackground = newArray;
                } else if (tag == 26) {
                    // Field 3 uses the same count, copy, append and final-element steps as field
                    // 2.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    index = blockStyles == null ? 0 : blockStyles.length;
                    DotsPostRenderingStyle$BlockStyle[] newArray2 =
                            new DotsPostRenderingStyle$BlockStyle[(arrayLength + index)];
                    if (index != 0) {
                        System.arraycopy(blockStyles, 0, newArray2, 0, index);
                    }
                    while (index < newArray2.length - 1) {
                        newArray2[index] = new DotsPostRenderingStyle$BlockStyle();
                        input.readMessage(newArray2[index]);
                        input.readTag();
                        index++;
                    }
                    newArray2[index] = new DotsPostRenderingStyle$BlockStyle();
                    input.readMessage(newArray2[index]);
                    blockStyles = newArray2;
                } else if (tag == 34) {
                    // Field 4 follows the same append pattern.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    index = spanStyles == null ? 0 : spanStyles.length;
                    DotsPostRenderingStyle$SpanStyle[] newArray3 =
                            new DotsPostRenderingStyle$SpanStyle[(arrayLength + index)];
                    if (index != 0) {
                        System.arraycopy(spanStyles, 0, newArray3, 0, index);
                    }
                    while (index < newArray3.length - 1) {
                        newArray3[index] = new DotsPostRenderingStyle$SpanStyle();
                        input.readMessage(newArray3[index]);
                        input.readTag();
                        index++;
                    }
                    newArray3[index] = new DotsPostRenderingStyle$SpanStyle();
                    input.readMessage(newArray3[index]);
                    spanStyles = newArray3;
                } else if (tag == 42) {
                    // Field 5 follows the same append pattern.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    index = imageStyles == null ? 0 : imageStyles.length;
                    DotsPostRenderingStyle$ImageStyle[] newArray4 =
                            new DotsPostRenderingStyle$ImageStyle[(arrayLength + index)];
                    if (index != 0) {
                        System.arraycopy(imageStyles, 0, newArray4, 0, index);
                    }
                    while (index < newArray4.length - 1) {
                        newArray4[index] = new DotsPostRenderingStyle$ImageStyle();
                        input.readMessage(newArray4[index]);
                        input.readTag();
                        index++;
                    }
                    newArray4[index] = new DotsPostRenderingStyle$ImageStyle();
                    input.readMessage(newArray4[index]);
                    imageStyles = newArray4;
                } else if (tag == 50) {
                    // Field 6 follows the same append pattern.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    index = horizontalRuleStyles == null ? 0 : horizontalRuleStyles.length;
                    DotsPostRenderingStyle$HorizontalRuleStyle[] newArray5 =
                            new DotsPostRenderingStyle$HorizontalRuleStyle[(arrayLength + index)];
                    if (index != 0) {
                        System.arraycopy(horizontalRuleStyles, 0, newArray5, 0, index);
                    }
                    while (index < newArray5.length - 1) {
                        newArray5[index] = new DotsPostRenderingStyle$HorizontalRuleStyle();
                        input.readMessage(newArray5[index]);
                        input.readTag();
                        index++;
                    }
                    newArray5[index] = new DotsPostRenderingStyle$HorizontalRuleStyle();
                    input.readMessage(newArray5[index]);
                    horizontalRuleStyles = newArray5;
                } else if (tag == 58) {
                    // Field 7 follows the same append pattern.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                    index = layerStyles == null ? 0 : layerStyles.length;
                    DotsPostRenderingStyle$LayerStyle[] newArray6 =
                            new DotsPostRenderingStyle$LayerStyle[(arrayLength + index)];
                    if (index != 0) {
                        System.arraycopy(layerStyles, 0, newArray6, 0, index);
                    }
                    while (index < newArray6.length - 1) {
                        newArray6[index] = new DotsPostRenderingStyle$LayerStyle();
                        input.readMessage(newArray6[index]);
                        input.readTag();
                        index++;
                    }
                    newArray6[index] = new DotsPostRenderingStyle$LayerStyle();
                    input.readMessage(newArray6[index]);
                    layerStyles = newArray6;
                } else if (tag == 66) {
                    // Field 8 follows the same append pattern, with storyboard elements.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    index = storyboards == null ? 0 : storyboards.length;
                    DotsImmersiveRenderingContent$Storyboard[] newArray7 =
                            new DotsImmersiveRenderingContent$Storyboard[(arrayLength + index)];
                    if (index != 0) {
                        System.arraycopy(storyboards, 0, newArray7, 0, index);
                    }
                    while (index < newArray7.length - 1) {
                        newArray7[index] = new DotsImmersiveRenderingContent$Storyboard();
                        input.readMessage(newArray7[index]);
                        input.readTag();
                        index++;
                    }
                    newArray7[index] = new DotsImmersiveRenderingContent$Storyboard();
                    input.readMessage(newArray7[index]);
                    storyboards = newArray7;
                } else if (tag == 74) {
                    // Field 9 follows the same append pattern.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                    index = publisherMetadataStyles == null ? 0 : publisherMetadataStyles.length;
                    DotsPostRenderingStyle$PublisherMetadataContentStyle[] newArray8 =
                            new DotsPostRenderingStyle$PublisherMetadataContentStyle[(arrayLength
                                    + index)];
                    if (index != 0) {
                        System.arraycopy(publisherMetadataStyles, 0, newArray8, 0, index);
                    }
                    while (index < newArray8.length - 1) {
                        newArray8[index] = new DotsPostRenderingStyle$PublisherMetadataContentStyle();
                        input.readMessage(newArray8[index]);
                        input.readTag();
                        index++;
                    }
                    newArray8[index] = new DotsPostRenderingStyle$PublisherMetadataContentStyle();
                    input.readMessage(newArray8[index]);
                    publisherMetadataStyles = newArray8;
                } else if (tag == 82) {
                    // Field 10 uses the same counting and copying, but each element is built by
                    // the lite parser instead of being created empty and then filled.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                    index = chevronStyles == null ? 0 : chevronStyles.length;
                    com.google.apps.dots.proto.DotsPostRenderingStyle$ChevronStyle[] newArray9 =
                            new com.google.apps.dots.proto.DotsPostRenderingStyle$ChevronStyle[(arrayLength
                                    + index)];
                    if (index != 0) {
                        System.arraycopy(chevronStyles, 0, newArray9, 0, index);
                    }
                    while (index < newArray9.length - 1) {
                        // readMessageLite reads the length prefix and hands the bytes to the
                        // parser from the lite default instance, which returns a new parsed
                        // message cast back to the chevron type.
                        newArray9[index] = (com.google.apps.dots.proto.DotsPostRenderingStyle$ChevronStyle)
                                input.readMessageLite(
                                        (Parser) com.google.apps.dots.proto.DotsPostRenderingStyle$ChevronStyle.DEFAULT_INSTANCE.getParserForType());
                        input.readTag();
                        index++;
                    }
                    // The last chevron is read without a trailing readTag, as in the other
                    // repeated branches.
                    newArray9[index] = (com.google.apps.dots.proto.DotsPostRenderingStyle$ChevronStyle)
                            input.readMessageLite(
                                    (Parser) com.google.apps.dots.proto.DotsPostRenderingStyle$ChevronStyle.DEFAULT_INSTANCE.getParserForType());
                    chevronStyles = newArray9;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Writes the set fields in field-number order 1 through 10, with each element of a repeated
     * field written as its own tagged, length-prefixed entry. This order and the null checks must
     * match computeSerializedSize, because the output buffer is sized from that result.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i;
        DotsPostRenderingStyle$Background[] backgroundArray;
        DotsPostRenderingStyle$BlockStyle[] blockStyleArray;
        DotsPostRenderingStyle$SpanStyle[] spanStyleArray;
        DotsPostRenderingStyle$ImageStyle[] imageStyleArray;
        DotsPostRenderingStyle$HorizontalRuleStyle[] horizontalRuleStyleArray;
        DotsPostRenderingStyle$LayerStyle[] layerStyleArray;
        DotsImmersiveRenderingContent$Storyboard[] storyboardArray;
        DotsPostRenderingStyle$PublisherMetadataContentStyle[]
                publisherMetadataStyleArray;
        com.google.apps.dots.proto.DotsPostRenderingStyle$ChevronStyle[] chevronStyleArr;
        // The condition is copied to a local before the null check and the write.
        DotsPostRenderingStyle$Condition currentCondition = condition;
        if (currentCondition != null) {
            output.writeMessage(1, currentCondition);
        }
        // This counter is used only by the chevron loop at the end. The other loops reuse i.
        int i2 = 0;
        if (articleBackground != null && articleBackground.length > 0) {
            i = 0;
            while (true) {
                // The array field is re-read on each pass, so the loop always indexes the current
                // field value.
                backgroundArray = articleBackground;
                if (i >= backgroundArray.length) {
                    break;
                }
                DotsPostRenderingStyle$Background background = backgroundArray[i];
                // Null slots are skipped rather than written, and the same rule applies to every
                // repeated field below.
                if (background != null) {
                    output.writeMessage(2, background);
                }
                i++;
            }
        }
        if (blockStyles != null && blockStyles.length > 0) {
            i = 0;
            while (true) {
                blockStyleArray = blockStyles;
                if (i >= blockStyleArray.length) {
                    break;
                }
                DotsPostRenderingStyle$BlockStyle blockStyle =
                        blockStyleArray[i];
                if (blockStyle != null) {
                    // Each block style becomes its own field-3 entry.
                    output.writeMessage(3, blockStyle);
                }
                i++;
            }
        }
        if (spanStyles != null && spanStyles.length > 0) {
            i = 0;
            while (true) {
                spanStyleArray = spanStyles;
                if (i >= spanStyleArray.length) {
                    break;
                }
                DotsPostRenderingStyle$SpanStyle spanStyle =
                        spanStyleArray[i];
                if (spanStyle != null) {
                    // Each span style becomes its own field-4 entry.
                    output.writeMessage(4, spanStyle);
                }
                i++;
            }
        }
        if (imageStyles != null && imageStyles.length > 0) {
            i = 0;
            while (true) {
                imageStyleArray = imageStyles;
                if (i >= imageStyleArray.length) {
                    break;
                }
                DotsPostRenderingStyle$ImageStyle imageStyle =
                        imageStyleArray[i];
                if (imageStyle != null) {
                    // Each image style becomes its own field-5 entry.
                    output.writeMessage(5, imageStyle);
                }
                i++;
            }
        }
        if (horizontalRuleStyles != null && horizontalRuleStyles.length > 0) {
            i = 0;
            while (true) {
                horizontalRuleStyleArray = horizontalRuleStyles;
                if (i >= horizontalRuleStyleArray.length) {
                    break;
                }
                DotsPostRenderingStyle$HorizontalRuleStyle horizontalRuleStyle =
                        horizontalRuleStyleArray[i];
                if (horizontalRuleStyle != null) {
                    // Each horizontal rule style becomes its own field-6 entry.
                    output.writeMessage(6, horizontalRuleStyle);
                }
                i++;
            }
        }
        if (layerStyles != null && layerStyles.length > 0) {
            i = 0;
            while (true) {
                layerStyleArray = layerStyles;
                if (i >= layerStyleArray.length) {
                    break;
                }
                DotsPostRenderingStyle$LayerStyle layerStyle =
                        layerStyleArray[i];
                if (layerStyle != null) {
                    // Each layer style becomes its own field-7 entry.
                    output.writeMessage(7, layerStyle);
                }
                i++;
            }
        }
        if (storyboards != null && storyboards.length > 0) {
            i = 0;
            while (true) {
                storyboardArray = storyboards;
                if (i >= storyboardArray.length) {
                    break;
                }
                DotsImmersiveRenderingContent$Storyboard storyboard =
                        storyboardArray[i];
                if (storyboard != null) {
                    // Each storyboard becomes its own field-8 entry.
                    output.writeMessage(8, storyboard);
                }
                i++;
            }
        }
        if (publisherMetadataStyles != null && publisherMetadataStyles.length > 0) {
            i = 0;
            while (true) {
                publisherMetadataStyleArray = publisherMetadataStyles;
                if (i >= publisherMetadataStyleArray.length) {
                    break;
                }
                DotsPostRenderingStyle$PublisherMetadataContentStyle publisherMetadataStyle =
                        publisherMetadataStyleArray[i];
                if (publisherMetadataStyle != null) {
                    // Each publisher metadata style becomes its own field-9 entry.
                    output.writeMessage(9, publisherMetadataStyle);
                }
                i++;
            }
        }
        com.google.apps.dots.proto.DotsPostRenderingStyle$ChevronStyle[] chevronStyleArr2 =
                chevronStyles;
        if (chevronStyleArr2 != null && chevronStyleArr2.length > 0) {
            while (true) {
                chevronStyleArr = chevronStyles;
                if (i2 >= chevronStyleArr.length) {
                    break;
                }
                com.google.apps.dots.proto.DotsPostRenderingStyle$ChevronStyle chevronStyle =
                        chevronStyleArr[i2];
                if (chevronStyle != null) {
                    // writeMessageLite writes tag 82, the lite message's serialized length, and
                    // then its bytes, so chevrons share the same wire layout as the nano fields.
                    output.writeMessageLite(10, chevronStyle);
                }
                i2++;
            }
        }
        // The base class writes the stored unknown fields last, after all known fields.
        super.writeTo(output);
    }

    /**
     * Adds up the bytes that writeTo would produce, skipping exactly the same null fields and null
     * elements. The result must equal what writeTo emits for the cached size to be correct.
     */
    protected final int computeSerializedSize() {
        DotsPostRenderingStyle$Background[] backgroundArray;
        DotsPostRenderingStyle$BlockStyle[] blockStyleArray;
        DotsPostRenderingStyle$SpanStyle[] spanStyleArray;
        DotsPostRenderingStyle$ImageStyle[] imageStyleArray;
        DotsPostRenderingStyle$HorizontalRuleStyle[] horizontalRuleStyleArray;
        DotsPostRenderingStyle$LayerStyle[] layerStyleArray;
        DotsImmersiveRenderingContent$Storyboard[] storyboardArray;
        DotsPostRenderingStyle$PublisherMetadataContentStyle[]
                publisherMetadataStyleArray;
        com.google.apps.dots.proto.DotsPostRenderingStyle$ChevronStyle[] chevronStyleArr;
        // Starts from the base size, which covers the stored unknown fields written by
        // super.writeTo.
        int computeSerializedSize = super.computeSerializedSize();
        DotsPostRenderingStyle$Condition currentCondition = condition;
        if (currentCondition != null) {
            // computeMessageSize counts the tag bytes, the varint length and the message body. For
            // a condition whose body is 5 bytes, that is 1 + 1 + 5 = 7, since tag 10 and a length
            // of 5 each fit in one byte.
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1,
                    currentCondition);
        }
        // This counter is reserved for the chevron loop, while the other loops use their own
        // counters.
        int i2 = 0;
        if (articleBackground != null && articleBackground.length > 0) {
            int i3 = 0;
            while (true) {
                backgroundArray = articleBackground;
                if (i3 >= backgroundArray.length) {
                    break;
                }
                DotsPostRenderingStyle$Background background =
                        backgroundArray[i3];
                if (background != null) {
                    // Each non-null background adds its own tag, length and body, matching the
                    // separate writeMessage calls in writeTo.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2,
                            background);
                }
                i3++;
            }
        }
        if (blockStyles != null && blockStyles.length > 0) {
            int i4 = 0;
            while (true) {
                blockStyleArray = blockStyles;
                if (i4 >= blockStyleArray.length) {
                    break;
                }
                DotsPostRenderingStyle$BlockStyle blockStyle =
                        blockStyleArray[i4];
                if (blockStyle != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3,
                            blockStyle);
                }
                i4++;
            }
        }
        if (spanStyles != null && spanStyles.length > 0) {
            int i5 = 0;
            while (true) {
                spanStyleArray = spanStyles;
                if (i5 >= spanStyleArray.length) {
                    break;
                }
                DotsPostRenderingStyle$SpanStyle spanStyle =
                        spanStyleArray[i5];
                if (spanStyle != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4,
                            spanStyle);
                }
                i5++;
            }
        }
        if (imageStyles != null && imageStyles.length > 0) {
            int i6 = 0;
            while (true) {
                imageStyleArray = imageStyles;
                if (i6 >= imageStyleArray.length) {
                    break;
                }
                DotsPostRenderingStyle$ImageStyle imageStyle =
                        imageStyleArray[i6];
                if (imageStyle != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5,
                            imageStyle);
                }
                i6++;
            }
        }
        if (horizontalRuleStyles != null && horizontalRuleStyles.length > 0) {
            int i7 = 0;
            while (true) {
                horizontalRuleStyleArray = horizontalRuleStyles;
                if (i7 >= horizontalRuleStyleArray.length) {
                    break;
                }
                DotsPostRenderingStyle$HorizontalRuleStyle horizontalRuleStyle =
                        horizontalRuleStyleArray[i7];
                if (horizontalRuleStyle != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6,
                            horizontalRuleStyle);
                }
                i7++;
            }
        }
        if (layerStyles != null && layerStyles.length > 0) {
            int i8 = 0;
            while (true) {
                layerStyleArray = layerStyles;
                if (i8 >= layerStyleArray.length) {
                    break;
                }
                DotsPostRenderingStyle$LayerStyle layerStyle =
                        layerStyleArray[i8];
                if (layerStyle != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(7,
                            layerStyle);
                }
                i8++;
            }
        }
        if (storyboards != null && storyboards.length > 0) {
            int i9 = 0;
            while (true) {
                storyboardArray = storyboards;
                if (i9 >= storyboardArray.length) {
                    break;
                }
                DotsImmersiveRenderingContent$Storyboard storyboard =
                        storyboardArray[i9];
                if (storyboard != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(8,
                            storyboard);
                }
                i9++;
            }
        }
        if (publisherMetadataStyles != null && publisherMetadataStyles.length > 0) {
            int i10 = 0;
            while (true) {
                publisherMetadataStyleArray = publisherMetadataStyles;
                if (i10 >= publisherMetadataStyleArray.length) {
                    break;
                }
                DotsPostRenderingStyle$PublisherMetadataContentStyle
                        publisherMetadataStyle =
                                publisherMetadataStyleArray[i10];
                if (publisherMetadataStyle != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(9,
                            publisherMetadataStyle);
                }
                i10++;
            }
        }
        com.google.apps.dots.proto.DotsPostRenderingStyle$ChevronStyle[] chevronStyleArr2 =
                chevronStyles;
        // With no chevrons the running total is already complete.
        if (chevronStyleArr2 == null || chevronStyleArr2.length <= 0) {
            return computeSerializedSize;
        }
        while (true) {
            chevronStyleArr = chevronStyles;
            if (i2 >= chevronStyleArr.length) {
                return computeSerializedSize;
            }
            com.google.apps.dots.proto.DotsPostRenderingStyle$ChevronStyle chevronStyle =
                    chevronStyleArr[i2];
            if (chevronStyle != null) {
                // Chevrons are lite messages, so their size comes from CodedOutputStream rather
                // than the nano helper. The tag byte count for field 10 is the same under both.
                computeSerializedSize += CodedOutputStream.computeMessageSize(10, chevronStyle);
            }
            i2++;
        }
    }

    /**
     * Copies this message field by field. super.clone gives a shallow copy, and every non-empty
     * array is then replaced with a new array. For eight of the lists each non-null element is
     * cloned into that array.
     */
    public final DotsPostRenderingStyle$StyleSet clone() {
        DotsPostRenderingStyle$Background[] backgroundArray;
        DotsPostRenderingStyle$BlockStyle[] blockStyleArray;
        DotsPostRenderingStyle$SpanStyle[] spanStyleArray;
        DotsPostRenderingStyle$ImageStyle[] imageStyleArray;
        DotsPostRenderingStyle$HorizontalRuleStyle[] horizontalRuleStyleArray;
        DotsPostRenderingStyle$LayerStyle[] layerStyleArray;
        DotsImmersiveRenderingContent$Storyboard[] storyboardArray;
        DotsPostRenderingStyle$PublisherMetadataContentStyle[]
                publisherMetadataStyleArray;
        com.google.apps.dots.proto.DotsPostRenderingStyle$ChevronStyle[] chevronStyleArr;
        try {
            // After this shallow copy, empty or null arrays stay shared with this instance, which
            // is harmless only while nobody writes into a zero-length array.
            DotsPostRenderingStyle$StyleSet cloned = super.clone();
            DotsPostRenderingStyle$Condition currentCondition = condition;
            if (currentCondition != null) {
                // The condition is cloned, so changing it on the copy does not change this
                // instance.
                cloned.condition = currentCondition.clone();
            }
            // This counter is used only by the storyboard loop at the end.
            int i = 0;
            if (articleBackground != null && articleBackground.length > 0) {
                // The new array has the same length as the source. Null slots stay null because
                // only non-null elements are assigned.
                cloned.articleBackground = new DotsPostRenderingStyle$Background[articleBackground.length];
                int i2 = 0;
                while (true) {
                    backgroundArray = articleBackground;
                    if (i2 >= backgroundArray.length) {
                        break;
                    }
                    if (backgroundArray[i2] != null) {
                        cloned.articleBackground[i2] =
                                backgroundArray[i2].clone();
                    }
                    i2++;
                }
            }
            if (blockStyles != null && blockStyles.length > 0) {
                cloned.blockStyles = new DotsPostRenderingStyle$BlockStyle[blockStyles.length];
                int i3 = 0;
                while (true) {
                    blockStyleArray = blockStyles;
                    if (i3 >= blockStyleArray.length) {
                        break;
                    }
                    if (blockStyleArray[i3] != null) {
                        cloned.blockStyles[i3] =
                                blockStyleArray[i3].clone();
                    }
                    i3++;
                }
            }
            if (spanStyles != null && spanStyles.length > 0) {
                cloned.spanStyles = new DotsPostRenderingStyle$SpanStyle[spanStyles.length];
                int i4 = 0;
                while (true) {
                    spanStyleArray = spanStyles;
                    if (i4 >= spanStyleArray.length) {
                        break;
                    }
                    if (spanStyleArray[i4] != null) {
                        cloned.spanStyles[i4] =
                                spanStyleArray[i4].clone();
                    }
                    i4++;
                }
            }
            if (imageStyles != null && imageStyles.length > 0) {
                cloned.imageStyles = new DotsPostRenderingStyle$ImageStyle[imageStyles.length];
                int i5 = 0;
                while (true) {
                    imageStyleArray = imageStyles;
                    if (i5 >= imageStyleArray.length) {
                        break;
                    }
                    if (imageStyleArray[i5] != null) {
                        cloned.imageStyles[i5] =
                                imageStyleArray[i5].clone();
                    }
                    i5++;
                }
            }
            if (horizontalRuleStyles != null && horizontalRuleStyles.length > 0) {
                cloned.horizontalRuleStyles =
                        new DotsPostRenderingStyle$HorizontalRuleStyle[horizontalRuleStyles.length];
                int i6 = 0;
                while (true) {
                    horizontalRuleStyleArray = horizontalRuleStyles;
                    if (i6 >= horizontalRuleStyleArray.length) {
                        break;
                    }
                    if (horizontalRuleStyleArray[i6] != null) {
                        cloned.horizontalRuleStyles[i6] =
                                horizontalRuleStyleArray[i6].clone();
                    }
                    i6++;
                }
            }
            if (publisherMetadataStyles != null && publisherMetadataStyles.length > 0) {
                cloned.publisherMetadataStyles = new DotsPostRenderingStyle$PublisherMetadataContentStyle[
                        publisherMetadataStyles.length];
                int i7 = 0;
                while (true) {
                    publisherMetadataStyleArray = publisherMetadataStyles;
                    if (i7 >= publisherMetadataStyleArray.length) {
                        break;
                    }
                    if (publisherMetadataStyleArray[i7] != null) {
                        cloned.publisherMetadataStyles[i7] = publisherMetadataStyleArray[i7].clone();
                    }
                    i7++;
                }
            }
            if (chevronStyles != null && chevronStyles.length > 0) {
                // A new array is made for chevrons as well, but each element is stored as the same
                // object rather than cloned.
                cloned.chevronStyles = new com.google.apps.dots.proto.DotsPostRenderingStyle$ChevronStyle[chevronStyles.length];
                int i8 = 0;
                while (true) {
                    chevronStyleArr = chevronStyles;
                    if (i8 >= chevronStyleArr.length) {
                        break;
                    }
                    if (chevronStyleArr[i8] != null) {
                        cloned.chevronStyles[i8] =
                                chevronStyleArr[i8];
                    }
                    i8++;
                }
            }
            if (layerStyles != null && layerStyles.length > 0) {
                cloned.layerStyles = new DotsPostRenderingStyle$LayerStyle[layerStyles.length];
                int i9 = 0;
                while (true) {
                    layerStyleArray = layerStyles;
                    if (i9 >= layerStyleArray.length) {
                        break;
                    }
                    if (layerStyleArray[i9] != null) {
                        cloned.layerStyles[i9] =
                                layerStyleArray[i9].clone();
                    }
                    i9++;
                }
            }
            if (storyboards != null && storyboards.length > 0) {
                cloned.storyboards = new DotsImmersiveRenderingContent$Storyboard[storyboards.length];
                while (true) {
                    storyboardArray = storyboards;
                    if (i >= storyboardArray.length) {
                        break;
                    }
                    if (storyboardArray[i] != null) {
                        cloned.storyboards[i] =
                                storyboardArray[i].clone();
                    }
                    i++;
                }
            }
            // Storyboards are copied last, though that order does not affect the result.
            return cloned;
        } catch (CloneNotSupportedException e) {
            // super.clone is not expected to throw here, so this exception is rethrown as an
            // AssertionError instead of being declared.
            throw new AssertionError(e);
        }
    }

    /**
     * Two style sets are equal when the condition, all nine arrays and the unknown field data
     * match. Array comparison is delegated to InternalNano.equals.
     */
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsPostRenderingStyle$StyleSet)) {
            return false;
        }
        DotsPostRenderingStyle$StyleSet other = (DotsPostRenderingStyle$StyleSet) o;
        DotsPostRenderingStyle$Condition currentCondition = condition;
        // A null condition matches only a null condition on the other instance.
        if (currentCondition == null) {
            if (other.condition != null) {
                return false;
            }
        } else if (!currentCondition.equals(other.condition)) {
            return false;
        }
        // The arrays are compared in a different order than they are written, but equality does
        // not depend on that order.
        if (!InternalNano.equals(articleBackground, other.articleBackground) || !InternalNano.equals(
                blockStyles, other.blockStyles) || !InternalNano.equals(spanStyles, other.spanStyles)
                || !InternalNano.equals(imageStyles, other.imageStyles)
                || !InternalNano.equals(horizontalRuleStyles, other.horizontalRuleStyles)
                || !InternalNano.equals(publisherMetadataStyles,
                        other.publisherMetadataStyles)
                || !InternalNano.equals(chevronStyles, other.chevronStyles)
                || !InternalNano.equals(layerStyles, other.layerStyles)
                || !InternalNano.equals(storyboards, other.storyboards)) {
            return false;
        }
        // Null and empty unknown field data count as the same, so a message that never stored
        // unknown fields equals one whose store is empty.
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            return unknownFieldData.equals(other.unknownFieldData);
        }
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }

    /**
     * Combines the class name, the condition, the nine arrays and the unknown fields, in the same
     * order as equals checks them. This keeps equal messages with equal hash codes.
     */
    public final int hashCode() {
        // Starts at 527 (17 * 31) plus the class name hash, then for each field multiplies by 31
        // and adds that field's hash. A null condition adds 0.
        int hashCode =
                (((((((((((((((((((((getClass().getName().hashCode() + 527) * 31)
                                        + (condition == null ? 0 : condition.hashCode()))
                                        * 31)
                                + InternalNano.hashCode(articleBackground))
                                * 31)
                        + InternalNano.hashCode(blockStyles)) * 31)
                                + InternalNano.hashCode(spanStyles))
                        * 31)
                        + InternalNano.hashCode(imageStyles)) * 31)
                                + InternalNano.hashCode(horizontalRuleStyles))
                        * 31)
                        + InternalNano.hashCode(publisherMetadataStyles))
                * 31)
                        + InternalNano.hashCode(chevronStyles)) * 31)
                                + InternalNano.hashCode(layerStyles))
                        * 31)
                + InternalNano.hashCode(storyboards)) * 31;
        // Null or empty unknown field data adds 0, which matches equals treating the two as the
        // same.
        return hashCode
                + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0
                        : unknownFieldData.hashCode());
    }
}
