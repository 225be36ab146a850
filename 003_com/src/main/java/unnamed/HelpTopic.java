package unnamed;

/** The help topics a screen reports as its help context ("editionInfo" of the help bundle). */
public enum HelpTopic {
  HOME
}
