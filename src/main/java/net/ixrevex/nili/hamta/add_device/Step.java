/*
 * Each constant runs its matching Action method through callAction. Since enum constants are
 * shared, setAction on a constant applies everywhere that constant is used, and until it is
 * called, action is null and callAction throws NullPointerException.
 */
package net.ixrevex.nili.hamta.add_device;

public enum Step {

    ONE,
    TWO,
    THERE;
    Action action;

    public void callAction() {
        switch (this) {
            case ONE:
                action.stepOne();
                break;
            case TWO:
                action.stepTwo();
                break;
            case THERE:
                action.stepThere();
                break;
        }
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public interface Action {
        void stepOne();

        void stepTwo();

        void stepThere();
    }
}
