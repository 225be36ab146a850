/*
 * Distinguishes Android intent visual elements by the intentType of their SocialAndroidIntent
 * message, beyond the base VisualElement comparison. The message sits in a transient field and
 * passes through Java serialization as protobuf bytes written after the default fields.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import social.logs.nano.SocialEventMetadata;

public final class AndroidIntentVisualElement extends VisualElement implements Serializable {

    private static final long serialVersionUID = 1L;
    private transient SocialEventMetadata.SocialAndroidIntent socialAndroidIntent;

    public SocialEventMetadata.SocialAndroidIntent getSocialAndroidIntent() {
        return socialAndroidIntent;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(socialAndroidIntent.intentType, super.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && equals((AndroidIntentVisualElement) obj);
    }

    private boolean equals(AndroidIntentVisualElement other) {
        // Only intentType is compared, so intents that differ in any other field count as equal.
        // hashCode also uses intentType alone, which keeps the two consistent.
        return other.socialAndroidIntent.intentType == socialAndroidIntent.intentType;
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
        oos.writeObject(MessageNano.toByteArray(socialAndroidIntent));
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // The default fields are read before the byte array because writeObject wrote them in that
        // order. A new message is created because the transient field is null after default
        // deserialization.
        ois.defaultReadObject();
        socialAndroidIntent = new SocialEventMetadata.SocialAndroidIntent();
        MessageNano.mergeFrom(socialAndroidIntent, (byte[]) ois.readObject());
    }

}
