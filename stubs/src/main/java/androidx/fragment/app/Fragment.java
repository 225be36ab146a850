// Stand-in for AndroidX's Fragment: so far only its type, which libraries (Glide) name in their
// signatures; the program's own fragments are support library fragments.
package androidx.fragment.app;

public class Fragment {
}
