package social.logs.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano messages of the social visual elements: the post, conversation, Android intent, media
 * collection and media items an element stands for. No copy in the tree numbers their fields, so,
 * as for the other social messages, the fields are kept outside the wire form: they are written
 * as nothing and every field read is skipped.
 */
public final class SocialEventMetadata extends MessageNano {

    /** Reads past every field of a message whose fields have no numbers here. */
    static MessageNano skipAll(MessageNano message, CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !input.skipField(tag)) {
                return message;
            }
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return skipAll(this, input);
    }

    /** A post. */
    public static final class SocialActivity extends MessageNano {
        public byte[] activityId = WireFormatNano.EMPTY_BYTES;

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return skipAll(this, input);
        }
    }

    /** A conversation. */
    public static final class Conversation extends MessageNano {
        public byte[] conversationId = WireFormatNano.EMPTY_BYTES;

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return skipAll(this, input);
        }
    }

    /** An Android intent, by its type. */
    public static final class SocialAndroidIntent extends MessageNano {
        public int intentType;

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return skipAll(this, input);
        }
    }

    /** A media collection, by its key. */
    public static final class SocialMediaCollection extends MessageNano {
        public byte[] mediaKey = WireFormatNano.EMPTY_BYTES;

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return skipAll(this, input);
        }
    }

    /** Media items. */
    public static final class SocialMediaItem extends MessageNano {
        public Item[] items = new Item[0];

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return skipAll(this, input);
        }

        /** One media item: its type, key and hash. */
        public static final class Item extends MessageNano {
            public Integer mediaType;
            public String mediaKey;
            public String sha;

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
                return skipAll(this, input);
            }
        }
    }
}
