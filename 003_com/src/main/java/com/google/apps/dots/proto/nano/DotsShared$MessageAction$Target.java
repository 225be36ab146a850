/*
 * Holds one target of a message action as a protocol buffer nano message: an optional deep-link
 * string, an optional iOS action type integer, and at most one detail message chosen from eight
 * kinds. The int oneof_details_ records which detail is selected (-1 for none, 0 to 7 otherwise).
 * The getters, writeTo, computeSerializedSize and hashCode all consult it, so an object left in a
 * detail field is ignored unless its index is selected. bitField0_ tracks presence of the two
 * scalar fields. mergeFrom turns wire tags into these fields, writeTo emits them in field-number
 * order, and computeSerializedSize must count exactly what writeTo writes.
 */
package com.google.apps.dots.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * The base class supplies unknownFieldData, storeUnknownField and cachedSize, which are used
 * below; implementing Cloneable is what lets clone call super.clone without an exception.
 */
public final class DotsShared$MessageAction$Target extends ExtendableMessageNano<DotsShared$MessageAction$Target> implements Cloneable {
    /**
     * The default comes from the lite enum constant IOS_NO_ACTION, but the field is serialized
     * only after bit 2 of bitField0_ is set, so a fresh message writes nothing for field 8.
     */
    private Integer iosActionType_ = com.google.apps.dots.proto.DotsShared$MessageAction$Target$IosActionType.IOS_NO_ACTION == null ? null : Integer.valueOf(com.google.apps.dots.proto.DotsShared$MessageAction$Target$IosActionType.IOS_NO_ACTION.value);
    /**
     * Presence bits: 1 means deepLinkUrl_ was set (field 1) and 2 means iosActionType_ was set
     * (field 8); equals, writeTo and computeSerializedSize test these bits rather than comparing
     * values with defaults.
     */
    private int bitField0_ = 0;
    /**
     * Public, so assigning it directly bypasses setDeepLinkUrl and leaves bit 1 clear, in which
     * case writeTo does not emit it.
     */
    public String deepLinkUrl_ = "";
    /**
     * Storage for the eight oneof cases; each counts only while oneof_details_ holds its index:
     * navigate_ 0, sharing_ 1, bookmark 2, subscribe 3, blacklistItem_ 4, snackbar_ 5, showLess_
     * 6, toggleSubscription 7.
     */
    private DotsShared$ClientLink navigate_;
    private com.google.apps.dots.proto.DotsShared$MessageAction$Target$SharingDetails sharing_;
    /**
     * Public, so setting this field directly does not change oneof_details_; the caller must also
     * set the matching index (2 here, 3 for subscribe, 7 for toggleSubscription) before the value
     * is read back or written.
     */
    public DotsShared$MessageAction$Target$BookmarkDetails bookmark;
    public DotsShared$MessageAction$Target$SubscribeDetails subscribe;
    private DotsShared$SourceBlacklistItem blacklistItem_;
    private DotsShared$MessageAction$Target$SnackbarDetails snackbar_;
    private com.google.apps.dots.proto.DotsShared$MessageAction$Target$ShowLessDetails showLess_;
    public DotsShared$MessageAction$Target$ToggleSubscriptionDetails toggleSubscription;
    /**
     * The index is not the wire field number: for example index 0 is navigate_ at field 5 and
     * index 4 is blacklistItem_ at field 6.
     */
    public int oneof_details_ = -1;

    /**
     * Leaves every oneof case empty and marks cachedSize as not yet computed with -1.
     */
    public DotsShared$MessageAction$Target() {
        this.oneof_details_ = -1;
        this.navigate_ = null;
        this.oneof_details_ = -1;
        this.oneof_details_ = -1;
        this.bookmark = null;
        this.oneof_details_ = -1;
        this.subscribe = null;
        this.oneof_details_ = -1;
        this.blacklistItem_ = null;
        this.oneof_details_ = -1;
        this.snackbar_ = null;
        this.oneof_details_ = -1;
        this.oneof_details_ = -1;
        this.toggleSubscription = null;
        this.cachedSize = -1;
    }

    /**
     * Setting also marks presence, so the string is written as field 1 even when it equals the
     * initial value.
     */
    public final DotsShared$MessageAction$Target setDeepLinkUrl(String deepLinkUrl) {
        bitField0_ |= 1;
        deepLinkUrl_ = deepLinkUrl;
        return this;
    }

    /**
     * Returns null whenever another case, or none, is selected, even if navigate_ still holds an
     * object from an earlier parse.
     */
    public final DotsShared$ClientLink getNavigate() {
        return this.oneof_details_ == 0 ? navigate_ : null;
    }

