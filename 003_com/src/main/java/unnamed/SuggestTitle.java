package unnamed;

/** The title a suggestion row shows. */
public interface SuggestTitle {}
