/*
 * Category listener with no behaviour; the fragment argument is accepted but not stored.
 */
package app.faq;

public class NoOpCategoryListener implements CategoryAdapter.CategoryListener {

    public NoOpCategoryListener(FaqFragment fragment) {

    }

}
