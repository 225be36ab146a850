// Stand-in for the Play library's bitmap loader (the drawer's account avatars): nothing is fetched here.
package com.google.android.play.image;

public final class BitmapLoader {
}
