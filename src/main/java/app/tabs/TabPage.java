/*
 * The four tab pages; TabManager starts on DASHBOARD.
 */
package app.tabs;

public enum TabPage {

    DASHBOARD,
    LEARN,
    NEWS,
    MORE

}
