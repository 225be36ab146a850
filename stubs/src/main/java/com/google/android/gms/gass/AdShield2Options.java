// Stand-in for the ad shield options (what the signal collector was made with; nothing reads them
// back here).
package com.google.android.gms.gass;

public abstract class AdShield2Options {}
