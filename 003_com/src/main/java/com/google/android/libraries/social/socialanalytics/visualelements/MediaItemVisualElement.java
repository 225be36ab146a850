/*
 * Identifies a media item visual element by the ordered list of items in its SocialMediaItem
 * message plus an optional index, beyond the base VisualElement comparison. Equality walks both
 * item arrays pairwise. getHashCode reduces the items to one int from the same three fields,
 * keeping hashCode consistent with equals. The message is transient and is carried through Java
 * serialization as protobuf bytes after the default fields.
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

public final class MediaItemVisualElement extends VisualElement implements Serializable {
    private static final long serialVersionUID = 1L;

    private transient SocialEventMetadata.SocialMediaItem socialMediaItem;
    public Integer index;

    public SocialEventMetadata.SocialMediaItem getSocialMediaItem() {
        return socialMediaItem;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && equals((MediaItemVisualElement) obj);
    }

    private boolean equals(MediaItemVisualElement other) {
        // Lengths are checked first so the loop can index both arrays at the same i without
        // running past the shorter one. Two empty item arrays pass on the index alone.
        boolean result = Objects.equals(index, other.index)
                && socialMediaItem.items.length == other.socialMediaItem.items.length;
        if (result) {
            for (int i = 0; i < socialMediaItem.items.length; i++) {
                SocialEventMetadata.SocialMediaItem.Item thisItem = socialMediaItem.items[i];
                SocialEventMetadata.SocialMediaItem.Item otherItem = other.socialMediaItem.items[i];
                // Items must match position by position on mediaType, mediaKey and sha. The same
                // items in a different order compare unequal, and the loop stops at the first
                // mismatch with result false.
                result = Objects.equals(thisItem.mediaType, otherItem.mediaType)
                        && Objects.equals(thisItem.mediaKey, otherItem.mediaKey)
                        && Objects.equals(thisItem.sha, otherItem.sha);
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getHashCode(socialMediaItem.items), index, super.hashCode());
    }

    /**
     * Builds one hash per item from the same three fields that equals checks, then hashes that int
     * array, so order matters here too. With zero items the int array is empty.
     */
    private int getHashCode(SocialEventMetadata.SocialMediaItem.Item... items) {
        int[] itemHashCodes = new int[items.length];
        for (int i = 0; i < items.length; ++i) {
            itemHashCodes[i] = Objects.hash(items[i].mediaKey, items[i].mediaType, items[i].sha);
        }
        return Arrays.hashCode(itemHashCodes);
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
        oos.writeObject(MessageNano.toByteArray(socialMediaItem));
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        // A new message is needed because transient fields come back null. The bytes are read
        // after the default fields, which restore the index.
        socialMediaItem = new SocialEventMetadata.SocialMediaItem();
        MessageNano.mergeFrom(socialMediaItem, (byte[]) ois.readObject());
    }
}
