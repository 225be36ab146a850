/*
 * Identifies an affinity visual element by the logging id of the first entity in its
 * SocialAffinityExtension plus an optional index, on top of the base VisualElement comparison. The
 * extension is a nano protobuf message in a transient field, so default Java serialization skips
 * it. writeObject and readObject carry it instead as a byte array placed after the default fields.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import social.logs.nano.SocialAffinityExtension;

public final class AffinityVisualElement extends VisualElement implements Serializable {

    private static final long serialVersionUID = 1l;

    private transient SocialAffinityExtension socialAffinityExtension;
    public Integer index;

    public SocialAffinityExtension getSocialAffinityExtension() {
        return socialAffinityExtension;
    }

    @Override
    public boolean equals(Object object) {
        return super.equals(object) && equals((AffinityVisualElement) object);
    }

    private boolean equals(AffinityVisualElement other) {
        // Only entity[0] takes part, so both extensions must hold at least one entity or the
        // indexing throws; later entities never affect equality.
        return Objects.equals(socialAffinityExtension.entity[0].loggingId,
                other.socialAffinityExtension.entity[0].loggingId)
                && Objects.equals(index, other.index);
    }

    @Override
    public int hashCode() {
        int hashCode = Objects.hashCode(socialAffinityExtension.entity[0].loggingId,
                super.hashCode());
        // A null index leaves the hash built from the logging id and base hash unchanged, so
        // elements with no index still hash alike.
        if (index != null) {
            hashCode = Objects.hashCode(index, hashCode);
        }
        return hashCode;
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
        oos.writeObject(MessageNano.toByteArray(socialAffinityExtension));
    }

    private void readObject(ObjectInputStream ois)
            throws IOException, ClassNotFoundException {
        // Reading must mirror writeObject: default fields first, then the byte array. A fresh
        // message is needed because a transient field comes back null.
        ois.defaultReadObject();
        socialAffinityExtension = new SocialAffinityExtension();
        MessageNano.mergeFrom(socialAffinityExtension, (byte[]) ois.readObject());
    }
}
