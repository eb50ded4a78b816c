/*
 * Both tests start with a fresh QuizServer and a signed-in player, open CategoryActivity, and wait
 * on the main looper for the server's answer. The first checks the three tiles, their pictures and
 * the intent a tap starts. The second switches to a language the server has no categories for and
 * checks that the server's message replaces the list.
 */
package com.zentetec.quizgame.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zentetec.quizgame.TestSupport;

import app.api.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;

/** The category list comes from the server (or its message when it has none), each tile with its own picture, and a tile opens that category's sub-levels. */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @Test
    public void listsTheServersCategoriesAndATileOpensItsLevels() {
        TestSupport.startServer();
        TestSupport.signIn(RuntimeEnvironment.getApplication(), "Cara", "cara@quiz.example", "India");
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // Three RecyclerView children means the server's three categories have been bound.
        TestSupport.waitFor(() -> list.getChildCount() == 3);
        // The second category, at index 1, is Science, and its tile is the one tapped below.
        assertEquals("Science", CategoryActivity.getCategories(activity).get(1).getCategoryName());
        // With categories to show, the subtitle that would carry the server's message stays
        // hidden.
        assertEquals(View.GONE, activity.binding.tvSubtitle.getVisibility());
        // Each tile shows its own picture from the server in place of the shared placeholder.
        TestSupport.waitFor(() -> new HashSet<>(List.of(colour(list, 0), colour(list, 1), colour(list, 2))).size() == 3);

        ((ViewGroup) list.getChildAt(1)).getChildAt(0).performClick();
        // Tapping the image in the second tile must start LevelActivity with that category's id,
        // "2".
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("category_id"));
    }

    /** The colour in the middle of the left edge of a tile's picture, once it has one (Picasso shows none while it loads). */
    private static int colour(RecyclerView list, int position) {
        // The tile's first child is its ImageView. The wait covers Picasso's load, during which
        // the drawable is null.
        ImageView tile = (ImageView) ((ViewGroup) list.getChildAt(position)).getChildAt(0);
        TestSupport.waitFor(() -> tile.getDrawable() != null);
        Bitmap picture = ((BitmapDrawable) tile.getDrawable()).getBitmap();
        // One pixel per tile is enough to tell three pictures apart, as long as their colours
        // differ at that spot.
        return picture.getPixel(2, picture.getHeight() / 2);
    }

    @Test
    public void aRefusalShowsTheServersMessageInPlaceOfTheList() {
        TestSupport.startServer();
        TestSupport.signIn(RuntimeEnvironment.getApplication(), "Hari", "hari@quiz.example", "India");
        // The server answers language "2" with a refusal, which also raises the toast the wait
        // below watches for.
        SessionPrefs.setLanguage(RuntimeEnvironment.getApplication(), "2");
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // The refusal's message takes the subtitle's place, and the list is hidden.
        assertEquals("No categories in this language", activity.binding.tvSubtitle.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.tvSubtitle.getVisibility());
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());
    }
}
