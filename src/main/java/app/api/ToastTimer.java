package app.api;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Keeps a toast up for the timer's length: each tick shows it again and the end cancels it.
 */
public class ToastTimer extends CountDownTimer {
    public final Toast toast;

    public ToastTimer(int millisInFuture, long countDownInterval, Toast toast) {
        super(millisInFuture, countDownInterval);
        this.toast = toast;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        toast.show();
    }

    @Override
    public void onFinish() {
        toast.cancel();
    }
}
