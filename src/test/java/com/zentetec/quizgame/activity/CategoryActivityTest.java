package com.zentetec.quizgame.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zentetec.quizgame.TestSupport;

import app.api.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The category list comes from the server (or its message when it has none), and a tile opens that category's sub-levels. */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @Test
    public void listsTheServersCategoriesAndATileOpensItsLevels() {
        TestSupport.startServer();
        TestSupport.signIn(RuntimeEnvironment.getApplication(), "Cara", "cara@quiz.example", "India");
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        TestSupport.waitFor(() -> list.getChildCount() == 3);
        assertEquals("Science", CategoryActivity.getCategories(activity).get(1).getCategoryName());
        assertEquals(View.GONE, activity.binding.tvSubtitle.getVisibility());

        ((ViewGroup) list.getChildAt(1)).getChildAt(0).performClick();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("category_id"));
    }

    @Test
    public void aRefusalShowsTheServersMessageInPlaceOfTheList() {
        TestSupport.startServer();
        TestSupport.signIn(RuntimeEnvironment.getApplication(), "Hari", "hari@quiz.example", "India");
        SessionPrefs.setLanguage(RuntimeEnvironment.getApplication(), "2");
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("No categories in this language", activity.binding.tvSubtitle.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.tvSubtitle.getVisibility());
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());
    }
}
