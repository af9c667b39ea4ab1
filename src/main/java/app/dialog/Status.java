/*
 * Describes each state the status dialog can show: a Lottie asset path, a title, a description, a
 * color resource id and whether the user may dismiss it. Only LOADING has dismiss false. Every
 * description here is empty, so the description view stays hidden unless a caller sets text.
 */
package app.dialog;

import net.ixrevex.nili.hamta.R;

public enum Status {
    LOADING("lottie/Loading.json",
            "لطفا منتظر بمانید...",
            "",
            R.color.ap_loading, false),
    /**
     * An empty title makes StatusDialog hide its title view, so SUCCESS shows only the animation.
     */
    SUCCESS("lottie/Done.json", "", "", R.color.ap_success, true),
    ERROR("lottie/Error.json", "خطا", "", R.color.ap_error, true),
    WARNING("lottie/Warning.json", "منتظر بمانید", "", R.color.ap_warring, true);

    private boolean dismiss;
    private int color;
    private String title, description, lottieFile;

    Status(String lottieFile, String title, String description, int color, boolean dismiss) {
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
