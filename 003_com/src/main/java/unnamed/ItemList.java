package unnamed;

/** The list of items a fragment shows (the app-block screen shows none). */
public interface ItemList {
}
