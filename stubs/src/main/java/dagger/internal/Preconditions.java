// Stand-in for Dagger's dagger.internal.Preconditions: the members this program calls.
package dagger.internal;

public final class Preconditions {
  private Preconditions() {}

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object errorMessageArg) {
    if (reference == null) {
      // Unlike Dagger, a template without exactly one %s is not refused, and a Class argument
      // prints as String.valueOf gives it rather than by canonical name.
      throw new NullPointerException(errorMessageTemplate.replace("%s", String.valueOf(errorMessageArg)));
    }
    return reference;
  }

  public static <T> T checkNotNullFromProvides(T reference) {
    if (reference == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return reference;
  }

  public static void checkNotNullFromProvides$ar$ds(Object reference) {
    checkNotNullFromProvides(reference);
  }

  public static <T> T checkNotNullFromComponent(T reference) {
    if (reference == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return reference;
  }

  public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
    if (requirement == null) {
      throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }
  }

  /** checkNotNull with a message, whose result the caller drops, as the shrinker left it. */
  public static void checkNotNull$ar$ds$40668187_3(Object reference, String errorMessage) {
    checkNotNull(reference, errorMessage);
  }
}
