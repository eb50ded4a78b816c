// Stand-in for the support library's AlertDialog (android.support.v7.app.AlertDialog, here a.c.h.a.l) and its Builder (a_2): a framework AlertDialog.
package a.c.h.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class l extends AlertDialog {
    protected l(Context context) {
        super(context);
    }

    public static class a_2 {
        private final l dialog;

        public a_2(Context context) {
            dialog = new l(context);
        }

        /** setMessage */
        public a_2 a(CharSequence message) {
            dialog.setMessage(message);
            return this;
        }

        /** setCancelable */
        public a_2 a(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        /** setPositiveButton */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        /** setNegativeButton */
        public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, text, listener);
            return this;
        }

        /** create */
        public l a() {
            return dialog;
        }

        /** show */
        public l c() {
            dialog.show();
            return dialog;
        }
    }
}
