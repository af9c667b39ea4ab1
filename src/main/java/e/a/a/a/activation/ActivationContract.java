/*
 * Holds an empty View2 interface; the constructor ignores its presenter argument.
 */
package e.a.a.a.activation;

public class ActivationContract {
    public ActivationContract(View2 presenter) {
    }

    public interface View2 {
    }
}
