package unnamed;

/**
 * The callbacks a search fragment's host receives (ContextualQuestionSearchActivity registers itself under this type
 * for its search fragment). No caller names a member of it, so it declares none.
 */
public interface SearchCallbacks {}
