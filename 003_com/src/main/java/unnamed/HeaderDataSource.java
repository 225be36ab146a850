package unnamed;

/** The data source a section header helper reads its header from; instances come from elsewhere. */
public interface HeaderDataSource {}
