package unnamed;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public class CountdownTimer {

    private CountDownTimer timer;
    private static final long timeoutMillis;

    static {
        long seconds = 5;
        timeoutMillis = TimeUnit.SECONDS.toMillis(seconds);
    }

    private CountdownTimer(final TickListener listener) {
        // Notifies the listener every 500 ms until the timeout elapses
        timer = new CountDownTimer(timeoutMillis, 500) {

            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTick((int) millisUntilFinished);
            }

            @Override
            public void onFinish() {
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer == null) {
            return;
        }
        timer.cancel();
    }

    public static CountdownTimer create(TickListener listener) {
        return new CountdownTimer(listener);
    }
}
