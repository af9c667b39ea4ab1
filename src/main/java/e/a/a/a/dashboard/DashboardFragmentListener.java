/*
 * Dashboard listener that only keeps a reference to the DashboardFragment it was created for.
 */
package e.a.a.a.dashboard;

public class DashboardFragmentListener implements DashboardViewModel.DashboardListener {

    public final DashboardFragment fragment;

    public DashboardFragmentListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

}
