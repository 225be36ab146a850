package unnamed;

/** A prompt card's text: its title and message. */
public class PromptText {
  public static final PromptText DEFAULT_INSTANCE = new PromptText();

  public String title = "";
  public String message = "";
}
