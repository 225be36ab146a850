// Stand-in for androidx's ActivityResultRegistry: the registry of activity-result callbacks a
// ComponentActivity keeps. Its callers here only hold it (the home activity hands it to its result
// handler), so it registers nothing.
package androidx.activity.result;

public class ActivityResultRegistry {
  public ActivityResultRegistry() {}
}
