// Stand-in for MediationAdapter: the members this program calls.
package com.google.ads.mediation;

public class MediationAdapter {
}
