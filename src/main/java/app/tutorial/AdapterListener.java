/*
 * Ties a TutorialAdapter to its TutorialFragment, which the adapter reaches through this field.
 */
package app.tutorial;

public class AdapterListener implements TutorialAdapter.ActionListener {
    public final TutorialFragment fragment;

    public AdapterListener(TutorialFragment fragment) {
        this.fragment = fragment;
    }
}
