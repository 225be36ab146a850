/*
 * Identifies a photo search result visual element by its numeric logging id, added to the base
 * VisualElement equality and hash. Its only own instance field is a primitive long, which default
 * serialization handles. writeObject and readObject therefore run only the default mechanism and
 * add no extra data.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class PhotoSearchResultVisualElement extends VisualElement implements Serializable {

    private static final long serialVersionUID = 1L;

    private long loggingId;

    public long getLoggingId() {
        return loggingId;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && equals((PhotoSearchResultVisualElement) obj);
    }

    private boolean equals(PhotoSearchResultVisualElement other) {
        // Compares the long logging ids exactly with ==.
        return other.loggingId == loggingId;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(loggingId, super.hashCode());
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        // Any data written after this call would need a matching read in readObject, in the same
        // order.
        oos.defaultWriteObject();
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
    }

}
