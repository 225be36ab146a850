/*
 * Unchecked exception carrying no message, and only code in this package can construct it.
 */
package com.google.android.libraries.social.populous;

public final class GetPersonByIdException extends RuntimeException {
    GetPersonByIdException() {
    }
}
