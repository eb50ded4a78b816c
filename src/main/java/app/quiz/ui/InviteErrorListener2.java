package app.quiz.ui;

import com.zentetec.quizgame.activity.InviteActivity;

import d.b.b.s.a_2;
import d.b.b.x;

// API error callback for invite list request
public class InviteErrorListener2 implements a_2 {

    // InviteActivity origin
    public final InviteActivity ia;

    /**
     * The activity is stored but the error callback never uses it.
     */
    public InviteErrorListener2(InviteActivity activity) {
        this.ia = activity;
    }

    // Errors are ignored
    @Override
    public void a(x error) {
    }
}
