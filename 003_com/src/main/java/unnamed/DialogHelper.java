package unnamed;

/** A screen's message dialog helper (held by the article container; nothing of it is called). */
public class DialogHelper {
}
