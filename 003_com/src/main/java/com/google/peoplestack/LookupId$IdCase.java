/*
 * Names which id field a LookupId holds, with ID_NOT_SET when none is set.
 */
package com.google.peoplestack;

public enum LookupId$IdCase {
    EMAIL,
    PHONE,
    PROFILE_ID,
    ID_NOT_SET;

    /**
     * Field number 0 gives ID_NOT_SET, and 1 to 3 give EMAIL, PHONE and PROFILE_ID; any other
     * number gives null.
     */
    public static LookupId$IdCase forNumber(int value) {
        switch (value) {
            case 0:
                return ID_NOT_SET;
            case 1:
                return EMAIL;
            case 2:
                return PHONE;
            case 3:
                return PROFILE_ID;
            default:
                return null;
        }
    }
}
