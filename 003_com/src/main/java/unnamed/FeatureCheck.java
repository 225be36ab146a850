package unnamed;

/** Whether a user is signed in (the stack trace clicks of action messages check it). */
public interface FeatureCheck {
  boolean isSignedIn();
}
