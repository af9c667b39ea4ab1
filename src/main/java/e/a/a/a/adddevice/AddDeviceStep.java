/*
 * Three add-device steps, each holding its own StepActions callback. callAction calls the callback
 * method that matches the constant, so setAction must be called on that constant first.
 */
package e.a.a.a.adddevice;

public enum AddDeviceStep {
    ONE, TWO, THERE;

    public StepActions action;

    public void setAction(StepActions action) {
        this.action = action;
    }

    public void callAction() {
        switch (this) {
            case ONE:
                action.onStepOne();
                break;
            case TWO:
                action.onStepTwo();
                break;
            case THERE:
                action.onStepThree();
                break;
        }
    }

    public interface StepActions {
        public void onStepOne();

        public void onStepTwo();

        public void onStepThree();
    }
}
