package unnamed;

/** An app activity hosting fragments (the support library's fragment activity). */
public class FragmentActivity extends android.support.v4.app.FragmentActivity {
}
