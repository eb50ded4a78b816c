package app.quiz.ui;

import com.zentetec.quizgame.activity.LifeLineStoreActivity;

import d.b.b.s.a_2;
import d.b.b.x;

/**
 * Lifeline load errors leave the store screen unchanged, because this method is empty.
 */
public class LifeLineErrorListener implements a_2 {

    public final LifeLineStoreActivity activity;

    public LifeLineErrorListener(LifeLineStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(x error) {

    }
}
