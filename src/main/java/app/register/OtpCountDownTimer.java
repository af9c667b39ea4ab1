/*
 * Drives the OTP screen's resend countdown by writing into OtpViewModel's bound fields. Each tick
 * shows the remaining time as mm:ss followed by a fixed label. When the timer finishes, it shows a
 * fixed prompt and clears the resend flag.
 */
package app.register;

import android.os.CountDownTimer;

public class OtpCountDownTimer extends CountDownTimer {

    public final OtpViewModel viewModel;

    public OtpCountDownTimer(OtpViewModel viewModel, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // This keeps whole seconds and drops the rest: 119999 ms gives 119, which is 1 min 59 s,
        // shown as 01:59.
        millisUntilFinished /= 1000;
        int min = (int) millisUntilFinished / 60;
        int sec = (int) millisUntilFinished % 60;
        this.viewModel.countdownText.set(String.format("%02d", min) + ":" + String.format("%02d", sec) + " \u062a\u0627 \u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f \u0631\u0645\u0632 ");

        // The flag is true while ticking: the layout hides the resend link then, and shows it once
        // the timer finishes.
        this.viewModel.resendEnabled.set(true);

    }

    @Override
    public void onFinish() {
        this.viewModel.countdownText.set("\u0631\u0645\u0632 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u06a9\u0631\u062f\u06cc\u062f\u061f");
        this.viewModel.resendEnabled.set(false);
    }
}
