package app.quiz.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.zentetec.quizgame.activity.QuestionActivity;

/**
 * Intercepts the back key while the dialog is open.
 */
public class QuestionBackKeyListener implements DialogInterface.OnKeyListener {

    public final QuestionStartTask holder;

    public QuestionBackKeyListener(QuestionStartTask holder) {

        this.holder = holder;
    }


    /**
     * Every back event returns true and is consumed. Other keys return false and pass through.
     */
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!holder.activity.breakActive) {
                a.c.h.a.l dialog = new a.c.h.a.l.a_2(holder.activity).a();
                a.c.h.a.l.a_2 alertDialogBuilder2 = new a.c.h.a.l.a_2(holder.activity);
                alertDialogBuilder2.a("Please Complete This break Time After Continue Game \n    !!Thank You!!   ");
                alertDialogBuilder2.a(false);
                alertDialogBuilder2.b("Yes", new DismissDialogListener(this, dialog));
                alertDialogBuilder2.c();
                // breakActive blocks stacking notices. It is set here and cleared only by
                // DismissDialogListener.
                if (!dialog.isShowing()) {
                    holder.activity.breakActive = true;
                }
            }
        } else return false;
        return true;
    }
}
