package unnamed;

/** A section's configuration, stored in section rows under the section config key. */
public interface SectionConfig {}
