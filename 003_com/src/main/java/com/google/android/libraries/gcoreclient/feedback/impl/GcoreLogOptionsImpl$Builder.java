/*
 * Implements GcoreLogOptions$Builder without declaring any members of its own.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.libraries.gcoreclient.feedback.GcoreLogOptions$Builder;

public final class GcoreLogOptionsImpl$Builder implements GcoreLogOptions$Builder {
}
