package app.api;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Keeps the toast up for the whole countdown by showing it again on every tick, then cancels it.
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
