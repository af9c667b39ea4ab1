package app.tabs;

import b.p.p;

public class TabManager {

    public static TabManager instance = null;


    public TabChangeListener listener;


    public p<TabPage> currentTab = new p<>();


    /**
     * Lazily creates the shared instance; the null check is unsynchronized, so first access from
     * two threads at once can create two instances.
     */
    public static TabManager getInstance() {

        if (instance == null) {
            instance = new TabManager();
        }

        return instance;
    }


    public TabManager() {

        // Starts on the dashboard, so getCurrentPage has a value before any tab is picked.
        currentTab.i(TabPage.DASHBOARD);
    }

    public TabPage getCurrentPage() {

        return currentTab.d();
    }


    public interface TabChangeListener {
    }


}
