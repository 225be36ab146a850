package unnamed;

/** The header edition fragment's action logger; instances come from injection (no file builds one). */
public interface ActionLogger {}
