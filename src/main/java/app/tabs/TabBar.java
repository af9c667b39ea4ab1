package app.tabs;

import android.graphics.drawable.Drawable;

import b.l.j;

import c.b.a.a.StringHelper;

import c.g.a.a.LocaleText;

import net.ixrevex.nili.hamta.R;

public class TabBar {


    /**
     * Each tab starts dimmed; the constructor then calls refreshTabs to apply the current
     * selection.
     */
    public j<Integer> dashboardColor = new j<>(LocaleText.g(R.color.un_choice));
    public j<Drawable> dashboardDrawable = new j<>(LocaleText.h(R.drawable.xml_bg_tab_un_choice));

    public j<Integer> learnColor = new j<>(LocaleText.g(R.color.un_choice));
    public j<Drawable> learnDrawable = new j<>(LocaleText.h(R.drawable.xml_bg_tab_un_choice));

    public j<Integer> newsColor = new j<>(LocaleText.g(R.color.un_choice));
    public j<Drawable> newsDrawable = new j<>(LocaleText.h(R.drawable.xml_bg_tab_un_choice));

    public j<Integer> moreColor = new j<>(LocaleText.g(R.color.un_choice));
    public j<Drawable> moreDrawable = new j<>(LocaleText.h(R.drawable.xml_bg_tab_un_choice));


    public TabBar() {

        // Runs before the listener is assigned, so the first highlight reflects whatever page
        // TabManager already holds.
        refreshTabs();
        // Replaces any listener set by an earlier TabBar; only the most recent instance is held.
        TabManager.getInstance().listener = new TabManager.TabChangeListener() {

        };
    }

    // Highlights the currently selected tab and dims the others.
    public final void refreshTabs() {

        StringHelper.f(TabManager.getInstance().getCurrentPage().equals(TabPage.DASHBOARD) ? R.color.choice : R.color.un_choice, dashboardColor);
        dashboardDrawable.n(LocaleText.h(TabManager.getInstance().getCurrentPage().equals(TabPage.DASHBOARD) ? R.drawable.xml_bg_tab_choice : R.drawable.xml_bg_tab_un_choice));

        StringHelper.f(TabManager.getInstance().getCurrentPage().equals(TabPage.LEARN) ? R.color.choice : R.color.un_choice, learnColor);
        learnDrawable.n(LocaleText.h(TabManager.getInstance().getCurrentPage().equals(TabPage.LEARN) ? R.drawable.xml_bg_tab_choice : R.drawable.xml_bg_tab_un_choice));

        StringHelper.f(TabManager.getInstance().getCurrentPage().equals(TabPage.NEWS) ? R.color.choice : R.color.un_choice, newsColor);
        newsDrawable.n(LocaleText.h(TabManager.getInstance().getCurrentPage().equals(TabPage.NEWS) ? R.drawable.xml_bg_tab_choice : R.drawable.xml_bg_tab_un_choice));

        StringHelper.f(TabManager.getInstance().getCurrentPage().equals(TabPage.MORE) ? R.color.choice : R.color.un_choice, moreColor);
        moreDrawable.n(LocaleText.h(TabManager.getInstance().getCurrentPage().equals(TabPage.MORE) ? R.drawable.xml_bg_tab_choice : R.drawable.xml_bg_tab_un_choice));

    }
}
