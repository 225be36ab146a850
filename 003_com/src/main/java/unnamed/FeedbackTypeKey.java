/*
 * Declares four property keys, each on its own resource id, so a card row can hold one value for
 * each of up to four feedback buttons.
 */
package unnamed;

import com.google.android.apps.magazines.R;

/** The keys of a card's up to four feedback buttons. */
public final class FeedbackTypeKey {
  private FeedbackTypeKey() {}

  public static final PropertyKey<Object> primaryKey =
      new PropertyKey<>(R.id.FeedbackTypeKey_primary);
  public static final PropertyKey<Object> secondaryKey =
      new PropertyKey<>(R.id.FeedbackTypeKey_secondary);
  public static final PropertyKey<Object> tertiaryKey =
      new PropertyKey<>(R.id.FeedbackTypeKey_tertiary);
  public static final PropertyKey<Object> quaternaryKey =
      new PropertyKey<>(R.id.FeedbackTypeKey_quaternary);
}
