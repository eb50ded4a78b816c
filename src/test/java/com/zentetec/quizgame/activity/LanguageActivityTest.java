/*
 * A Robolectric test that opens LanguageActivity against its own QuizServer. It checks that the
 * two languages the server offers are listed, each with its code and name, and that each row ends
 * up with a different picture. Rows are read through the CardBinding in each row view's tag, and
 * pictures are compared by sampling one pixel from each row's bitmap.
 */
package com.zentetec.quizgame.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zentetec.quizgame.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CardBinding;
import app.databinding.CardBindingImpl;
import app.model.LanguageItem;
import quizserver.QuizServer;

/** The language screen lists the languages the server offers, each with its own picture. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        QuizServer.stop();
    }

    @Test
    public void listsTheServersLanguages() {
        // The server offers two languages, so the test waits for two rows. The list must then be
        // visible and tvDetail hidden.
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = activity.binding.languageList;
        TestSupport.waitFor(() -> list.getChildCount() == 2);

        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.binding.tvDetail.getVisibility());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The bound cardItem supplies the code and name, which are joined as, for example, "1
            // English".
            LanguageItem item = ((CardBinding) list.getChildAt(i).getTag()).cardItem;
            shown.add(item.getCode() + " " + item.getName());
        }
        assertEquals(List.of("1 English", "2 Hindi"), shown);
        // Each row shows its own picture from the server in place of the shared placeholder.
        TestSupport.waitFor(() -> colour(list, 0) != colour(list, 1));
    }

    /** The colour in the middle of the left edge of a row's picture, once it has one (Picasso shows none while it loads). */
    private static int colour(RecyclerView list, int position) {
        // The row's tag is cast to CardBindingImpl to reach imageView.
        ImageView row = ((CardBindingImpl) list.getChildAt(position).getTag()).imageView;
        // Each row waits on its own image, because the pictures load separately.
        TestSupport.waitFor(() -> row.getDrawable() != null);
        // This cast assumes the loaded drawable is a BitmapDrawable.
        Bitmap picture = ((BitmapDrawable) row.getDrawable()).getBitmap();
        // The pixel is sampled at x = 2, halfway down the picture.
        return picture.getPixel(2, picture.getHeight() / 2);
    }
}
