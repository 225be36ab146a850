/*
 * Each call returns a new EditionActionBuilderImpl, so builders never share state.
 */
package unnamed;

/** Edition actions. */
public final class EditionActions {
  private EditionActions() {}

  public static EditionActionBuilder createBuilder() {
    return new EditionActionBuilderImpl();
  }
}