    public final boolean hasNavigate() {
        return this.oneof_details_ == 0;
    }

    public final com.google.apps.dots.proto.DotsShared$MessageAction$Target$SharingDetails getSharing() {
        return this.oneof_details_ == 1 ? sharing_ : null;
    }

    /**
     * A null argument clears the selection only when sharing is the selected case, so it never
     * unselects another detail. A non-null argument selects case 1 and displaces any other case,
     * but that case's object stays in its field, hidden by the getters.
     */
    public final DotsShared$MessageAction$Target setSharing(com.google.apps.dots.proto.DotsShared$MessageAction$Target$SharingDetails sharing) {
        if (sharing == null) {
            if (this.oneof_details_ == 1) {
                this.oneof_details_ = -1;
            }
            sharing_ = null;
        } else {
            this.oneof_details_ = -1;
            this.oneof_details_ = 1;
            sharing_ = sharing;
        }
        return this;
    }

    public final DotsShared$MessageAction$Target$BookmarkDetails getBookmark() {
        return this.oneof_details_ == 2 ? bookmark : null;
    }

    public final DotsShared$MessageAction$Target$SubscribeDetails getSubscribe() {
        return this.oneof_details_ == 3 ? subscribe : null;
    }

    public final DotsShared$SourceBlacklistItem getBlacklistItem() {
        return this.oneof_details_ == 4 ? blacklistItem_ : null;
    }

    public final boolean hasBlacklistItem() {
        return this.oneof_details_ == 4;
    }

    public final DotsShared$MessageAction$Target$SnackbarDetails getSnackbar() {
        return this.oneof_details_ == 5 ? snackbar_ : null;
    }

    public final com.google.apps.dots.proto.DotsShared$MessageAction$Target$ShowLessDetails getShowLess() {
        return this.oneof_details_ == 6 ? showLess_ : null;
    }

    /**
     * Starts from super.clone, then replaces each non-null nano sub-message with its own clone;
     * sharing_ and showLess_ are assigned by reference, so the copy and the original share those
     * instances.
     */
    public final DotsShared$MessageAction$Target clone() {
        try {
            DotsShared$MessageAction$Target target = super.clone();
            if (this.navigate_ != null) {
                target.navigate_ = this.navigate_.clone();
            }
            if (this.sharing_ != null) {
                target.sharing_ = this.sharing_;
            }
            if (this.bookmark != null) {
                target.bookmark = this.bookmark.clone();
            }
            if (this.subscribe != null) {
                target.subscribe = this.subscribe.clone();
            }
            if (this.blacklistItem_ != null) {
                target.blacklistItem_ = this.blacklistItem_.clone();
            }
            if (this.snackbar_ != null) {
                target.snackbar_ = this.snackbar_.clone();
            }
            if (this.showLess_ != null) {
                target.showLess_ = this.showLess_;
            }
            if (this.toggleSubscription != null) {
                target.toggleSubscription = this.toggleSubscription.clone();
            }
            return target;
        } catch (CloneNotSupportedException e) {
            // Reached only if super.clone refuses; the checked exception is rethrown unchecked so
            // callers need no catch.
            throw new AssertionError(e);
        }
    }

