/*
 * Updates the close-ticket sheet whenever the rating changes. From the current star count it picks
 * the label text, a tint for the label's card background and a hint for the description field.
 */
package ticketing.detail.reply;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.RatingBar;
import android.widget.TextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final CloseTicketDialog dialog;

    @Override
    public void onRatingChanged(RatingBar bar, float value, boolean fromUser) {
        CloseTicketDialog dialog = this.dialog;
        // The bar's current rating is read instead of the value argument passed to this method.
        float rating = dialog.ratingBar.getRating();
        TextView ratingText = dialog.ratingText;
        Utility utility = Utility.instance;
        // The card drawable and white text are set again on every change, before any tint is
        // applied below.
        ratingText.setBackground(utility.getDrawable(R.drawable.xml_bg_card));
        dialog.ratingText.setTextColor(utility.getColor(R.color.md_white_1000));
        // Ratings of 3 or less keep the hint_des_force hint, which matches SubmitClickListener's
        // rule that a description is required at 3 stars or fewer; ratings of 4 and 5 switch to
        // hint_des.
        int hintRes = R.string.hint_des_force;
        Drawable background;
        int color;
        // The thresholds are inclusive: 0 or 1 gives rating1 in red, 2 gives rating2 in red, 3 is
        // amber, 4 is amber and exactly 5 is green.
        if (rating <= 1.0F) {
            dialog.ratingText.setText(utility.getString(R.string.rating1));
            background = dialog.ratingText.getBackground();
            color = utility.getColor(R.color.md_red_500);
        } else if (rating <= 2.0F) {
            dialog.ratingText.setText(utility.getString(R.string.rating2));
            background = dialog.ratingText.getBackground();
            color = utility.getColor(R.color.md_red_500);
        } else if (rating <= 3.0F) {
            dialog.ratingText.setText(utility.getString(R.string.rating3));
            background = dialog.ratingText.getBackground();
            color = utility.getColor(R.color.md_amber_500);
        } else if (rating <= 4.0F) {
            hintRes = R.string.hint_des;
            dialog.ratingText.setText(utility.getString(R.string.rating4));
            background = dialog.ratingText.getBackground();
            color = utility.getColor(R.color.md_amber_500);
        } else {
            hintRes = R.string.hint_des;
            // A value above 4 that is not exactly 5, such as 4.5, returns early. The label keeps
            // its previous text, and the description keeps its previous hint. The background was
            // already reset above, so it stays without a tint.
            if (rating != 5.0F) {
                return;
            }

            dialog.ratingText.setText(utility.getString(R.string.rating5));
            background = dialog.ratingText.getBackground();
            color = utility.getColor(R.color.md_green_500);
        }

        background.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dialog.descriptionInput.setHint(utility.getString(hintRes));
    }

    public RatingChangeListener(CloseTicketDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
