// Stand-in for the app's bundled copy of ICU's MessageFormat (android.icumessageformat.simple, not
// in this tree): formats a pattern with named arguments (plural and select forms included) through
// the platform's ICU MessageFormat.
package android.icumessageformat.simple;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class MessageFormat {
  private final android.icu.text.MessageFormat format;

  public MessageFormat(String pattern, Locale locale) {
    format = new android.icu.text.MessageFormat(pattern, locale);
  }

  /**
   * Appends the pattern formatted with the named arguments, given as name, value pairs from
   * {@code argsStart} on, to {@code dest}. The other arguments of the shrunk form are unused.
   */
  public void format(int argsStart, Object unused1, Object unused2, Object unused3,
      Object[] namesAndValues, MessageFormat$AppendableWrapper dest, Object unused4) {
    Map<String, Object> args = new HashMap<>();
    for (int i = argsStart; i + 1 < namesAndValues.length; i += 2) {
      args.put((String) namesAndValues[i], namesAndValues[i + 1]);
    }
    dest.append(format.format(args));
  }
}
