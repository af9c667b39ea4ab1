/*
 * Builds a tabbed help screen. It adds three pages, in order (FAQ, video tutorials, learning
 * tutorials), to a pager adapter and shows them in a ClickableViewPager linked to a TabLayout.
 * After the tabs exist, it walks the TabLayout's child views and sets a bundled font on each tab
 * label.
 */
package app.learn;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.faq.FaqFragment;
import app.tutorial.TutorialFragment;
import app.tutorial.TutorialType;
import app.ui.FragmentListPagerAdapter;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.utility_view.ClickableViewPager;

public class LearnFragment extends Fragment {

    public static final int DEFAULT_TAB = 0;

    /**
     * Assigned in onCreateView, so it is null until the view has been created.
     */
    public TabLayout tabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_learn, container, false);

        //---Controls & Variables
        this.tabLayout = view.findViewById(R.id.tabs);
        ClickableViewPager viewPager = view.findViewById(R.id.viewPager);

        // Uses the child fragment manager so the page fragments are tied to this fragment rather
        // than to the activity.
        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), 1);

        // The empty bundle makes the FAQ page's arguments non-null even though nothing is passed.
        Bundle bundle = new Bundle();
        Fragment faqFragment = new FaqFragment();
        faqFragment.setArguments(bundle);

        fragmentListPagerAdapter.addFragment(faqFragment, Utility.instance.getString(R.string.title_faq));

        Fragment tutorialVideo = TutorialFragment.newInstance(TutorialType.VIDEO);
        // The tab title comes from the tutorial type, so both tutorial pages reuse
        // TutorialFragment and differ only in type.
        fragmentListPagerAdapter.addFragment(tutorialVideo, TutorialType.VIDEO.getTitleToolbar());

        Fragment tutorialLearn = TutorialFragment.newInstance(TutorialType.LEARN);
        fragmentListPagerAdapter.addFragment(tutorialLearn, TutorialType.LEARN.getTitleToolbar());

        viewPager.setAdapter(fragmentListPagerAdapter);

        // Creates one tab per adapter page. The font loop below must run after this, because the
        // tabs do not exist before.
        tabLayout.setupWithViewPager(viewPager);

        // The font is read from assets each time the view is created.
        Typeface typeface2 = Typeface.createFromAsset(App.instance.getAssets(), "font/iran_sans.ttf");

        // Relies on the TabLayout's first child holding one ViewGroup per tab. With three pages, j
        // runs 0 to 2 and each tab's TextView children get the font.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(typeface2, Typeface.NORMAL);
                }
            }
        }

        return view;
    }

}
