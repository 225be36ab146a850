package unnamed;

/** A fragment told which section (index and id) it shows; the plain edition fragment is one. */
public interface SectionAware {
  void setSectionIndex(Integer sectionIndex);

  void setSectionId(String sectionId);
}
