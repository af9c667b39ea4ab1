/*
 * Fragment that shows the updating screen, inflating its layout and playing a looping-or-once
 * Lottie animation loaded from the app's assets.
 */
package app.ui.updating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import net.ixrevex.nili.hamta.R;

public class UpdatingFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_updating,container,false);
        LottieAnimationView lottie = view.findViewById(R.id.lottieItem);
        // CENTER_INSIDE scales the animation down to fit the view without cropping.
        lottie.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The string form of setAnimation loads the file from the assets folder at this relative
        // path.
        lottie.setAnimation("lottie/Building.json");
        lottie.playAnimation();
        return view;
    }
}
