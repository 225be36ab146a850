/*
 * Holds a reference to a captured string array in a public field, and nothing else.
 */
package com.google.android.libraries.onegoogle.account.disc;

public final class MonogramImageProvider$$Lambda$0 {
    public final String[] arg$1;

    public MonogramImageProvider$$Lambda$0(String[] strArr) {
        this.arg$1 = strArr;
    }
}
