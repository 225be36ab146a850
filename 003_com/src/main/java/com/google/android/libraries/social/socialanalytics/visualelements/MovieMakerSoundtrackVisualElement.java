/*
 * Identifies a movie maker soundtrack visual element by its numeric soundtrack id, combined with
 * the base VisualElement equality and hash.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

public final class MovieMakerSoundtrackVisualElement extends VisualElement {
    public long soundtrackId;

    @Override
    public boolean equals(Object object) {
        return super.equals(object) && equals((MovieMakerSoundtrackVisualElement) object);
    }

    private boolean equals(MovieMakerSoundtrackVisualElement other) {
        // Only the soundtrack id is added to the base check, and hashCode folds in the same value.
        return Objects.equals(soundtrackId, other.soundtrackId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(soundtrackId, super.hashCode());
    }
}
