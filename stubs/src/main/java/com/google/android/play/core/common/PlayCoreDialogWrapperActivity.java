// Stand-in for Play Core's activity that launches a Play Store confirmation intent and reports
// back through the result receiver; it is only reached with a ReviewInfo from the Play Store.
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
}
