package unnamed;

/** The header edition fragment's content cache; instances come from injection (no file builds one). */
public interface ContentCache {}
