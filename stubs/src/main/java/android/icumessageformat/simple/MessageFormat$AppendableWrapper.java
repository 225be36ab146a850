// Stand-in for the bundled ICU MessageFormat's output wrapper: what is formatted goes to the
// wrapped StringBuilder.
package android.icumessageformat.simple;

public final class MessageFormat$AppendableWrapper {
  private final StringBuilder builder;

  public MessageFormat$AppendableWrapper(StringBuilder builder) {
    this.builder = builder;
  }

  void append(CharSequence text) {
    builder.append(text);
  }
}
