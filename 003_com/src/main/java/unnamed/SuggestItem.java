package unnamed;

import com.google.apps.dots.proto.DotsShared$ClientIcon;

/**
 * A search suggestion: its text, title, subtitle, icon and screen state. Presence bits in
 * bitField: 1 text, 0x10 icon, 0x20 subscribe action.
 */
public class SuggestItem {
  public int bitField;
  public String text = "";
  public String title = "";
  public String subtitle = "";
  public DotsShared$ClientIcon icon;
  public ScreenState state;
}
