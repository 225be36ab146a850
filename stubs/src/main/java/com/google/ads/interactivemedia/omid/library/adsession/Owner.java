// Stand-in for Owner: the members this program calls.
package com.google.ads.interactivemedia.omid.library.adsession;

public class Owner {
}
