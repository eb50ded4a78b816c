/*
 * Second half of the help tap: it re-enables the help button, then opens a mail app on a mailto
 * address with a preset subject and body.
 */
package app.quiz.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class SendMailRunnable implements Runnable {

    private final HomeMailClickListener holder;

    public SendMailRunnable(HomeMailClickListener holder) {

        this.holder = holder;
    }

    public void run() {

        // The button is re-enabled before the attempt, so it works again even if no mail app is
        // found.
        holder.activity.binding.ivHelp.setEnabled(true);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data = Uri.parse("mailto:help@mail.example");
            intent.setData(data);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Help");
            intent.putExtra(Intent.EXTRA_TEXT, "Hello");
            holder.activity.startActivity(intent);
        } catch (Exception e) {
            // With no app for the mailto URI, startActivity throws and this toast is shown
            // instead.
            Toast.makeText(holder.activity.getApplicationContext(), "Sorry...You don't have any mail app", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
