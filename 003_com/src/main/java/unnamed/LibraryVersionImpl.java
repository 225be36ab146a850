/*
 * Keeps a library's name and version, fixed at construction, and returns them unchanged.
 */
package unnamed;

public final class LibraryVersionImpl implements LibraryVersion {
    private final String libraryName;
    private final String version;

    /**
     * Null or empty values are stored as given, unchecked.
     */
    public LibraryVersionImpl(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    @Override
    public String getLibraryName() {
        return libraryName;
    }

    @Override
    public String getVersion() {
        return version;
    }
}
