/*
 * Runs 1500 ms after a wrong answer on the question screen and, unless the activity is finishing,
 * passes the current question's answer to onAnswerSelected. An index outside the question list, or
 * any other exception, is printed and not rethrown.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

public class WrongAnswerTask implements Runnable {
    public final ActivityHolder holder;

    public WrongAnswerTask(ActivityHolder activityHolder) {
        this.holder = activityHolder;
    }

    @Override
    public void run() {
        try {
            if (!this.holder.listener.activity.isFinishing()) {
                QuestionActivity.onAnswerSelected(this.holder.listener.activity, QuestionActivity.getQuestionList(this.holder.listener.activity).get(QuestionActivity.getQuestionIndex(this.holder.listener.activity)).getAnswer());
            }
        } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            indexOutOfBoundsException.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
