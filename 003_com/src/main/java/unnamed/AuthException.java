package unnamed;

import com.google.android.gms.auth.GoogleAuthException;

/** A Google account failure the user may be able to fix: GoogleAuthException under its other name. */
public class AuthException extends GoogleAuthException {
    public AuthException(String message) {
        super(message);
    }
}
