/*
 * Turns an inflated layout's resource id and root view into the matching generated binding object,
 * for a set of 25 screen and list-item layouts. A static table first maps each resource id to a
 * small private constant. getDataBinder then switches on that constant, checks the root view's tag
 * against the one expected string, and constructs the binding class paired with that layout. The
 * array overload only runs the tag check and never builds a binding. collectDependencies adds one
 * further mapper from the base adapters library next to this one.
 */
package com.zentetec.quizgame;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding.ConvertBinding;
import app.databinding.CondiBinding;
import app.databinding.CreditStatusBinding;
import app.databinding.GameStatusBinding;
import app.databinding.HomeBinding;
import app.databinding.InviteScreenBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.ActivityLevelBinding;
import app.databinding.ActivityLifeLineStoreBinding;
import app.databinding.ActivityOptionBinding;
import app.databinding.ActivityQuizBetLevelBinding;
import app.databinding.ActivityWithDrawBinding;
import app.databinding.ActivityYouLoseScreenBinding;
import app.databinding.OptionBinding;
import app.databinding.CategoryBinding;
import app.databinding.OptionBindingImpl;
import app.databinding.LevelBindingImpl;
import app.databinding.CardBindingImpl;
import app.databinding.ProfileBindingImpl;
import app.databinding.ResultBindingImpl;
import app.databinding.QuizBodyBinding;
import app.databinding.ProgressBinding;
import app.databinding.SoundToggleBinding;
import app.databinding.SoundTitleBinding;
import app.databinding.WithdrawBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state, so one instance can serve every lookup; all the routing data sits in
 * the static table below, filled once when the class is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 25 with none set to 0, because 0 is what SparseIntArray.get
   * returns for a key it does not hold; each code must stay positive and unique for the switch and
   * the "> 0" checks to work.
   */
  private static final int LAYOUT_ACTIVITYBETQUESTION = 1;

  private static final int LAYOUT_ACTIVITYCATEGORY = 2;

  private static final int LAYOUT_ACTIVITYCONVERT = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYINVITE = 5;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 6;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 7;

  private static final int LAYOUT_ACTIVITYLEVEL = 8;

  private static final int LAYOUT_ACTIVITYLIFELINESTORE = 9;

  private static final int LAYOUT_ACTIVITYOPTION = 10;

  private static final int LAYOUT_ACTIVITYQUIZBETLEVEL = 11;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 12;

  private static final int LAYOUT_ACTIVITYYOULOSESCREEN = 13;

  private static final int LAYOUT_ACTIVITYYOUWINSCREEN = 14;

  private static final int LAYOUT_ACTIVITYYOUWINSCREENBET = 15;

  private static final int LAYOUT_INVITEHISTORY = 16;

  private static final int LAYOUT_QUESTIONDEMO = 17;

  private static final int LAYOUT_SUBQUEDEMO = 18;

  private static final int LAYOUT_VIEWBETLEVEL = 19;

  private static final int LAYOUT_VIEWBUYLIFE = 20;

  private static final int LAYOUT_VIEWCATEGORY = 21;

  private static final int LAYOUT_VIEWDRAWBLEICON = 22;

  private static final int LAYOUT_VIEWITEMLEVEL = 23;

  private static final int LAYOUT_VIEWLANGUAGE = 24;

  private static final int LAYOUT_VIEWLEADERBOARD = 25;

  /**
   * Keys are the R.layout values and values are the local codes above; the initial capacity of 25
   * equals the number of put calls in the static block, so filling it does not make the array
   * grow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Adding a layout needs three matching edits: a new constant, a put here, and a case in the
    // single-view switch that checks the tag and builds its binding; a put with no case lets the
    // switch fall through and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bet_question, LAYOUT_ACTIVITYBETQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert, LAYOUT_ACTIVITYCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_board, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_line_store, LAYOUT_ACTIVITYLIFELINESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_option, LAYOUT_ACTIVITYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz_bet_level, LAYOUT_ACTIVITYQUIZBETLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_you_lose_screen, LAYOUT_ACTIVITYYOULOSESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_you_win_screen, LAYOUT_ACTIVITYYOUWINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_you_win_screen_bet, LAYOUT_ACTIVITYYOUWINSCREENBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_history, LAYOUT_INVITEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_demo, LAYOUT_QUESTIONDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_que_demo, LAYOUT_SUBQUEDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bet_level, LAYOUT_VIEWBETLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_buy_life, LAYOUT_VIEWBUYLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category, LAYOUT_VIEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drawble_icon, LAYOUT_VIEWDRAWBLEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_level, LAYOUT_VIEWITEMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_language, LAYOUT_VIEWLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_leaderboard, LAYOUT_VIEWLEADERBOARD);
  }

  /**
   * Used for a layout whose root is one view; the result is either a new binding wrapped around
   * that view, null for an id this mapper does not know, or an exception when the tag is missing
   * or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id never put in the table comes back as 0, for example an id from a library layout,
    // so it skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view is the only proof of which layout variant was inflated, so a
      // known layout id with no tag stops here with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 25 codes has a case and every case either returns or throws, so no known
      // code reaches the return null below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBETQUESTION: {
          // The tag must equal the exact string for this layout with the "_0" suffix; equals is
          // called on the literal, so a tag of another type, such as an Integer, simply fails the
          // match and throws.
          if("layout/activity_bet_question_0".equals(tag)) {
            // Each layout maps to a single binding class, and the class names do not always follow
            // the layout names; here activity_bet_question gives ResultBindingImpl, and it is this
            // pairing, not the name, that decides what callers get.
            return new ResultBindingImpl(component, view);
          }
          // A tag that does not match, for example "layout/activity_category_0" arriving with the
          // activity_bet_question id, is reported with the received value so the clash between
          // layout and tag shows in the message.
          throw new IllegalArgumentException("The tag for activity_bet_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORY: {
          if("layout/activity_category_0".equals(tag)) {
            return new GameStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERT: {
          if("layout/activity_convert_0".equals(tag)) {
            return new CondiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if("layout/activity_invite_0".equals(tag)) {
            return new InviteScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if("layout/activity_language_0".equals(tag)) {
            return new SoundToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADERBOARD: {
          if("layout/activity_leader_board_0".equals(tag)) {
            return new SoundTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVEL: {
          if("layout/activity_level_0".equals(tag)) {
            return new ActivityLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFELINESTORE: {
          if("layout/activity_life_line_store_0".equals(tag)) {
            return new ActivityLifeLineStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_line_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTION: {
          if("layout/activity_option_0".equals(tag)) {
            return new ActivityOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUIZBETLEVEL: {
          if("layout/activity_quiz_bet_level_0".equals(tag)) {
            return new ActivityQuizBetLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_bet_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if("layout/activity_with_draw_0".equals(tag)) {
            return new ActivityWithDrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOULOSESCREEN: {
          if("layout/activity_you_lose_screen_0".equals(tag)) {
            return new ActivityYouLoseScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_you_lose_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUWINSCREEN: {
          if("layout/activity_you_win_screen_0".equals(tag)) {
            return new WithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_you_win_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUWINSCREENBET: {
          if("layout/activity_you_win_screen_bet_0".equals(tag)) {
            return new ConvertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_you_win_screen_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITEHISTORY: {
          if("layout/invite_history_0".equals(tag)) {
            return new CreditStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_history is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONDEMO: {
          if("layout/question_demo_0".equals(tag)) {
            return new ItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for question_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBQUEDEMO: {
          if("layout/sub_que_demo_0".equals(tag)) {
            return new QuizBodyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_que_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBETLEVEL: {
          if("layout/view_bet_level_0".equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bet_level is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBUYLIFE: {
          if("layout/view_buy_life_0".equals(tag)) {
            return new OptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_buy_life is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATEGORY: {
          if("layout/view_category_0".equals(tag)) {
            return new CategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDRAWBLEICON: {
          if("layout/view_drawble_icon_0".equals(tag)) {
            return new OptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_drawble_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMLEVEL: {
          if("layout/view_item_level_0".equals(tag)) {
            return new LevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_level is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLANGUAGE: {
          if("layout/view_language_0".equals(tag)) {
            return new CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_language is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLEADERBOARD: {
          if("layout/view_leaderboard_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_leaderboard is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id was not in the table, which lets the caller try other mappers for
    // that layout.
    return null;
  }

  /**
   * Used for layouts whose roots are several sibling views; the first view carries the tag that
   * gets checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array has no view to read a tag from, so it returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-for-missing rule applies: an unknown id goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a first view with no tag throws just as in the single-view method; a
      // tagged view is not matched against any case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether the id is known or not, this overload returns null unless the tag check above threw,
    // since none of the 25 layouts is handled as a multi-root layout here.
    return null;
  }

  /**
   * Gives the framework the other mappers that sit beside this one; the returned list is a new one
   * on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    DataBinderMapper localMapper;
    // Capacity 1 matches the single mapper that is added.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the base adapters class has the same simple name,
    // DataBinderMapperImpl, as this class.
    localMapper = new com.android.databinding.library.baseAdapters.DataBinderMapperImpl();
    mappers.add(localMapper);
    // The list holds only the base adapters mapper and not this instance.
    return mappers;
  }
}
