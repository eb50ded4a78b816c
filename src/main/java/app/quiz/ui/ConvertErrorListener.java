package app.quiz.ui;

import com.zentetec.quizgame.activity.ConvertActivity;

import d.b.b.s.a_2;
import d.b.b.x;

/**
 * Convert request errors leave the screen unchanged, because this method is empty.
 */
public class ConvertErrorListener implements a_2 {

    public final ConvertActivity activity;

    public ConvertErrorListener(ConvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(x error) {

    }
}
