/*
 * Checks the play menu's two rows by building OptionActivity, waiting for its list to bind,
 * clicking the first child view of each row and reading which activity the shadow records as
 * started next.
 */
package com.zentetec.quizgame.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zentetec.quizgame.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The play menu: its first row opens the categories, its second (after the interstitial) the bet levels. */
@RunWith(RobolectricTestRunner.class)
public class OptionActivityTest {

    @Test
    public void firstRowOpensCategoriesAndSecondTheBetLevels() {
        OptionActivity activity = Robolectric.buildActivity(OptionActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // The rows bind after setup returns, so the test polls until both exist; getChildAt
        // returns null for a row not yet added.
        TestSupport.waitFor(() -> list.getChildCount() == 2);

        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        // getNextStartedActivity removes this intent from the queue, so the later check sees only
        // the second row's launch.
        assertEquals(CategoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ((ViewGroup) list.getChildAt(1)).getChildAt(0).performClick();
        // The second launch comes later, so peek is used to wait because it leaves the intent
        // queued for the get on the next line.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(QuizBetLevelActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
