package com.google.android.libraries.gcoreclient.feedback;

/**
 * The builder of a feedback report's log options; its implementation declares no members.
 */
public interface GcoreLogOptions$Builder {
}
