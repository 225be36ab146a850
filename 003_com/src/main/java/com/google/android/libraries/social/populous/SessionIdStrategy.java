/*
 * Abstract source of new select-session ids, implemented by subclasses.
 */
package com.google.android.libraries.social.populous;

public abstract class SessionIdStrategy {
   protected SessionIdStrategy() {
   }

   public abstract long newSelectSessionId();
}
