/*
 * Identifies a comment visual element by its comment id, compared through the Objects helper and
 * combined with the base VisualElement hash.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

public final class CommentVisualElement extends VisualElement {
    public String commentId;

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && equals((CommentVisualElement) obj);
    }

    private boolean equals(CommentVisualElement other) {
        // Two elements with the same comment id and equal base state count as the same element.
        return Objects.equals(commentId, other.commentId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(commentId, super.hashCode());
    }

}
