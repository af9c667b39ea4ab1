/*
 * Countdown that drives the OTP resend label. Each tick writes the remaining time as mm:ss plus
 * fixed text into resendText, and finishing replaces it with other fixed text.
 */
package app.account.auth;

import android.os.CountDownTimer;

public class ResendTimer extends CountDownTimer {
    public final OtpViewModel viewModel;

    public ResendTimer(OtpViewModel otpViewModel, long millisInFuture,
                       long countDownInterval) {
        super(millisInFuture, countDownInterval);
        viewModel = otpViewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Remaining milliseconds are truncated to whole seconds, so 119500 ms gives 119 s, which
        // is 1 minute and 59 seconds, shown as 01:59.
        int seconds = (int) (millisUntilFinished / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        String sec = String.format("%02d", seconds);
        String min = String.format("%02d", minutes);
        viewModel.resendText.set(
                min + ":"
                + sec
                + " تا ارسال مجدد رمز ");
        viewModel.resendEnabled.set(true);
    }

    @Override
    public void onFinish() {
        viewModel.resendText.set("رمز را دریافت نکردید؟");
        viewModel.resendEnabled.set(false);
    }
}
