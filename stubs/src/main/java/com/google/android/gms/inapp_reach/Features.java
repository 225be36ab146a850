// Stand-in for Features: the members this program calls.
package com.google.android.gms.inapp_reach;

public class Features {
}
