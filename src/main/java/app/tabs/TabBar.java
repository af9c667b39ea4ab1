/*
 * Exposes each tab's colour and background as data-binding observables, so a bottom tab bar
 * highlights the page TabManager reports as current. Construction paints every tab unselected,
 * refreshTabs then marks the current one, and the instance registers itself as the singleton's
 * TabChangeListener so each later notification repaints all four tabs.
 */
package app.tabs;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;

public class TabBar {


    /**
     * Each tab has a colour and a drawable field, and setting them makes bound views update. They
     * start unselected until the constructor's refreshTabs call runs.
     */
    public ObservableField<Integer> dashboardColor = new ObservableField<>(Utility.instance.getColor(R.color.un_choice));
    public ObservableField<Drawable> dashboardDrawable = new ObservableField<>(Utility.instance.getDrawable(R.drawable.xml_bg_tab_un_choice));

    public ObservableField<Integer> learnColor = new ObservableField<>(Utility.instance.getColor(R.color.un_choice));
    public ObservableField<Drawable> learnDrawable = new ObservableField<>(Utility.instance.getDrawable(R.drawable.xml_bg_tab_un_choice));

    public ObservableField<Integer> newsColor = new ObservableField<>(Utility.instance.getColor(R.color.un_choice));
    public ObservableField<Drawable> newsDrawable = new ObservableField<>(Utility.instance.getDrawable(R.drawable.xml_bg_tab_un_choice));

    public ObservableField<Integer> moreColor = new ObservableField<>(Utility.instance.getColor(R.color.un_choice));
    public ObservableField<Drawable> moreDrawable = new ObservableField<>(Utility.instance.getDrawable(R.drawable.xml_bg_tab_un_choice));


    public TabBar() {

        refreshTabs();
        // Assigning the single public listener field replaces any earlier one, so only the most
        // recently built TabBar gets tab-change callbacks.
        TabManager.getInstance().listener = new TabManager.TabChangeListener() {
            @Override
            public void onTabChanged() {
                refreshTabs();
            }
        };
    }

    // Highlights the currently selected tab and dims the others.
    public final void refreshTabs() {

        // refreshTabs is final because the constructor calls it. Each pair compares getCurrentPage
        // with one TabPage, so the current page must not be null, since equals is called on it.
        // For example, with LEARN current, only learnColor gets R.color.choice and learnDrawable
        // gets xml_bg_tab_choice, while the other three tabs get the un_choice resources.
        dashboardColor.set(Utility.instance.getColor(TabManager.getInstance().getCurrentPage().equals(TabPage.DASHBOARD) ? R.color.choice : R.color.un_choice));
        dashboardDrawable.set(Utility.instance.getDrawable(TabManager.getInstance().getCurrentPage().equals(TabPage.DASHBOARD) ? R.drawable.xml_bg_tab_choice : R.drawable.xml_bg_tab_un_choice));

        learnColor.set(Utility.instance.getColor(TabManager.getInstance().getCurrentPage().equals(TabPage.LEARN) ? R.color.choice : R.color.un_choice));
        learnDrawable.set(Utility.instance.getDrawable(TabManager.getInstance().getCurrentPage().equals(TabPage.LEARN) ? R.drawable.xml_bg_tab_choice : R.drawable.xml_bg_tab_un_choice));

        newsColor.set(Utility.instance.getColor(TabManager.getInstance().getCurrentPage().equals(TabPage.NEWS) ? R.color.choice : R.color.un_choice));
        newsDrawable.set(Utility.instance.getDrawable(TabManager.getInstance().getCurrentPage().equals(TabPage.NEWS) ? R.drawable.xml_bg_tab_choice : R.drawable.xml_bg_tab_un_choice));

        moreColor.set(Utility.instance.getColor(TabManager.getInstance().getCurrentPage().equals(TabPage.MORE) ? R.color.choice : R.color.un_choice));
        moreDrawable.set(Utility.instance.getDrawable(TabManager.getInstance().getCurrentPage().equals(TabPage.MORE) ? R.drawable.xml_bg_tab_choice : R.drawable.xml_bg_tab_un_choice));

    }
}
