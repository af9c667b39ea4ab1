/*
 * Base for the app's dialogs. The constructor creates an AppCompatDialog on the given activity and
 * inflates the layout that the subclass's getLayoutId returns. Subclasses should look up their
 * views with findViewById only after super returns.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public abstract class BaseDialog {
    public Activity activity;
    public AppCompatDialog dialog;

    public BaseDialog(Activity activity) {
        this.activity = activity;
        this.dialog = new AppCompatDialog(this.activity);
        // getLayoutId runs inside this constructor, before any subclass field is assigned, so
        // overrides must return a constant and not read their own fields.
        this.dialog.setContentView(this.activity.getLayoutInflater().inflate(this.getLayoutId(), null));
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.dialog.getWindow().setSoftInputMode(512);
    }

    public abstract int getLayoutId();
    public View findViewById(int id) {
        return this.dialog.getDelegate().findViewById(id);
    }
}
