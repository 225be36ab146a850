// Stand-in for the desugar library's j$.net.URLEncoder: java.net.URLEncoder under the desugared
// name.
package j$.net;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class URLEncoder {
  private URLEncoder() {}

  public static String encode(String s, String enc) throws UnsupportedEncodingException {
    return java.net.URLEncoder.encode(s, enc);
  }

  public static String encode(String s, Charset charset) {
    return java.net.URLEncoder.encode(s, charset);
  }
}
