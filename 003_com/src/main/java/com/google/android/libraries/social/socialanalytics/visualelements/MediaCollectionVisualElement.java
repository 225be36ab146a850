/*
 * Identifies a media collection visual element by the mediaKey of its SocialMediaCollection
 * message plus an optional index, beyond the base VisualElement comparison. The message is
 * transient and is serialized by hand as protobuf bytes after the default fields, which carry the
 * index.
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

public final class MediaCollectionVisualElement extends VisualElement implements Serializable {

    private static final long serialVersionUID = 1L;
    private transient SocialEventMetadata.SocialMediaCollection socialMediaCollection;
    public Integer index;

    public SocialEventMetadata.SocialMediaCollection getSocialMediaCollection() {
        return socialMediaCollection;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && equals((MediaCollectionVisualElement) obj);
    }

    private boolean equals(MediaCollectionVisualElement other) {
        // mediaKey is compared with Arrays.equals and hashed with Arrays.hashCode, so two distinct
        // arrays holding the same values match. Other fields of the collection message are
        // ignored.
        return Arrays.equals(socialMediaCollection.mediaKey, other.socialMediaCollection.mediaKey)
                && Objects.equals(index, other.index);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Arrays.hashCode(socialMediaCollection.mediaKey), index,
                super.hashCode());
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
        // The proto bytes follow the default fields; readObject reads them back in this same
        // order.
        oos.writeObject(MessageNano.toByteArray(socialMediaCollection));
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        // The transient field is null after default deserialization, so a new message is created
        // and the saved bytes are merged into it.
        socialMediaCollection = new SocialEventMetadata.SocialMediaCollection();
        MessageNano.mergeFrom(socialMediaCollection, (byte[]) ois.readObject());
    }
}
