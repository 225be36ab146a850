package unnamed;

import java.util.List;

/** What an audio story shows beside its audio: its actions and its overflow footer. */
public interface AudioStoryContent {
  List getActions();

  String getOverflowFooter();
}
