package googledata.experiments.mobile.newsstand_android.features;

/**
 * The shown implementation passes false as this flag's default.
 */
public interface CardUpvoteDownvoteFlags  {

  /* The card upvote downvote feature will be enabled if this flag is true. */
  boolean enabled();

}
