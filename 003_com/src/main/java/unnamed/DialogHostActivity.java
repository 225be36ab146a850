package unnamed;

import android.support.v7.app.AppCompatActivity;

/**
 * An activity that has no screen of its own and only hosts the dialog it shows (the crash report
 * prompt): a plain compat activity, which the subclass's dialog is built on.
 */
public class DialogHostActivity extends AppCompatActivity {}
