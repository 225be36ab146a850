/*
 * Maps a context-type wire number to an internal code: 0 gives 1, 1 gives 2, and anything else
 * gives 0 for unknown.
 */
package com.google.peoplestack.flexorgs;

public final class InternalExternalContextType {
    public static int forNumber$ar$edu$52c56ef5_0(int value) {
        switch(value) {
            case 0: {
                return 1;
            }
            case 1: {
                return 2;
            }
            default: {
                return 0;
            }
        }
    }
}
