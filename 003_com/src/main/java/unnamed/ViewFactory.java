package unnamed;

/** The header edition fragment's view factory; instances come from injection (no file builds one). */
public interface ViewFactory {}
