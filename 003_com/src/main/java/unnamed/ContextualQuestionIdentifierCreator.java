/*
 * Rebuilds a ContextualQuestionIdentifier from a parcel and makes arrays of them, as Android's
 * parcel code requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionIdentifier;

/** Reads a ContextualQuestionIdentifier back from the one string (its question) it writes. */
public final class ContextualQuestionIdentifierCreator
    implements Parcelable.Creator<ContextualQuestionIdentifier> {
  @Override
  public ContextualQuestionIdentifier createFromParcel(Parcel source) {
    // Reads exactly one string, to match the one string the identifier writes; reading more or
    // less would misalign anything after it in the parcel.
    return new ContextualQuestionIdentifier(source.readString());
  }

  @Override
  public ContextualQuestionIdentifier[] newArray(int size) {
    // Every slot starts null until the caller fills it.
    return new ContextualQuestionIdentifier[size];
  }
}
