/*
 * Identifies a conversation visual element by the conversationId of its
 * SocialEventMetadata.Conversation message, beyond the base VisualElement comparison. The message
 * is transient, so it is serialized by hand as protobuf bytes after the default fields. On read,
 * those bytes are rebuilt into a fresh message.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

import social.logs.nano.SocialEventMetadata;

public final class ConversationVisualElement extends VisualElement implements Serializable {

    private static final long serialVersionUID = 1L;

    private transient SocialEventMetadata.Conversation conversation;

    public SocialEventMetadata.Conversation getConversation() {
        return conversation;
    }

    @Override
    public boolean equals(Object object) {
        return super.equals(object) && equals((ConversationVisualElement) object);
    }

    private boolean equals(ConversationVisualElement other) {
        // conversationId is an array, which Arrays.hashCode requires. Equality and hashing
        // therefore go by its contents, and conversations with the same id but different other
        // fields count as equal.
        return Objects.deepEquals(conversation.conversationId, other.conversation.conversationId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(Arrays.hashCode(conversation.conversationId),
                super.hashCode());
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
        // The proto bytes are written after the default fields, and readObject depends on this
        // order.
        oos.writeObject(MessageNano.toByteArray(conversation));
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        // The transient field is null after default deserialization, so a new message is created
        // before the stored bytes are merged into it.
        conversation = new SocialEventMetadata.Conversation();
        MessageNano.mergeFrom(conversation, (byte[]) ois.readObject());
    }

}
