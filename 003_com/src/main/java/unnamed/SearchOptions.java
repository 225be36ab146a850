package unnamed;

/**
 * The search screen's options holder, as SearchActivity declares a field of it. Nothing injects or
 * sets that field and no caller reads a member of it, so it declares none.
 */
public interface SearchOptions {}
