package app.api;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Keeps a toast on screen for the whole count (showToastBriefly: 5 s) by showing it again each
 * tick, and takes it away at the end.
 */
public final class ToastTimer extends CountDownTimer {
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
