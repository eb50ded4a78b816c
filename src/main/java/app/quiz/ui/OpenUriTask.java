/*
 * Opens a link from HomeLinkClickListener with an ACTION_VIEW intent, logging any exception, such
 * as no app being able to handle it.
 */
package app.quiz.ui;

import android.content.Intent;
import android.net.Uri;

public class OpenUriTask implements Runnable {
    public final HomeLinkClickListener source;
    public OpenUriTask(HomeLinkClickListener source) { this.source = source; }

    @Override
    public void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.setData(Uri.parse(source.firstUrl));
            // This replaces the first URI, so the intent opens secondUrl.
            intent.setData(Uri.parse(source.secondUrl));
            source.activity.startActivity(intent);
        } catch (Exception ex) { ex.printStackTrace(); }
    }
}
