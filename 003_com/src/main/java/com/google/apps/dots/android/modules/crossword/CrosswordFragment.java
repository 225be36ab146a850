/*
 * Drives the daily crossword screen. It loads today's puzzle from a puzzle store, or uses one
 * already in the fragment state. It builds a grid of cell views row by row, ties each cell to at
 * most one across and one down clue, and shows the clues in a horizontally paging list. The
 * current clue index, current direction and last selected cell are shared state, and cell touches,
 * clue-list swipes, the across/down labels and menu actions all route through updateClueIndex,
 * updateClueToggle and focusView to keep them in step. When the view is destroyed, the non-empty
 * cells are saved to a local proto store stamped with today's date, and setUpPuzzle restores them
 * only when that stamp matches today.
 */
package com.google.apps.dots.android.modules.crossword;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.storage.protostore.ProtoDataStore;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.lottieanimation.CacheableLottieAnimationView;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.proto.DotsCrosswords$ClientCrosswordPuzzle;
import com.google.apps.dots.proto.DotsCrosswords$CrosswordDirection;
import com.google.apps.dots.proto.DotsCrosswords$CrosswordItem;
import com.google.apps.dots.proto.DotsCrosswords$CrosswordPuzzle;
import com.google.apps.dots.proto.DotsCrosswords$CrosswordSquare;
import com.google.apps.dots.proto.DotsCrosswords$CrosswordSquare$Builder;
import com.google.apps.dots.proto.DotsCrosswords$CrosswordState;
import com.google.apps.dots.proto.DotsCrosswords$CrosswordState$Builder;
import com.google.apps.dots.proto.DotsShared$AnimatedVectorImage;
import com.google.apps.dots.proto.DotsShared$AnimatedVectorImage$Builder;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$Text;
import com.google.apps.dots.proto.DotsShared$KnowledgeCard;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import android.support.v7.widget.RecyclerView$ItemDecoration;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.support.v7.widget.RecyclerView$State;
/** UI fragment for Crossword pane. */
public class CrosswordFragment extends Hilt_CrosswordFragment<CrosswordFragmentState>
    implements HomeTabFragment {

  private static final Logd logd = Logd.get(CrosswordFragment.class);

  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/modules/crossword/CrosswordFragment");

  /**
   * All across clues followed by all down clues. Positions from downCluesStartIndex on are down
   * clues, and currentClueIndex and each cell's clue data index into this list.
   */
  List<DotsCrosswords$CrosswordItem> clueList;
  /**
   * Rebuilt empty by setUpPuzzle and filled by the CrosswordHelper reveal and fill calls.
   */
  public List<DotsCrosswords$CrosswordItem> revealedClues;
  /**
   * Membership here decides the revealed flag written for each cell in onDestroyView.
   */
  public List<CrosswordCellView> revealedCells;
  private TextView acrossText;
  private TextView downText;

  private TextView hintButton;
  public LinearLayout crosswordContainer;
  public RecyclerView clueRecyclerView;
  /**
   * The cell that last took focus, or null. The layout listener clears it when the cell loses
   * focus or the view grows taller.
   */
  public CrosswordCellView lastSelectedView;
  /**
   * Starts at 0, so the first layout pass with a non-zero height always counts as growth and
   * clears the selection.
   */
  public int lastKnownHeight;
  /**
   * Equals the number of across clues, which is also the index of the first down clue in clueList.
   */
  public int downCluesStartIndex;
  /**
   * Stays null until set from the fragment state or loaded in updateViews. setUpPuzzle refuses to
   * run without it.
   */
  public DotsCrosswords$CrosswordPuzzle puzzle = null;

  public ViewGroup movesWithKeyboard;
  public ViewGroup puzzleAndToolbarContainer;
  private NestedScrollView scrollView;
  /**
   * Shared with CrosswordHelper and the touch listener, so every cell selection goes through the
   * same clue-picking logic.
   */
  public CrosswordSelectCellRunnable selectCellRunnable;
  private ImageView internalFeedbackButton;
  /**
   * Kept in a field so onDestroyView can remove the same instance it added.
   */
  private RecyclerView$OnScrollListener scrollListener;
  public View appBar;

  public CacheableLottieAnimationView winnerAnimationView;
  public View loadingView;
  public ActionMessage errorView;
  /**
   * Children of the first root node from the hints store. Null until the fetch succeeds, and the
   * hint button retries the fetch while it is null.
   */
  public List<DotsSyncV3$Node> crosswordHintGroupNodes;
  /**
   * Keyed by clue item. Written when the hint dialog is dismissed and read back as NUM_HINTS_SEEN,
   * so a reopened dialog starts where the user left off; a missing key means 0.
   */
  public final HashMap<DotsCrosswords$CrosswordItem, Integer> numHintMessagesSeenForClue =
      new HashMap<>();

  /**
   * Only set to true, in the puzzle-filled listener, so the incorrect-fill dialog appears at most
   * once per fragment instance, even after the puzzle is cleared.
   */
  public boolean puzzleFilledIncorrectlyDialogShown = false;
  /**
   * Set by the fill-answers menu item and cleared by the clear item. While true, a completed
   * puzzle is locked without any celebration.
   */
  public boolean puzzleRevealed = false;
  /**
   * True only when today's saved state was restored and the grid is still complete, so reopening a
   * finished puzzle does not celebrate again.
   */
  public boolean completedPuzzleFromSavedState = false;
  public int currentClueIndex = 0;
  /**
   * 2 for across and 3 for down, matching the values passed to updateClueToggle.
   */
  public int currentDirection;
  @Inject public Context appContext;
  @Inject public ActionMessageFillerUtil actionMessageFillerUtil;
  @Inject public ProtoStore protoStore;
  @Inject public MemoryUtil memoryUtil;
  public final CrosswordUtil crosswordUtil = new CrosswordUtil();

  /**
   * Runs on every layout pass. It positions the clue bar, keeps the selected cell scrolled into
   * view and drops the selection when the view gets taller.
   */
  private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
      new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public final void onGlobalLayout() {
          // Only add offset to move with keyboard view if the recyclerview has things in it.
          if (getView() != null
              && clueRecyclerView.getAdapter() != null
              && clueRecyclerView.getAdapter().getItemCount() > 0) {

            int totalHeight = getView().getHeight();
            int crosswordHeight = getTotalVisualHeight(crosswordContainer);
            int toolbarHeight = getTotalVisualHeight(appBar);
            int clueButtonListHeight = movesWithKeyboard.getHeight();
            // For example, a total of 2000, a grid of 1200, a toolbar of 200 and a clue bar of 300
            // leave 300 spare, so the bar moves up 300 to sit under the grid. A result of -100
            // means the content overflows, and min keeps the translation at 0.
            int hiddenContentHeight =
                totalHeight - crosswordHeight - toolbarHeight - clueButtonListHeight;
            // Only ever translate upwards, never downwards.
            movesWithKeyboard.setTranslationY(Math.min(0, -hiddenContentHeight));
            // Pad the bottom of the puzzle view by the height of the view that moves with the
            // keyboard.
            puzzleAndToolbarContainer.setPadding(
                puzzleAndToolbarContainer.getPaddingLeft(),
                puzzleAndToolbarContainer.getPaddingTop(),
                puzzleAndToolbarContainer.getPaddingRight(),
                movesWithKeyboard.getHeight());
          } else {
            // With no adapter or no clues there is nothing to make room for, so any earlier shift
            // is undone.
            movesWithKeyboard.setTranslationY(0);
          }
          // Keep the selected cell in view while it still has focus; otherwise drop it.
          if (lastSelectedView != null && lastSelectedView.hasFocus()) {
            // focusView re-runs its scroll logic, so the focused cell stays visible after the
            // layout changes.
            focusView(null, getCurrentCrosswordItem(), lastSelectedView);
          } else {
            lastSelectedView = null;
          }
          // If the view has grown since the last layout, drop the selection.
          if (lastKnownHeight < getView().getHeight()) {
            if (lastSelectedView != null) {
              // Clear focus.
              lastSelectedView.clearFocus();
            }
            lastSelectedView = null;
          }
          // Update lastKnownHeight.
          lastKnownHeight = getView().getHeight();
        }
      };

  public CrosswordFragment() {
    // Passes the key under which the fragment state is saved and the layout to inflate.
    super(null, "CrosswordFragment_state", R.layout.crossword_fragment);
  }

  /**
   * A local store named "crossword_state", which yields the default state when nothing has been
   * saved. onDestroyView writes it and setUpPuzzle reads it.
   */
  private final ProtoDataStore<DotsCrosswords$CrosswordState> getCrosswordStateStore() {
    return protoStore.getLocalStore(
        null, DotsCrosswords$CrosswordState.DEFAULT_INSTANCE, "crossword_state");
  }

  /**
   * Height plus the top and bottom margins when the layout params carry margins, for example 100 +
   * 8 + 8 = 116. Other views count their height only.
   */
  public static int getTotalVisualHeight(View view) {
    int height = view.getHeight();
    if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      height +=
          ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin
              + ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
    }
    return height;
  }

  @Override
  public final boolean useFavoriteSearchZeroState() {
    return false;
  }

  @Override
  protected final Logd logd() {
    return logd;
  }

  @Override
  public final boolean getHasOptionsMenu() {
    return true;
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.crossword_menu, menu);
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Builds a fresh state on each call, so the saved squares are exactly the cells holding text
    // at the moment of teardown.
    DotsCrosswords$CrosswordState$Builder data =
        (DotsCrosswords$CrosswordState$Builder)
            DotsCrosswords$CrosswordState.DEFAULT_INSTANCE.createBuilder();
    // Today's date string parsed as an int. setUpPuzzle compares it with the same parse when
    // restoring, and a non-numeric date throws NumberFormatException here.
    long updateTimeStamp = Integer.parseInt(crosswordUtil.getTodaysDate());
    // A builder that was already built is copied before it is mutated, so an instance already
    // handed out never changes.
    if (data.isBuilt) {
      data.copyOnWriteInternal();
      data.isBuilt = false;
    }
    DotsCrosswords$CrosswordState stateInstance = (DotsCrosswords$CrosswordState) data.instance;
    // Each field is written together with its presence bit in bitField0_.
    stateInstance.bitField0_ |= 4;
    stateInstance.updateTimeStampUs_ = updateTimeStamp;
    // y is the row index and x the column index, which is the same order restore uses:
    // getChildAt(y), then getChildAt(x).
    for (int y = 0; y < crosswordContainer.getChildCount(); y++) {
      LinearLayout rowLayout = (LinearLayout) crosswordContainer.getChildAt(y);
      for (int x = 0; x < rowLayout.getChildCount(); x++) {
        CrosswordCellView cellView = (CrosswordCellView) rowLayout.getChildAt(x);
        // Empty cells are not saved, so after a restore they keep the blank text that setUpPuzzle
        // gave them.
        if (!Platform.stringIsNullOrEmpty(cellView.getText())) {
          DotsCrosswords$CrosswordSquare$Builder square =
              (DotsCrosswords$CrosswordSquare$Builder)
                  DotsCrosswords$CrosswordSquare.DEFAULT_INSTANCE.createBuilder();
          if (square.isBuilt) {
            square.copyOnWriteInternal();
            square.isBuilt = false;
          }
          DotsCrosswords$CrosswordSquare squareInstance =
              (DotsCrosswords$CrosswordSquare) square.instance;
          squareInstance.bitField0_ |= 1;
          squareInstance.x_ = x;
          squareInstance.bitField0_ |= 2;
          squareInstance.y_ = y;
          squareInstance.bitField0_ |= 4;
          squareInstance.value_ = cellView.getText();
          squareInstance.bitField0_ |= 8;
          // Marks the square as revealed, so a restore re-reveals it through CrosswordHelper
          // instead of just setting its text.
          squareInstance.revealed_ = revealedCells.contains(cellView);
          DotsCrosswords$CrosswordSquare builtSquare =
              (DotsCrosswords$CrosswordSquare) square.build();
          if (data.isBuilt) {
            data.copyOnWriteInternal();
            data.isBuilt = false;
          }
          DotsCrosswords$CrosswordState dataInstance =
              (DotsCrosswords$CrosswordState) data.instance;
          Internal$ProtobufList<DotsCrosswords$CrosswordSquare> squares = dataInstance.squares_;
          if (!squares.isModifiable()) {
            dataInstance.squares_ = GeneratedMessageLite.mutableCopy(squares);
          }
          dataInstance.squares_.add(builtSquare);
          // For cells that hold text, the text watcher and key listener are detached as their
          // square is saved.
          cellView.crosswordInput.removeTextChangedListener(cellView.textWatcher);
          cellView.textWatcher = null;
          cellView.crosswordInput.setOnKeyListener(null);
        }
      }
    }
    // Removes the scroll and layout listeners so they do not run against a view that is gone.
    clueRecyclerView.removeOnScrollListener(scrollListener);
    getView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    // The write replaces the stored state, ignoring the old value, and runs on the CPU queue. If
    // no puzzle was ever laid out, the grid has no rows and an empty state stamped with today's
    // date is saved.
    getCrosswordStateStore().updateData(crosswordState -> {
      return (DotsCrosswords$CrosswordState) data.build();
    }, Queues.cpu());
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Clears both flags so a later correct fill celebrates again, then rebuilds an empty grid
    // without restoring the saved state.
    if (item.getItemId() == R.id.crossword_menu_clear) {
      puzzleRevealed = false;
      completedPuzzleFromSavedState = false;
      setUpPuzzle(false);
      return true;
    }

    if (item.getItemId() == R.id.crossword_menu_fill_answers) {
      // Set before the fill so the puzzle-filled listener treats the completion as revealed and
      // shows no celebration.
      puzzleRevealed = true;
      CrosswordHelper.fillAndLockPuzzle$ar$class_merging(
          getContext(),
          crosswordContainer,
          clueList,
          downCluesStartIndex,
          selectCellRunnable,
          revealedClues,
          revealedCells);
      closeKeyboard();
      return true;
    }
    if (item.getItemId() == R.id.crossword_menu_reveal_letter) {
      // Reveals the letter in the last selected cell for the current clue.
      CrosswordHelper.revealCell$ar$class_merging$ar$ds(getContext(), crosswordContainer,
          lastSelectedView, getCurrentCrosswordItem(),
          clueList, downCluesStartIndex, selectCellRunnable, revealedClues, revealedCells);
      return true;
    }
    if (item.getItemId() == R.id.crossword_menu_reveal_word) {
      CrosswordHelper.revealClue$ar$class_merging(getContext(), crosswordContainer,
          getCurrentCrosswordItem(),
          clueList, downCluesStartIndex, selectCellRunnable, revealedClues, revealedCells);
      // After the word is revealed, the text listeners are re-registered for the clue's direction.
      // A direction that maps to 0 is treated as 1, as elsewhere.
      CrosswordHelper.updateAllCellTextListenersForDirection$ar$class_merging$ar$edu(
          crosswordContainer,
          DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(
                  getCurrentCrosswordItem().direction_) == 0
              ? 1
              : DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(
                  getCurrentCrosswordItem().direction_),
          clueList,
          downCluesStartIndex,
          selectCellRunnable,
          revealedClues,
          revealedCells);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onTabReselected() {
    // No-op
  }

  @Override
  public final void onViewCreated(View view) {
    puzzleAndToolbarContainer = (ViewGroup) view.findViewById(R.id.puzzle_and_toolbar_container);
    crosswordContainer = (LinearLayout) view.findViewById(R.id.crossword_rows);
    acrossText = (TextView) view.findViewById(R.id.across_clues);
    downText = (TextView) view.findViewById(R.id.down_clues);
    clueRecyclerView = (RecyclerView) view.findViewById(R.id.clue_recycler_view);
    hintButton = (TextView) view.findViewById(R.id.hint_button);
    scrollView = (NestedScrollView) view.findViewById(R.id.scroll_view);
    appBar = view.findViewById(R.id.appbar);
    movesWithKeyboard = (ViewGroup) view.findViewById(R.id.moves_with_keyboard_view_group);
    internalFeedbackButton = (ImageView) view.findViewById(R.id.crossword_feedback);
    winnerAnimationView = (CacheableLottieAnimationView) view.findViewById(R.id.winner_animation);
    loadingView = view.findViewById(R.id.loading);
    errorView = (ActionMessage) view.findViewById(R.id.error_view);
    // Created before the event listeners below, which use it.
    selectCellRunnable = new CrosswordSelectCellRunnable(this);

    // A touched square goes through the selection runnable with no clue given, so the runnable
    // picks the best clue for that cell.
    EventSender.addListener(
        getLifecycleActivity(),
        CrosswordSquareTouchTreeEvent.class,
        event -> {
          CrosswordSquareTouchTreeEvent crosswordEvent = event;
          selectCellRunnable.run(crosswordEvent.view, null);
          return EventResult.CONSUME;
        });

    EventSender.addListener(
        getLifecycleActivity(),
        CrosswordHintDialogDismissTreeEvent.class,
        event -> {
          CrosswordHintDialogDismissTreeEvent dismissEvent =
              event;
          // Stores how many hint messages were seen, under the clue that was current when the
          // dialog closed.
          numHintMessagesSeenForClue.put(getCurrentCrosswordItem(), dismissEvent.numHintMessagesSeen);
          if (getLifecycleActivity() != null) {
            // Refocus the last selected cell and reopen the keyboard once the hint dialog closes.
            focusView(null, getCurrentCrosswordItem(), lastSelectedView);
            InputMethodManager imm =
                (InputMethodManager)
                    getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles the soft input with flag value 1 so typing into the refocused cell can go
            // on.
            imm.toggleSoftInput(1, 0);
          }
          return EventResult.CONSUME;
        });

    EventSender.addListener(
        getLifecycleActivity(),
        CrosswordPuzzleFilledTreeEvent.class,
        event -> {
          // A correct fill locks the grid and celebrates, unless the answers were revealed or
          // today's finished state was restored. An incorrect fill shows its dialog at most once.
          if (event.isPuzzleCompleted) {
            // Lock the puzzle and show a congratulations message.
            if (!puzzleRevealed && !completedPuzzleFromSavedState) {
              CrosswordHelper.fillAndLockPuzzle$ar$class_merging(
                  getContext(),
                  crosswordContainer,
                  clueList,
                  downCluesStartIndex,
                  selectCellRunnable,
                  revealedClues,
                  revealedCells);
              // Low-RAM devices get a plain dialog instead of the animation.
              if (memoryUtil.isLowRamDevice()) {
                new AlertDialog.Builder(getLifecycleActivity())
                    .setTitle(R.string.congratulations_dialog_title)
                    .setMessage(R.string.congratulations_dialog_message)
                    .setPositiveButton(R.string.ok, null)
                    .create()
                    .show();
              } else {
                // Rewinds to the start so the animation plays from the beginning on each
                // completion.
                winnerAnimationView.setProgress(0.0f);
                DotsShared$AnimatedVectorImage$Builder animationBuilder =
                    (DotsShared$AnimatedVectorImage$Builder)
                        DotsShared$AnimatedVectorImage.DEFAULT_INSTANCE.createBuilder();
                if (animationBuilder.isBuilt) {
                  animationBuilder.copyOnWriteInternal();
                  animationBuilder.isBuilt = false;
                }
                DotsShared$AnimatedVectorImage animation =
                    (DotsShared$AnimatedVectorImage) animationBuilder.instance;
                animation.resourceType_ = 2;
                animation.bitField0_ |= 1;
                animation.bitField0_ |= 0x10;
                animation.width_ = 0;
                animation.bitField0_ |= 0x20;
                animation.height_ = 0;
                animation.bitField0_ |= 4;
                animation.attachmentId_ = "CCciC0NCUVNBZ2dDS0FBUAE";
                winnerAnimationView.setAnimation(
                    (DotsShared$AnimatedVectorImage) animationBuilder.build());
                winnerAnimationView.setVisibility(View.VISIBLE);
                winnerAnimationView.play$ar$ds$798dee56_0();
              }
            }
          } else if (!puzzleFilledIncorrectlyDialogShown) {
            new AlertDialog.Builder(getLifecycleActivity())
                .setTitle(R.string.puzzle_filled_dialog_title)
                .setMessage(R.string.puzzle_filled_dialog_message)
                .setPositiveButton(R.string.return_to_puzzle, null)
                .create()
                .show();
            puzzleFilledIncorrectlyDialogShown = true;
          }
          return EventResult.CONSUME;
        });
    // With a puzzle already in hand, the grid is built and the saved state restored at once.
    // Otherwise updateViews does it after loading.
    if (puzzle != null) {
      setUpPuzzle(true);
    }

    LinearLayoutManager layoutManager =
        new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

    clueRecyclerView.setLayoutManager(layoutManager);
    clueRecyclerView.addItemDecoration(new RecyclerView$ItemDecoration() {
      @Override
      public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
          RecyclerView$State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Adds a half-padding gap to the right of each clue card.
        outRect.right =
            view.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.card_inner_content_half_padding);
      }
    });
    // Add snap helper for paging
    PagerSnapHelper snapHelper = new PagerSnapHelper();
    // Makes the horizontal list snap to one clue card at a time.
    snapHelper.attachToRecyclerView(clueRecyclerView);
    scrollListener =
        new RecyclerView$OnScrollListener() {
          @Override
          public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // On each scroll, the snapped card becomes the current clue when it differs.
            // updateClueIndex scrolls the list itself, and the inequality check stops that from
            // re-entering.
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView != null) {
              int snapPosition = layoutManager.getPosition(snapView);
              if (currentClueIndex != snapPosition) {
                updateClueIndex(snapPosition, null);
              }
            }
          }
        };
    clueRecyclerView.addOnScrollListener(scrollListener);

    acrossText.setOnClickListener(
        new SafeOnClickListener() {
          @Override
          public final void onClickSafely(View view, Activity activity) {
            // 2 selects across and jumps to the first across clue.
            updateClueToggle(2, true);
          }
        });

    downText.setOnClickListener(
        new SafeOnClickListener() {
          @Override
          public final void onClickSafely(View view, Activity activity) {
            // 3 selects down and jumps to the first down clue, at downCluesStartIndex.
            updateClueToggle(3, true);
          }
        });

    view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
  }

  /**
   * Needs a non-null puzzle. It fetches only while no hints are held, and its callbacks are bound
   * to the fragment's lifetime token.
   */
  public final void retrieveHints() {
    Preconditions.checkNotNull$ar$ds$ca384cd1_3(puzzle);
    if (crosswordHintGroupNodes == null) {
      Futures.addCallback(
          NSInject.get(CrosswordHintsStore.class).get(lifetimeScope.token(),
            crosswordUtil.getTodaysDate()),
          new FutureCallback<DotsSyncV3$Root>() {
            @Override
            public final void onSuccess(DotsSyncV3$Root root) {
              // A missing or empty root leaves the hints null, so the hint button retries the
              // fetch on its next click.
              if (root != null && root.rootNode_.size() > 0) {
                crosswordHintGroupNodes = root.rootNode_.get(0).child_;
                // Restyles the hint button for whichever clue is current when the hints arrive.
                updateHintButton(getCurrentCrosswordItem());
              }
            }

            @Override
            public final void onFailure(Throwable t) {
              logger.atSevere().withCause(t)
                  .log("CrosswordFragment updateViews - Failed to retrieve hints");
            }
          }, lifetimeScope.token());
    }
  }

  /**
   * Returns one CrosswordHint per child of the hint node matching the clue's id. The list is empty
   * when hintNodes is null or no node matches, and updateHintButton relies on that emptiness.
   */
  public static ArrayList<CrosswordHint> makeHintsListForItem(
      List<DotsSyncV3$Node> hintNodes, DotsCrosswords$CrosswordItem currentClue) {
    ArrayList<CrosswordHint> hintsList = new ArrayList<>();
    DotsSyncV3$Node currentClueHintNode = null;
    // first find node corresponding to currentClue
    if (hintNodes != null) {
      for (DotsSyncV3$Node hintNode : hintNodes) {
        // Skips nodes without the crossword-item presence bit. The first node whose item id equals
        // the clue's id is used.
        if ((hintNode.bitField3_ & 0x2000) != 0) {
          DotsCrosswords$CrosswordItem hintClue = hintNode.crosswordItem_;
          if (hintClue == null) {
            hintClue = DotsCrosswords$CrosswordItem.DEFAULT_INSTANCE;
          }
          if (hintClue.id_.equals(currentClue.id_)) {
            currentClueHintNode = hintNode;
            break;
          }
        }
      }
    }
    if (currentClueHintNode != null) {
      // Each child container becomes one hint. Any kind it lacks stays null, or "" for the text.
      for (DotsSyncV3$Node hintContainer : currentClueHintNode.child_) {
        String hintText = "";
        DotsShared$Item$Value$Image image = null;
        DotsShared$PostSummary postSummary = null;
        DotsShared$WebPageSummary webPageSummary = null;
        DotsShared$KnowledgeCard knowledgeCard = null;
        // Within one container, a later item of the same kind replaces an earlier one. For
        // example, a text item and an image item yield a hint of (text, image, null, null, null).
        for (DotsSyncV3$Node hintItem : hintContainer.child_) {
          if ((hintItem.bitField3_ & 0x20) != 0) {
            DotsShared$Item$Value$Text text = hintItem.text_;
            if (text == null) {
              text = DotsShared$Item$Value$Text.DEFAULT_INSTANCE;
            }
            hintText = text.value_;
          }
          if ((hintItem.bitField1_ & 0x20000) != 0) {
            image = hintItem.image_;
            if (image == null) {
              image = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
            }
          }
          if ((hintItem.bitField0_ & 0x10) != 0) {
            postSummary = hintItem.postSummary_;
            if (postSummary == null) {
              postSummary = DotsShared$PostSummary.DEFAULT_INSTANCE;
            }
          }
          if ((hintItem.bitField0_ & 0x100) != 0) {
            webPageSummary = hintItem.webPageSummary_;
            if (webPageSummary == null) {
              webPageSummary = DotsShared$WebPageSummary.DEFAULT_INSTANCE;
            }
          }
          if ((hintItem.bitField1_ & 0x8000) != 0) {
            knowledgeCard = hintItem.knowledgeCard_;
            if (knowledgeCard == null) {
              knowledgeCard = DotsShared$KnowledgeCard.DEFAULT_INSTANCE;
            }
          }
        }
        hintsList.add(
            new CrosswordHint(
                hintText, image, postSummary, webPageSummary, knowledgeCard));
      }
    }
    return hintsList;
  }

  /**
   * Starts on the clue numbered "1". That is the first across clue if its display number is "1",
   * otherwise the first down clue if that is "1", and otherwise the first across clue. It needs at
   * least one clue.
   */
  public final void selectFirstClue() {
    boolean acrossHasOne =
        (clueList.get(0).bitField0_ & 8) != 0
            && clueList.get(0).displayNumber_.equals(Integer.toString(1));
    boolean downHasOne =
        (clueList.get(downCluesStartIndex).bitField0_ & 8) != 0
            && clueList.get(downCluesStartIndex).displayNumber_.equals(Integer.toString(1));
    DotsCrosswords$CrosswordItem crosswordItem =
        !acrossHasOne && downHasOne ? clueList.get(downCluesStartIndex) : clueList.get(0);
    int itemDirection =
        DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(crosswordItem.direction_);
    // With index update on, the toggle sets the index to 0 or downCluesStartIndex, which is where
    // the chosen clue sits.
    updateClueToggle(itemDirection == 0 ? 1 : itemDirection, true);
    int y = crosswordItem.startY_;
    CrosswordCellView cellOne =
        (CrosswordCellView)
            ((LinearLayout) crosswordContainer.getChildAt(y)).getChildAt(crosswordItem.startX_);
    // Colors the chosen clue's cells and marks its start cell as selected.
    CrosswordHelper.updateCellColors(
        getContext(), crosswordContainer, clueList, crosswordItem, cellOne);
  }

  public final void setUpPuzzle(boolean checkSavedState) {
    // Resets the index and the revealed lists, so a clear from the menu also forgets every reveal.
    Preconditions.checkState(puzzle != null, "Must have a valid puzzle");
    currentClueIndex = 0;
    revealedCells = new ArrayList<>();
    revealedClues = new ArrayList<>();

    // Setup cell UI
    Context context = getContext();

    int width = puzzle.width_;
    int height = puzzle.height_;
    LinearLayout crosswordRowsContainer = crosswordContainer;
    Preconditions.checkArgument(width > 0 && height > 0, "Dimensions must be at least 1x1");
    crosswordRowsContainer.removeAllViews();
    Resources res = context.getResources();
    // The available width is split evenly across the columns, less the borders, and capped at the
    // default square size. For example, 1080 - 2*32 = 1016, 1016 / 15 = 67, 67 - 2*2 = 63, and
    // min(63, 80) = 63.
    int totalContainerWidth =
        AndroidUtil.getWindowWidth(context)
            - 2 * res.getDimensionPixelOffset(R.dimen.card_inner_content_padding);
    int cellWidth = totalContainerWidth / width;
    int squareMargin =
        2 * res.getDimensionPixelOffset(R.dimen.crossword_border_size);
    int squareSize =
        Math.min(
            cellWidth - squareMargin, res.getDimensionPixelOffset(R.dimen.crossword_square_size));

    // Create empty puzzle.
    for (int i = 0; i < height; i++) {
      LinearLayout row = new LinearLayout(context);
      row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      for (int j = 0; j < width; j++) {
        View cell = getLayoutInflater().inflate(R.layout.crossword_square,
            crosswordRowsContainer, false);
        cell.getLayoutParams().height = squareSize;
        cell.getLayoutParams().width = squareSize;
        row.addView(cell);
        cell.setEnabled(false);
      }
      crosswordRowsContainer.addView(row);
    }

    // 2 is ACROSS and 3 is DOWN.
    List<DotsCrosswords$CrosswordItem> acrossClues = CrosswordHelper.getDirectionClues$ar$edu(
        puzzle.items_, 2);
    List<DotsCrosswords$CrosswordItem> downClues = CrosswordHelper.getDirectionClues$ar$edu(
        puzzle.items_, 3);

    clueList = new ArrayList<>();
    clueList.addAll(acrossClues);
    clueList.addAll(downClues);
    // The across clues come first, so their count marks where the down clues begin.
    downCluesStartIndex = acrossClues.size();

    Context context2 = getContext();
    LinearLayout crosswordToolbar = crosswordContainer;
    List<DotsCrosswords$CrosswordItem> clues = clueList;
    Preconditions.checkState(
        crosswordToolbar.getChildCount() > 0, "Crossword must be populated with empty cells.");
    // Walks each clue's word from its start cell. It puts the clue's number on the start cell and
    // records this clue index in a free slot of each cell.
    for (int i = 0; i < clues.size(); i++) {
      DotsCrosswords$CrosswordItem item = clues.get(i);
      int y = item.startY_;
      int x = item.startX_;
      ((CrosswordCellView) ((LinearLayout) crosswordToolbar.getChildAt(y)).getChildAt(x))
          .numberView.setText(item.displayNumber_);
      for (int j = 0; j < item.word_.length(); j++) {
        CrosswordCellView cell = (CrosswordCellView) ((LinearLayout)
            crosswordToolbar.getChildAt(y)).getChildAt(x);
        cell.setBackgroundColor(ContextCompat.getColor(context2, R.color.white));
        cell.setEnabled(true);
        int itemDirection =
            DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(item.direction_);
        int clueDirection = itemDirection != 0 ? itemDirection : 1;
        CrosswordClueSet clueSet = cell.clueSet;
        Preconditions.checkArgument(i >= 0, " Clue index must be at least 0.");
        // A cell holds at most two clue slots, filled in order. A third clue with a different
        // index throws, so each cell carries at most two clues.
        if (clueSet.clue1 == null || clueSet.clue2 == null) {
          CrosswordClueSet$ClueData clueData = CrosswordClueSet$ClueData.create$ar$edu$a521ee23_0(i,
              clueDirection, j);
          if (clueSet.clue1 == null) {
            clueSet.clue1 = clueData;
          } else {
            clueSet.clue2 = clueData;
          }
        } else if (i != ((AutoValue_CrosswordClueSet_ClueData) clueSet.clue1).index
            && i != ((AutoValue_CrosswordClueSet_ClueData) clueSet.clue2).index) {
          throw new IllegalStateException(
              "Cell must have at most one ACROSS clue and one DOWN clue associated with it.");
        }
        String newText = "";
        cell.setText(newText);
        // Direction 2 (across) moves to the next column and 3 (down) to the next row. For example,
        // an across clue starting at x=3, y=0 with a 4-letter word covers x=3..6 of row 0. A
        // direction mapped to 1 does not move.
        switch (clueDirection - 1) {
          case 1:
            x++;
            break;
          case 2:
            y++;
            break;
          default:
            break;
        }
      }
    }
    if (clueRecyclerView.getVisibility() != View.VISIBLE) {
      clueRecyclerView.setVisibility(View.VISIBLE);
    }
    ClueAdapter clueAdapter = new ClueAdapter(clueList);
    clueRecyclerView.setAdapter(clueAdapter);

    // The first clue is selected before the hint fetch, so the hint button is styled for that clue
    // once hints arrive.
    selectFirstClue();
    retrieveHints();
    hintButton.setOnClickListener(
        new SafeOnClickListener() {
          @Override
          public final void onClickSafely(View view, Activity activity) {
            // With hints loaded, opens the dialog for the current clue with its text, number,
            // hints and the seen count, which is 0 when unset. Without hints, it only retries the
            // fetch.
            if (crosswordHintGroupNodes != null) {
              DotsCrosswords$CrosswordItem currClue = getCurrentCrosswordItem();
              ArrayList<CrosswordHint> hintsList =
                  makeHintsListForItem(crosswordHintGroupNodes, currClue);
              CrosswordHintDialogFragment dialogFragment = new CrosswordHintDialogFragment();
              Bundle bundle = new Bundle();
              bundle.putString("CROSSWORD_CLUE", currClue.clue_);
              bundle.putString("DISPLAY_NUM", currClue.displayNumber_);
              bundle.putParcelableArrayList("HINTS_LIST", hintsList);
              bundle.putInt("NUM_HINTS_SEEN",
                  numHintMessagesSeenForClue.containsKey(currClue)
                      ? numHintMessagesSeenForClue.get(currClue)
                      : 0);

              dialogFragment.setArguments(bundle);
              dialogFragment.show(getLifecycleActivity().getSupportFragmentManager(), null);
            } else {
              retrieveHints();
            }
          }
        });

    // Reset the puzzle as per the lastSaved state.
    if (checkSavedState) {
      ListenableFuture<DotsCrosswords$CrosswordState> savedStateFuture =
          getCrosswordStateStore().getData();
      Futures.addCallback(
          savedStateFuture,
          new FutureCallback<DotsCrosswords$CrosswordState>() {
            @Override
            public final void onSuccess(DotsCrosswords$CrosswordState crosswordState) {
              String todaysDate = crosswordUtil.getTodaysDate();
              // Restores only a state stamped with today's parsed date. A state from another day
              // leaves the grid empty.
              if (crosswordState != null
                  && crosswordState.updateTimeStampUs_ == Integer.parseInt(todaysDate)) {
                // Set before the squares are applied, then cleared below if the grid turns out
                // incomplete.
                completedPuzzleFromSavedState = true;
                List<DotsCrosswords$CrosswordSquare> squares = crosswordState.squares_;
                for (int count = 0; count < squares.size(); count++) {
                  DotsCrosswords$CrosswordSquare aSquare = squares.get(count);
                  CrosswordCellView cell =
                      (CrosswordCellView)
                          ((LinearLayout) crosswordContainer.getChildAt(aSquare.y_))
                              .getChildAt(aSquare.x_);
                  if (aSquare.revealed_) {
                    // A revealed square is revealed again through the helper, using the best clue
                    // for the cell, so it is locked as before. Other squares just get their saved
                    // text.
                    CrosswordHelper.revealCell$ar$class_merging$ar$ds(getContext(),
                        crosswordContainer, cell, clueList.get(cell.getBestClueIndex$ar$edu(false,
                                currentClueIndex, currentDirection)),
                        clueList, downCluesStartIndex, selectCellRunnable, revealedClues,
                        revealedCells);
                  } else {
                    cell.setText(aSquare.value_);
                  }
                }
                // Selects the first clue again after the restore, refreshing the toggle, colors
                // and focus.
                selectFirstClue();
              }
              // Now check if all puzzle cells have been locked in either mode - filled with
              // answers or revealed letter by letter. If there is any cell that isn't locked,
              // reset completed status to false.
              if (!((AutoValue_CrosswordHelper_CrosswordCompletion)
                  CrosswordHelper.getPuzzleCompletionStatus(crosswordContainer, clueList))
                  .puzzleCompleted) {
                completedPuzzleFromSavedState = false;
              }
            }

            @Override
            public final void onFailure(Throwable t) {
              logger.atSevere().withCause(t).log("Failed to fetch saved crossword.");
            }
          },
          lifetimeScope.token());
    }
  }

  final void closeKeyboard() {
    InputMethodManager imm =
        (InputMethodManager)
            getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hides the soft keyboard through the grid's window token. It needs the fragment to be
    // attached to an activity.
    imm.hideSoftInputFromWindow(crosswordContainer.getWindowToken(), 0);
  }

  /**
   * Focuses a cell and scrolls it into view. With cell null, it uses the clue's start cell. The
   * previous clue, when given, has its colors reset.
   */
  public final void focusView(DotsCrosswords$CrosswordItem prevClue,
      DotsCrosswords$CrosswordItem clue, CrosswordCellView cell) {
    CrosswordCellView cellView;
    int y;
    if (cell == null) {
      y = clue.startY_;
      cellView = (CrosswordCellView)
          ((LinearLayout) crosswordContainer.getChildAt(y)).getChildAt(clue.startX_);
    } else {
      cellView = cell;
      LinearLayout row = (LinearLayout) cell.getParent();
      // The row index is needed for the top- and bottom-cell checks below.
      y = crosswordContainer.indexOfChild(row);
    }
    if (!cellView.isEditable()) {
      // A cell that can't be edited hides the keyboard, but it still takes focus.
      closeKeyboard();
    }
    lastSelectedView = cellView;
    lastSelectedView.requestFocus();
    // scrollView.offsetDescendantRectToMyCoords requires a rect.
    Rect scrollViewRelativeCoordinateRect = new Rect();
    lastSelectedView.getDrawingRect(scrollViewRelativeCoordinateRect);
    // Converts the cell's bounds to scroll-view coordinates so the scroll targets below are in the
    // scroll view's space.
    scrollView.offsetDescendantRectToMyCoords(lastSelectedView, scrollViewRelativeCoordinateRect);
    int direction = clue.direction_;
    int clueDirection =
        DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(direction) == 0
            ? 1
            : DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(direction);

    // For a down clue, the top cell aligns to the top and the bottom cell to the bottom. Every
    // other case centers the cell, so a cell at top 900, 60 tall, in a 1000-tall scroll view
    // scrolls to 900 - 470 = 430.
    if (clueDirection == 3 && clue.startY_ == y) {
      // Keep the first line when moving between cells vertically and reaching the top cell.
      scrollView.smoothScrollTo(0, scrollViewRelativeCoordinateRect.top);
    } else if (clueDirection == 3 && clue.startY_ + clue.word_.length() - 1 == y) {
      // Keep the last line when moving between cells vertically and reaching the bottom cell.
      scrollView.smoothScrollTo(
          0,
          scrollViewRelativeCoordinateRect.top
              + scrollViewRelativeCoordinateRect.height()
              - scrollView.getHeight());
    } else {
      // Keep the middle line when moving between cells.
      scrollView.smoothScrollTo(
          0,
          scrollViewRelativeCoordinateRect.top
              - ((scrollView.getHeight() - scrollViewRelativeCoordinateRect.height()) / 2));
    }
    // Passes no previous clue when none was given, so only the new clue is painted.
    CrosswordHelper.updateCellColors(getContext(), crosswordContainer,
        (prevClue == null) ? ImmutableList.of() : ImmutableList.of(prevClue), clue,
        lastSelectedView);
  }

  /**
   * Sets the label colors for a direction and optionally jumps to the first clue in it. The clue
   * is read before any index change so its cells can be recolored. Through updateClueIndex, it may
   * nest one call with updateIndex false.
   */
  public final void updateClueToggle(int direction, boolean updateIndex) {
    DotsCrosswords$CrosswordItem prevClue = getCurrentCrosswordItem();
    // 3 (down) lands on case 2 and 2 (across) on case 1. Any other value skips the label and index
    // change but still re-registers listeners and recolors.
    switch (direction - 1) {
      case 2:
        acrossText.setTextColor(
              ContextCompat.getColor(getContext(), R.color.text_color_secondary));
        downText.setTextColor(
              ContextCompat.getColor(getContext(), R.color.crossword_accent_dark));
        if (updateIndex) {
          updateClueIndex(downCluesStartIndex, null);
        }
        break;
      case 1:
        acrossText.setTextColor(
              ContextCompat.getColor(getContext(), R.color.crossword_accent_dark));
        downText.setTextColor(
              ContextCompat.getColor(getContext(), R.color.text_color_secondary));
        if (updateIndex) {
          updateClueIndex(0, null);
        }
        break;
      default:
        break;
    }
    CrosswordHelper.updateAllCellTextListenersForDirection$ar$class_merging$ar$edu(
        crosswordContainer,
        direction,
        clueList,
        downCluesStartIndex,
        selectCellRunnable,
        revealedClues,
        revealedCells);
    CrosswordHelper.updateCellColors(
        getContext(), crosswordContainer, ImmutableList.of(prevClue), getCurrentCrosswordItem(),
        lastSelectedView);
    // Set last, so it replaces the value updateClueIndex derived from the index position.
    currentDirection = direction;
  }

  public final void updateClueIndex(int newIndex, CrosswordCellView cell) {
    DotsCrosswords$CrosswordItem prevClue = getCurrentCrosswordItem();
    // An index out of range, such as -1 from indexOf, is ignored and leaves all state unchanged.
    if (newIndex < 0 || newIndex >= clueList.size()) {
      return;
    }
    currentClueIndex = newIndex;
    // The direction comes from the position in clueList, not from the clue's own direction field.
    currentDirection = currentClueIndex < downCluesStartIndex ? 2 : 3;

    DotsCrosswords$CrosswordItem newClueItem = getCurrentCrosswordItem();

    // Scrolling the list fires onScrolled, but that sees the same index and does nothing.
    clueRecyclerView.scrollToPosition(newIndex);
    focusView(prevClue, newClueItem, cell);
    // Restyles the hint button only once hints are loaded, since updateHintButton requires them.
    if (crosswordHintGroupNodes != null) {
      updateHintButton(newClueItem);
    }
    CrosswordHelper.updateCrosswordsInternalFeedbackButton(
        getLifecycleActivity(), internalFeedbackButton, newClueItem.clue_);

    // Change the across/down tab if necessary
    int prevClueDirection =
        DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(prevClue.direction_);
    int prevDir = prevClueDirection == 0 ? 1 : prevClueDirection;
    int newClueDirection =
        DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(newClueItem.direction_);
    int newDir = newClueDirection == 0 ? 1 : newClueDirection;
    // The labels are switched only when the direction changed. Passing false keeps the index just
    // chosen.
    if (prevDir != newDir) {
      int toggleDirection =
          DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(newClueItem.direction_) == 0
              ? 1
              : DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(
                  newClueItem.direction_);
      updateClueToggle(toggleDirection, false);
    }
  }

  public final DotsCrosswords$CrosswordItem getCurrentCrosswordItem() {
    // Valid only after setUpPuzzle has filled clueList.
    return clueList.get(currentClueIndex);
  }

  /** Disable/enable puzzle hint button styling according to if there are hints for the current clue.
   */
  public final void updateHintButton(DotsCrosswords$CrosswordItem currentClue) {
    // Callers check that hints are loaded before calling.
    Preconditions.checkNotNull$ar$ds$ca384cd1_3(crosswordHintGroupNodes);
    boolean noHintsForCurrentClue =
        makeHintsListForItem(crosswordHintGroupNodes, currentClue).isEmpty();
    // A clue with no hints gets a non-clickable button with a disabled tint and tertiary text.
    if (noHintsForCurrentClue) {
      hintButton.setClickable(false);
      hintButton.setBackgroundTintList(
          ColorStateList.valueOf(ContextCompat.getColor(getContext(),
            R.color.crossword_hint_button_disabled_tint)));
      hintButton.setTextColor(
          ContextCompat.getColor(getContext(), R.color.text_color_tertiary));
      hintButton.setBackgroundTintMode(PorterDuff.Mode.OVERLAY);
    } else {  // enable hint button and ensure its styling is reset
      // Clearing the tint list restores the default background.
      hintButton.setClickable(true);
      hintButton.setBackgroundTintList(null);
      hintButton.setTextColor(
          ContextCompat.getColor(getContext(), R.color.text_color_secondary));
    }
  }

  @Override
  public final View rootView() {
    return getView();
  }

  @Override
  public final void updateViews(final CrosswordFragmentState newState,
      CrosswordFragmentState oldState) {
    // A null puzzle is loaded for today's date from the puzzle store while the loading view shows.
    // Otherwise the grid is built directly.
    puzzle = newState.puzzle;
    if (puzzle == null) {
      ListenableFuture<DotsSyncV3$Root> puzzleFuture =
          NSInject.get(CrosswordPuzzleStore.class).get(lifetimeScope.token(),
              crosswordUtil.getTodaysDate());
      loadingView.setVisibility(View.VISIBLE);
      Futures.addCallback(puzzleFuture, new FutureCallback<DotsSyncV3$Root>() {
          @Override
          public final void onSuccess(DotsSyncV3$Root root) {
            // A missing or empty root changes nothing, so the loading view stays shown.
            if (root != null && root.rootNode_.size() > 0) {
              loadingView.setVisibility(View.GONE);
              errorView.setVisibility(View.GONE);
              movesWithKeyboard.setVisibility(View.VISIBLE);
              // Missing messages fall back to default instances. A default puzzle has width and
              // height 0 and fails the dimension check in setUpPuzzle.
              DotsCrosswords$ClientCrosswordPuzzle crossword = root.rootNode_.get(0).crossword_;
              DotsCrosswords$CrosswordPuzzle crosswordPuzzle =
                  (crossword == null
                      ? DotsCrosswords$ClientCrosswordPuzzle.DEFAULT_INSTANCE
                      : crossword).crosswordPuzzle_;
              puzzle = crosswordPuzzle == null
                  ? DotsCrosswords$CrosswordPuzzle.DEFAULT_INSTANCE
                  : crosswordPuzzle;
              setUpPuzzle(true);
            }
          }

          @Override
          public final void onFailure(Throwable t) {
            loadingView.setVisibility(View.GONE);
            // The retry action hides the error and runs updateViews again with the same states,
            // which fetches again.
            Data errorConfig = actionMessageFillerUtil.getGenericErrorConfiguration$default$ar$ds$58ad76dc_0(appContext,
                () -> {
                  errorView.setVisibility(View.GONE);
                  updateViews(newState, oldState);
                }, null, 4);
            errorView.onDataUpdated(errorConfig);
            errorView.setVisibility(View.VISIBLE);
            // Hides the clue bar so only the error message shows.
            movesWithKeyboard.setVisibility(View.GONE);
            logger.atSevere().withCause(t).log(
                "CrosswordFragment updateViews - Failed to retrieve puzzle");
          }
        }, lifetimeScope.token());
    } else {
      setUpPuzzle(true);
    }
  }
}
