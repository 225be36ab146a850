/*
 * Wraps a single protobuf nano message, UserProfileResponse, which carries one optional DocV2 at
 * field 1. A null field means absent, so writeTo and computeSerializedSize skip it. mergeFrom
 * fills the field, and super.storeUnknownField keeps unrecognised fields for re-emission.
 */
package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Has no members of its own and serves only as the enclosing type for the nested message.
 */
@SuppressWarnings("unused")
public abstract class UserProfile {

    public static final class UserProfileResponse extends ExtendableMessageNano<UserProfileResponse> {
        /**
         * Null means absent; clear resets it to null.
         */
        public DocV2 userProfile;

        public UserProfileResponse() {
            clear();
        }

        @SuppressWarnings("unused")
        public UserProfileResponse clear() {
            this.userProfile = null;
            this.unknownFieldData = null;
            // -1 forces the serialized size to be recomputed the next time it is requested.
            this.cachedSize = -1;
            return this;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof UserProfileResponse)) {
                return false;
            }
            UserProfileResponse other = (UserProfileResponse) o;
            // This is a null-safe comparison: two absent profiles are equal, and an absent profile
            // never equals a present one.
            if (!(this.userProfile == null ? other.userProfile == null : this.userProfile.equals(other.userProfile))) {
                return false;
            }
            // A null unknownFieldData and an empty one are treated as the same.
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                    return true;
                }
                return false;
            } else if (this.unknownFieldData.equals(other.unknownFieldData)) {
                return true;
            } else {
                return false;
            }
        }

        public int hashCode() {
            int i = 0;
            // Mixes the class name, the profile's hash (0 when null) and the unknown data's hash
            // (0 when null or empty), consistent with equals.
            int result = getClass().getName().hashCode() + 527;
            int hashCode = this.userProfile == null ? 0 : this.userProfile.hashCode();
            result = (result * 31) + hashCode;
            hashCode = (result * 31) + 0;
            if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                i = this.unknownFieldData.hashCode();
            }
            return hashCode + i;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.userProfile != null) {
                output.writeMessage(1, this.userProfile);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.userProfile != null) {
                // computeMessageSize counts the tag, the length prefix and the nested message's
                // bytes.
                return size + CodedOutputByteBufferNano.computeMessageSize(1, this.userProfile);
            }
            return size;
        }

        public UserProfileResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1, length-delimited; an existing DocV2 is reused, so a repeated
                // occurrence merges into it.
                if (tag == 10) {
                    if (this.userProfile == null) {
                        this.userProfile = new DocV2();
                    }
                    input.readMessage(this.userProfile);
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
