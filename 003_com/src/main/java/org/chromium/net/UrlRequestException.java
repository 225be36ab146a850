package org.chromium.net;

import java.io.IOException;

public class UrlRequestException extends IOException {
    private final int mErrorCode;
    private final int mCronetInternalErrorCode;

    /**
     * Constructs an exception with an explicit error message.
     * @param detailMessage the detailed message
     * @param cause the cause
     */
    public UrlRequestException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
        // This constructor carries no codes, so both error codes are always 0 after it.
        mErrorCode = 0;
        mCronetInternalErrorCode = 0;
    }
}
