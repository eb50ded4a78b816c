package app.quiz.ui;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.LevelActivity;

public class LevelErrorListener implements d.b.b.s.a_2 {
    public final LevelActivity levelActivity;

    public LevelErrorListener(LevelActivity levelActivity2) {
        this.levelActivity = levelActivity2;
    }

    @Override
    public void a(d.b.b.x error) {
        LevelActivity.getBinding(this.levelActivity).statusText.setText(this.levelActivity.getString(R.string.try_again));
    }
}
