package unnamed;

/** Content an edition needs (its summary, its section) could not be loaded. */
public class ContentException extends Exception {

  public ContentException(String message) {
    super(message);
  }

  public ContentException(String message, Throwable cause) {
    super(message, cause);
  }
}
