package unnamed;

/** An activity reached through the app's navigation (it may show the up button). */
public interface Navigable {
}
