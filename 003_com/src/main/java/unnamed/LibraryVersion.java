package unnamed;

/** A library's name and version, as its registrar reports it. */
public interface LibraryVersion {
    String getLibraryName();

    String getVersion();
}
