// Stand-in for AndroidX's FragmentActivity: so far only its type, which libraries (Glide) name in
// their signatures.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
}
