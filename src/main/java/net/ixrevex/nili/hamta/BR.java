package net.ixrevex.nili.hamta;

/**
 * Ids of the bindable variables. 0 stands for the whole object; the bindings hold the others as
 * literals (1 panelViewModel, 2 viewModel, 3 vm).
 */
public class BR {
  public static final int _all = 0;

  /**
   * Changing any value here breaks the bindings that hold the old literal.
   */
  public static final int panelViewModel = 1;

  public static final int viewModel = 2;

  public static final int vm = 3;
}
