// Stand-in for the support library's ActionBarActivity: the older name of AppCompatActivity.
package android.support.v7.app;

public class ActionBarActivity extends AppCompatActivity {
  public ActionBarActivity() {}
}
