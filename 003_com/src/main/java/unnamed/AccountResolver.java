package unnamed;

/** Whether an account feature applies: when its provider gives a signed-in account. */
public final class AccountResolver {
  private AccountResolver() {}

  public static boolean isEnabled(AccountProvider feature) {
    return feature != null && feature.current() != null && feature.current().account() != null;
  }
}
