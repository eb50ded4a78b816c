package app.api;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Keeps showToastBriefly's toast on screen: shown again on every tick, cancelled when the time is up.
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
