package unnamed;

/** Where the news widget's state (the account it was last filled for) is kept; instances come from the component. */
public interface WidgetStateStore {
}
