/*
 * Checked exception holding one integer error code; fromErrorCode builds one with a blank
 * placeholder cause.
 */
package com.google.ads.interactivemedia.pal;

public final class NonceLoaderException extends Exception {
    private final int errorCode;

    public NonceLoaderException(int errorCode, Exception exception){
        // For code 104 the message reads "NonceLoader exception, errorCode : 104".
        super("NonceLoader exception, errorCode : " + errorCode, exception);
        this.errorCode = errorCode;
    }

    public static NonceLoaderException fromErrorCode(int errorCode){
        // The cause is a fresh, message-less Exception, so getCause returns non-null.
        return new NonceLoaderException(errorCode, new Exception());
    }

    public int getErrorCode(){
        return this.errorCode;
    }

    @Override
    public String getMessage(){
        return super.getMessage();
    }
}
