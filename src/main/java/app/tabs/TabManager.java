/*
 * Lazily created singleton holding the selected TabPage as LiveData, seeded with DASHBOARD, plus
 * one replaceable change listener.
 */
package app.tabs;

import androidx.lifecycle.MutableLiveData;

public class TabManager {

    public static TabManager instance = null;


    public TabChangeListener listener;


    public MutableLiveData<TabPage> currentTab = new MutableLiveData<>();


    public static TabManager getInstance() {

        if (instance == null) {
            instance = new TabManager();
        }

        return instance;
    }


    public TabManager() {

        // MutableLiveData.setValue requires the main thread, so the first getInstance call must
        // happen there.
        currentTab.setValue(TabPage.DASHBOARD);
    }

    public TabPage getCurrentPage() {

        return currentTab.getValue();
    }


    public interface TabChangeListener {
        void onTabChanged();
    }


}
