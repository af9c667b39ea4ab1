/*
 * Five screen states for FingerprintDialog. Each pairs a Lottie asset path, a title and a button
 * label with a color resource and a dismiss flag. NoFingerprint and Setting share the same error
 * animation asset. FingerprintDialog reads the asset, the title and the label through the getters.
 */
package app.dialog;

import net.ixrevex.nili.hamta.R;

public enum FingerprintState {
    /**
     * The third text becomes the confirm button label; the button's action for each state is
     * decided in FingerprintDialog's click listener, not here.
     */
    LOADING("lottie/FingerPrint.json", "انگشت خود را بر روی حسگر اثر انگشت قرار دهید", "ورود با رمز", R.color.ap_loading, false),
    SUCCESS("lottie/FingerPrint_Success.json", "اثر انگشت شناسایی شد", "ورود با رمز", R.color.ap_success, true),
    ERROR("lottie/FingerPrint_Error.json", " اثر انگشت شناسایی نشد مجددا تلاش کنید", "ورود با رمز", R.color.ap_error, true),
    NoFingerprint("lottie/Error.json", " دستگاه شما سنسور اثر انگشت ندارد", "متوجه شدم", R.color.ap_error, true),
    Setting("lottie/Error.json", " حداقل یک اثر انگشت را در تنظیمات ثبت کنید", "رفتن به تنظیمات", R.color.ap_error, true);

    private String lottieFile;
    private String title;
    private String description;
    private int color;
    private boolean dismiss;

    FingerprintState(String lottieFile, String title, String description, int color, boolean dismiss) {
        this.lottieFile = lottieFile;
        this.title = title;
        this.description = description;
        this.color = color;
        this.dismiss = dismiss;
    }

    public int getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public String getLottieFile() {
        return lottieFile;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDismiss() {
        return dismiss;
    }
}
