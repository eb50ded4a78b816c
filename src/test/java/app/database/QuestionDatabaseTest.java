/*
 * Checks against a Robolectric-backed database that getQuestions returns at most the asked number
 * of stored questions, and only those saved with the given language and category. save() fills
 * every column from one id, so each drawn row can be traced to the row it came from.
 */
package app.database;

import static org.junit.Assert.assertEquals;

import app.model.BetQuestion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuestionDatabaseTest {

    /** Stores a question the way the level download does (question_id as que_id and que_name). */
    private static void save(QuestionDatabase db, String id, String language, String category) {
        db.insertSavedQuestion(id, id, "Question " + id, "A" + id, "B" + id, "C" + id, "D" + id, "A" + id, "Because " + id, language, "user1", category);
    }

    @Test
    public void quizDrawsNoMoreThanAskedFromItsLanguageAndCategory() {
        QuestionDatabase db = new QuestionDatabase(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 4; i++) {
            save(db, "q" + i, "1", "5");
        }
        // Each of these rows differs from the quiz rows in one filter only, language or category,
        // so if either leaked in, the id set would change.
        save(db, "other-language", "2", "5");
        save(db, "other-category", "1", "7");

        // Four rows match, so asking for three must cut the result down to three.
        assertEquals(3, db.getQuestions("3", "1", "5").size());

        List<BetQuestion> drawn = db.getQuestions("10", "1", "5");
        Set<String> ids = new HashSet<>();
        for (BetQuestion question : drawn) {
            assertEquals("Question " + question.getId(), question.getQuestion());
            assertEquals("A" + question.getId(), question.getAnswer());
            ids.add(question.getId());
        }
        assertEquals(new HashSet<>(Arrays.asList("q1", "q2", "q3", "q4")), ids);
    }
}
