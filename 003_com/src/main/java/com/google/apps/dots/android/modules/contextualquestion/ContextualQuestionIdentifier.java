/*
 * Wraps a contextual question string as a Parcelable DenylistIdentifier. Its value, equality, hash
 * code, text form and parcel contents all depend on that one string alone.
 */
package com.google.apps.dots.android.modules.contextualquestion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.identifiers.DenylistIdentifier;

import j$.util.Objects;

import java.util.Locale;

import unnamed.ContextualQuestionIdentifierCreator;

/** Identifier for CardContextualQuestion implementing the DenylistIdentifier interface, based on the question. */
public class ContextualQuestionIdentifier implements DenylistIdentifier {
    private final String question;

    @Override
    public final String getValue() {
        return question;
    }

    @Override
    public final boolean isDenylisted() {
        // Always reports the identifier as denylisted, whatever the question is.
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so two identifiers with equal questions get equal hashes, as
        // equals requires.
        Object[] objects = {question};
        return Objects.hash(objects);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextualQuestionIdentifier)) {
            return false;
        }
        // Objects.equals makes two identifiers with null questions equal to each other.
        return Objects.equals(question, ((ContextualQuestionIdentifier) obj).question);
    }

    @Override
    public final String toString() {
        // A fixed English locale keeps the output the same on every device; the question "Which
        // teams?" gives "{Which teams?}".
        Locale locale = Locale.ENGLISH;
        String questionStr = question;
        return String.format(locale, "{%s}", new Object[]{questionStr});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the question is written to the parcel.
        dest.writeString(question);
    }

    public ContextualQuestionIdentifier(String question) {
        this.question = question;
    }

    public static final Parcelable.Creator<ContextualQuestionIdentifier> CREATOR =
            new ContextualQuestionIdentifierCreator();
}
