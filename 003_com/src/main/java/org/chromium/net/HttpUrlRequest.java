package org.chromium.net;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Asynchronous Http request.
 */
@Deprecated
@SuppressWarnings("javadoc")
public interface HttpUrlRequest {

    /**
     * Starts the request.
     */
    void start();

    /**
     * Cancels the request.
     */
    void cancel();

    /**
     * Returns the HTTP status code.
     */
    int getHttpStatusCode();

    /**
     * Returns the url of the request.
     */
    String getUrl();

    /**
     * Returns the content of the HTTP response body.
     */
    ByteBuffer getByteBuffer();

    /**
     * Returns the content type as HTTP response header.
     */
    String getContentType();

    /**
     * Returns the content length from HTTP response header.
     */
    long getContentLength();

    /**
     * Sets the Content Length Limit to be used while processing the
     * HTTP response.
     *
     * @param limit the content length limit.
     * @param isUnlimited indicates whether or not the content's length is unlimited.
     */
    void setContentLengthLimit(long limit, boolean isUnlimited);

    /**
     * Returns the string representation of the negotiated protocol.
     */
    String getNegotiatedProtocol();

    /**
     * Returns the request error, if any.
     */
    IOException getException();

    /**
     * Sets the offset for retrieving data.
     */
    void setOffset(long offset);
}
