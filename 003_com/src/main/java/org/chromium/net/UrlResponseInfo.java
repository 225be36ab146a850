// Stand-in for Cronet's UrlResponseInfo: the response of a request.
package org.chromium.net;

import java.util.List;
import java.util.Map;

/**
 * Describes one response hop. In the engine shown, each redirect hop gets its own instance, and
 * getUrl returns the last entry of getUrlChain.
 */
public abstract class UrlResponseInfo {
    public abstract String getUrl();

    public abstract List<String> getUrlChain();

    public abstract int getHttpStatusCode();

    public abstract String getHttpStatusText();

    public abstract Map<String, List<String>> getAllHeaders();

    public abstract boolean wasCached();

    public abstract String getNegotiatedProtocol();

    public abstract long getReceivedByteCount();
}
