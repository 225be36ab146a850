// Stand-in for the desugar library's j$.net.URLDecoder: java.net.URLDecoder under the desugared
// name.
package j$.net;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class URLDecoder {
  private URLDecoder() {}

  public static String decode(String s, String enc) throws UnsupportedEncodingException {
    return java.net.URLDecoder.decode(s, enc);
  }

  public static String decode(String s, Charset charset) {
    return java.net.URLDecoder.decode(s, charset);
  }
}
