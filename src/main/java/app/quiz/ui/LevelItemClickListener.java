/*
 * Handles a tap on a level row, acting only while the activity's participated flag is false. It
 * calls the activity's participation and delay helpers, disables the row's button and opens a
 * QuestionDatabase. It then starts the level when enough questions are saved, or fetches more when
 * fewer are saved than the level's question count. The database is closed here only on the start
 * path; the fetch path passes it on open.
 */
package app.quiz.ui;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.zentetec.quizgame.activity.LevelActivity;

import app.api.SessionPrefs;
import app.database.QuestionDatabase;
import app.model.LevelItem;

public class LevelItemClickListener implements View.OnClickListener {

    public final LevelActivity.LevelAdapter outerHolder;
    public final LevelActivity.LevelAdapter.LevelViewHolder viewHolder;
    public final int position;

    public LevelItemClickListener(LevelActivity.LevelAdapter outerHolder, LevelActivity.LevelAdapter.LevelViewHolder viewHolder, int position) {
        this.outerHolder = outerHolder;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // While participated is true a tap does nothing at all, including no animation.
        if (!outerHolder.levelActivity.participated) {
            LevelActivity.markParticipatedFrom(outerHolder.levelActivity);
            LevelActivity.delayActionFrom(outerHolder.levelActivity);
            viewHolder.levelButton.setEnabled(false);

            outerHolder.session = new QuestionDatabase(outerHolder.levelActivity.getApplicationContext());

            // Fetch questions when fewer are saved than the level needs, else start the level
            if (SessionPrefs.getLanguage(LevelActivity.getContext(outerHolder.levelActivity)).length() == 0) {
                // Saved rows are counted under language "1" when no language is stored, within the
                // category from the intent's category_id extra. With a question count of 10, ten
                // or more saved rows close the database and schedule the level, while nine or
                // fewer pass it to fetchQuestionsFrom. Integer.parseInt throws
                // NumberFormatException if the count string is not a number.
                if (!(outerHolder.session.getSavedQuestions("1", outerHolder.levelActivity.getIntent().getExtras().getString("category_id")).size() < Integer.parseInt(((LevelItem) LevelActivity.getSubLevels(outerHolder.levelActivity).get(position)).getQuestionCount()))) {
                    outerHolder.session.close();
                    LevelActivity.scheduleItemClickFrom(outerHolder.levelActivity, viewHolder, position);
                } else {
                    LevelActivity.fetchQuestionsFrom(outerHolder.levelActivity, LevelActivity.getContext(outerHolder.levelActivity), outerHolder.session, ((LevelItem) LevelActivity.getSubLevels(outerHolder.levelActivity).get(position)).getQuestionCount(),
                            outerHolder.levelActivity.getIntent().getExtras().getString("category_id"), viewHolder, position);
                }
            } else {
                // Same test, counted under the stored language.
                if (!(outerHolder.session.getSavedQuestions(SessionPrefs.getLanguage(LevelActivity.getContext(outerHolder.levelActivity)), outerHolder.levelActivity.getIntent().getExtras().getString("category_id")).size() < Integer.parseInt(((LevelItem) LevelActivity.getSubLevels(outerHolder.levelActivity).get(position)).getQuestionCount()))) {
                    outerHolder.session.close();
                    LevelActivity.scheduleItemClickFrom(outerHolder.levelActivity, viewHolder, position);
                } else {
                    LevelActivity.fetchQuestionsFrom(outerHolder.levelActivity, LevelActivity.getContext(outerHolder.levelActivity), outerHolder.session, ((LevelItem) LevelActivity.getSubLevels(outerHolder.levelActivity).get(position)).getQuestionCount(),
                            outerHolder.levelActivity.getIntent().getExtras().getString("category_id"), viewHolder, position);
                }
            }

            // The alpha runs from 0.7 to 1.0 over 500 ms, once, on the now-disabled button.
            Animation fadeInup = new AlphaAnimation(0.7F, 1.0F);
            fadeInup.setDuration(500);
            fadeInup.setInterpolator(new LinearInterpolator());
            fadeInup.setRepeatCount(0);

            viewHolder.levelButton.startAnimation(fadeInup);
        }
    }
}
