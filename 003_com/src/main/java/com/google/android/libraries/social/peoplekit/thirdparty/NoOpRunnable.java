/*
 * A Runnable whose run method returns at once and does nothing.
 */
package com.google.android.libraries.social.peoplekit.thirdparty;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