    public final boolean equals(Object o) {
        boolean z = false;
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsShared$MessageAction$Target)) {
            return false;
        }
        DotsShared$MessageAction$Target target = (DotsShared$MessageAction$Target) o;
        // Presence bits are compared before the values, so a message that set deepLinkUrl_ differs
        // from one that did not, even when both strings match.
        if ((this.bitField0_ & 1) != (target.bitField0_ & 1)) {
            return false;
        }
        if (!this.deepLinkUrl_.equals(target.deepLinkUrl_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (target.bitField0_ & 2)) {
            return false;
        }
        if (this.iosActionType_ != target.iosActionType_) {
            return false;
        }
        if (this.navigate_ == null) {
            if (target.navigate_ != null) {
                return false;
            }
        } else if (!this.navigate_.equals(target.navigate_)) {
            return false;
        }
        // Requires the same selected case and compares sharing_ only when case 1 is selected;
        // because the index must match here, every later comparison also runs between messages
        // with the same selection.
        if (!(this.oneof_details_ == target.oneof_details_ && (this.oneof_details_ != 1 || (this.sharing_ != null ? this.sharing_.equals(target.sharing_) : target.sharing_ == null)))) {
            return false;
        }
        if (this.bookmark == null) {
            if (target.bookmark != null) {
                return false;
            }
        } else if (!this.bookmark.equals(target.bookmark)) {
            return false;
        }
        if (this.subscribe == null) {
            if (target.subscribe != null) {
                return false;
            }
        } else if (!this.subscribe.equals(target.subscribe)) {
            return false;
        }
        if (this.blacklistItem_ == null) {
            if (target.blacklistItem_ != null) {
                return false;
            }
        } else if (!this.blacklistItem_.equals(target.blacklistItem_)) {
            return false;
        }
        if (this.snackbar_ == null) {
            if (target.snackbar_ != null) {
                return false;
            }
        } else if (!this.snackbar_.equals(target.snackbar_)) {
            return false;
        }
        if (!(this.oneof_details_ == target.oneof_details_ && (this.oneof_details_ != 6 || (this.showLess_ != null ? this.showLess_.equals(target.showLess_) : target.showLess_ == null)))) {
            return false;
        }
        if (this.toggleSubscription == null) {
            if (target.toggleSubscription != null) {
                return false;
            }
        } else if (!this.toggleSubscription.equals(target.toggleSubscription)) {
            return false;
        }
        // A null unknown-field set and an empty one count as equal.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return (target.unknownFieldData == null || target.unknownFieldData.isEmpty()) ? true : z;
        } else {
            return this.unknownFieldData.equals(target.unknownFieldData);
        }
    }

    public final int hashCode() {
        int i = 0;
        // 527 is 17 * 31, the seed; each later term multiplies the running value by 31 and adds
        // that field's hash.
        int hashCode = ((getClass().getName().hashCode() + 527) * 31) + this.deepLinkUrl_.hashCode();
        // Only null is checked here, so the value contributes even when bit 2 of bitField0_ is
        // clear.
        if (this.iosActionType_ != null) {
            hashCode = (hashCode * 31) + this.iosActionType_.intValue();
        }
        // Only the field currently selected in the oneof contributes.
        hashCode = (hashCode * 31) + (this.oneof_details_ == 0 && this.navigate_ != null ? this.navigate_.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.oneof_details_ == 1 && this.sharing_ != null ? this.sharing_.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.oneof_details_ == 2 && this.bookmark != null ? this.bookmark.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.oneof_details_ == 3 && this.subscribe != null ? this.subscribe.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.oneof_details_ == 4 && this.blacklistItem_ != null ? this.blacklistItem_.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.oneof_details_ == 5 && this.snackbar_ != null ? this.snackbar_.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.oneof_details_ == 6 && this.showLess_ != null ? this.showLess_.hashCode() : 0);
        // The trailing * 31 makes room for the unknown-field hash added below, which is 0 when
        // that set is null or empty.
        hashCode = ((hashCode * 31) + (this.oneof_details_ == 7 && this.toggleSubscription != null ? this.toggleSubscription.hashCode() : 0)) * 31;
        if (!(this.unknownFieldData == null || this.unknownFieldData.isEmpty())) {
            i = this.unknownFieldData.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Fields go out in ascending field number, 1 through 10, and each oneof case is guarded by its
     * index, so only the selected detail is written; super.writeTo then appends the stored unknown
     * fields.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.deepLinkUrl_);
        }
        if (this.oneof_details_ == 1) {
            // sharing_ and showLess_ are parsed through a Parser rather than into a nano object,
            // so they are written with writeMessageLite.
            output.writeMessageLite(2, this.sharing_);
        }
        if (this.oneof_details_ == 2) {
            output.writeMessage(3, this.bookmark);
        }
        if (this.oneof_details_ == 3) {
            output.writeMessage(4, this.subscribe);
        }
        if (this.oneof_details_ == 0) {
            output.writeMessage(5, this.navigate_);
        }
        if (this.oneof_details_ == 4) {
            output.writeMessage(6, this.blacklistItem_);
        }
        if (this.oneof_details_ == 5) {
            output.writeMessage(7, this.snackbar_);
        }
        // Field 8 needs both the presence bit and a non-null value before it is written.
        if ((this.bitField0_ & 2) != 0 && this.iosActionType_ != null) {
            output.writeInt32(8, this.iosActionType_.intValue());
        }
        if (this.oneof_details_ == 6) {
            output.writeMessageLite(9, this.showLess_);
        }
        if (this.oneof_details_ == 7) {
            output.writeMessage(10, this.toggleSubscription);
        }
        super.writeTo(output);
    }

    /**
     * Must mirror writeTo condition by condition; a mismatch would make the length prefix written
     * for this message disagree with the bytes that follow it.
     */
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.deepLinkUrl_);
        }
        if (this.oneof_details_ == 1) {
            // The Parser-based sub-messages are sized with CodedOutputStream, matching
            // writeMessageLite in writeTo.
            computeSerializedSize += CodedOutputStream.computeMessageSize(2, this.sharing_);
        }
        if (this.oneof_details_ == 2) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.bookmark);
        }
        if (this.oneof_details_ == 3) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, this.subscribe);
        }
        if (this.oneof_details_ == 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, this.navigate_);
        }
        if (this.oneof_details_ == 4) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, this.blacklistItem_);
        }
        if (this.oneof_details_ == 5) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(7, this.snackbar_);
        }
        if ((this.bitField0_ & 2) != 0 && this.iosActionType_ != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8, this.iosActionType_.intValue());
        }
        if (this.oneof_details_ == 6) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(9, this.showLess_);
        }
        return this.oneof_details_ == 7 ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(10, this.toggleSubscription) : computeSerializedSize;
    }

    /**
     * Reads tags until tag 0 or until storeUnknownField returns false. Each tag is field number *
     * 8 + wire type: for example 42 = 5 * 8 + 2 is field 5 (navigate_) as a length-delimited
     * message, and 64 = 8 * 8 + 0 is field 8 as a varint. A later oneof tag overwrites
     * oneof_details_, so the last case seen on the wire wins.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    this.deepLinkUrl_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    // Replaced by a freshly parsed instance rather than merged into any earlier
                    // sharing_.
                    this.sharing_ = (com.google.apps.dots.proto.DotsShared$MessageAction$Target$SharingDetails) input.readMessageLite((Parser) com.google.apps.dots.proto.DotsShared$MessageAction$Target$SharingDetails.DEFAULT_INSTANCE.getParserForType());
                    this.oneof_details_ = 1;
                    break;
                case 26:
                    // A nano sub-message already present is reused, so repeated occurrences of
                    // field 3 merge into one object instead of replacing it.
                    if (this.bookmark == null) {
                        this.bookmark = new DotsShared$MessageAction$Target$BookmarkDetails();
                    }
                    input.readMessage(this.bookmark);
                    this.oneof_details_ = 2;
                    break;
                case 34:
                    if (this.subscribe == null) {
                        this.subscribe = new DotsShared$MessageAction$Target$SubscribeDetails();
                    }
                    input.readMessage(this.subscribe);
                    this.oneof_details_ = 3;
                    break;
                case 42:
                    if (this.navigate_ == null) {
                        this.navigate_ = new DotsShared$ClientLink();
                    }
                    input.readMessage(this.navigate_);
                    this.oneof_details_ = 0;
                    break;
                case 50:
                    if (this.blacklistItem_ == null) {
                        this.blacklistItem_ = new DotsShared$SourceBlacklistItem();
                    }
                    input.readMessage(this.blacklistItem_);
                    this.oneof_details_ = 4;
                    break;
                case 58:
                    if (this.snackbar_ == null) {
                        this.snackbar_ = new DotsShared$MessageAction$Target$SnackbarDetails();
                    }
                    input.readMessage(this.snackbar_);
                    this.oneof_details_ = 5;
                    break;
                case 64: {
                    // The position is saved so that an unrecognized value can be rewound and
                    // stored as a whole unknown field, tag included.
                    int position = input.getPosition();
                    int readRawVarint32 = input.readRawVarint32();
                    // Accepted values are 0 to 4 and 6 to 9; for example 5 or 10 takes the default
                    // branch, and bit 2 and the current iosActionType_ stay as they were.
                    switch (readRawVarint32) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            this.iosActionType_ = Integer.valueOf(readRawVarint32);
                            this.bitField0_ |= 2;
                            break;
                        default:
                            // Unrecognized enum values are kept as unknown fields.
                            input.rewindToPosition(position);
                            storeUnknownField(input, readTag);
                            break;
                    }
                    break;
                }
                case 74:
                    // Like field 2, showLess_ is replaced by a newly parsed message, not merged.
                    this.showLess_ = (com.google.apps.dots.proto.DotsShared$MessageAction$Target$ShowLessDetails) input.readMessageLite(com.google.apps.dots.proto.DotsShared$MessageAction$Target$ShowLessDetails.DEFAULT_INSTANCE.getParserForType());
                    this.oneof_details_ = 6;
                    break;
                case 82:
                    if (this.toggleSubscription == null) {
                        this.toggleSubscription = new DotsShared$MessageAction$Target$ToggleSubscriptionDetails();
                    }
                    input.readMessage(this.toggleSubscription);
                    this.oneof_details_ = 7;
                    break;
                default:
                    // Tags with no case here are kept in unknownFieldData, so writeTo re-emits
                    // them through super.writeTo.
                    if (!super.storeUnknownField(input, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
