/*
 * Drives an app's activities under Robolectric by keeping its own stack of activity controllers
 * and replaying what the app asks for. Each public action (launch, click, type, scroll, pull,
 * back, picture, scan, recreate) works on views or controllers and then calls settle. settle idles
 * the main looper, turns recorded activity starts into new stack entries or into lastExternal, and
 * tears down finishing activities while passing results to the one below. Views are looked up
 * across roots(): the top activity's dialogs come before its window, and a view matches by
 * resource id or by shown text. waitFor and waitUntil mix real-time sleeps with looper idling so
 * that replies from other threads arrive.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of running the app under Robolectric: it starts what the manifest starts (the launcher,
 * then each activity the app starts), keeps the activity stack, delivers results, touches and keys, runs the
 * main looper while network replies arrive, and shows the current screen as text or as a picture.
 */
public class AppHost {

    /**
     * One started activity: its controller, the intent that started it (handed back with the
     * result to the activity below), and the request code, which is -1 when no result is wanted.
     */
    static class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /**
     * Ordered bottom to top, so the last entry is the current activity; only start and settle add
     * or remove entries.
     */
    final List<Entry> stack = new ArrayList<>();
    /**
     * Robolectric's application for this run; its package name decides which intents belong to the
     * app.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /** The last started intent that leaves the app (a browser, the dialer, a share sheet ...). */
    public Intent lastExternal;

    public AppHost() {
        // as on a device, the public folders (Pictures ...) lie in the external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
    }

    /** Starts the manifest's launcher activity. */
    public AppHost launch() {
        // getLaunchIntentForPackage resolves the manifest's main launcher entry and returns null
        // when none is declared.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        // A request code of -1 means no result goes back; settle then follows anything the
        // launcher starts while it is created or resumed.
        start(intent, -1);
        settle();
        return this;
    }

    /** Starts the given activity of the app, as if another app had started it. */
    public AppHost launch(Intent intent) {
        // The intent must name a component, because start reads the class name directly without
        // the resolution that ownActivity does.
        start(intent, -1);
        settle();
        return this;
    }

    public Activity current() {
        // An empty stack yields null, which roots, back and screen treat as no activity on screen.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    void start(Intent intent, int requestCode) {
        // With CLEAR_TASK every entry is torn down, top first, so the new activity is left alone
        // on the stack; otherwise the old top is only paused and stopped and stays on the stack to
        // be restarted later.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.remove(stack.size() - 1).controller.pause().stop().destroy();
            }
        } else if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).controller.pause().stop();
        }
        try {
            // A null component throws here, so settle resolves implicit intents first; a class
            // that cannot be loaded becomes an IllegalStateException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // The entry is pushed before setup, so current() already returns the new activity
            // while its create, start and resume callbacks run.
            stack.add(new Entry(controller, intent, requestCode));
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An explicit component is checked only against the manifest. An implicit intent needs an
     * action, must not name another package, and must resolve to one of this app's activities; on
     * success the component is written into the intent so start can load the class. Example: a
     * view action for a web link resolves to nothing or to another package, so this returns false
     * and settle records it in lastExternal.
     */
    boolean ownActivity(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            if (intent.getAction() == null || intent.getPackage() != null && !app.getPackageName().equals(intent.getPackage())) {
                return false;
            }
            component = intent.resolveActivity(app.getPackageManager());
            if (component == null || !app.getPackageName().equals(component.getPackageName())) {
                return false;
            }
            intent.setComponent(component);
        }
        try {
            // A component the manifest does not declare throws NameNotFoundException, which counts
            // as not the app's own.
            ActivityInfo info = app.getPackageManager().getActivityInfo(component, 0);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Runs the main looper and follows what the app did: started or finished activities. */
    public void settle() {
        // At most 50 rounds, so an app that keeps starting or finishing activities cannot hold the
        // host forever. Each round handles one started intent, so a chain where A starts B, which
        // starts C, takes several rounds.
        for (int round = 0; round < 50; round++) {
            // Posted work runs first, so click handlers and posts that are due have recorded their
            // starts and finishes before they are read.
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Activity top = current();
            // Plain starts are read from the application and starts for result from the top
            // activity's shadow. Each read takes the oldest recorded intent, so every intent is
            // handled once.
            Intent started = shadowOf(app).getNextStartedActivity();
            ShadowActivity.IntentForResult next = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
            if (started == null && next != null) {
                started = next.intent;
            }
            if (started != null) {
                if (ownActivity(started)) {
                    // The request code is used only when both reads returned the very same intent
                    // object, so a plain start never takes the code of a different start for
                    // result.
                    start(started, next != null && next.intent == started ? next.requestCode : -1);
                } else {
                    // The app cannot handle this intent, so it is only remembered; picture answers
                    // it later and screen reports it.
                    lastExternal = started;
                }
                changed = true;
            }
            // The walk runs from the top down, so removing index i does not shift the indices
            // still to be visited.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry done = stack.get(i);
                if (!done.controller.get().isFinishing()) {
                    continue;
                }
                // Only the top's finish hands back a result and resumes the activity below; a
                // finished lower entry just disappears, since the activity above it stays on
                // screen.
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                done.controller.pause().stop().destroy();
                if (wasTop && !stack.isEmpty()) {
                    Entry below = stack.get(stack.size() - 1);
                    // A result goes back only when the activity was started for result
                    // (requestCode >= 0). receiveResult gives Robolectric the starting intent,
                    // result code and data to deliver to the lower activity's onActivityResult.
                    if (done.requestCode >= 0) {
                        ShadowActivity shadow = shadowOf(done.controller.get());
                        shadowOf(below.controller.get()).receiveResult(done.intent, shadow.getResultCode(), shadow.getResultIntent());
                    }
                    // restart then resume brings the stopped activity back in front, as a device
                    // does when the user returns to it.
                    below.controller.restart().resume();
                }
                changed = true;
            }
            // The loop stops at the first round in which nothing started or finished; the looper
            // was idled at the start of that round.
            if (!changed) {
                return;
            }
        }
    }

    /** Lets the given time pass while network replies arrive on the main looper. */
    public void waitFor(double seconds) {
        // the app's clock runs with the real one, as the app's own threads (sleeps, replies) do
        long last = System.currentTimeMillis();
        // Seconds become milliseconds by truncation; for example, 0.05 gives 50 ms.
        long end = last + (long) (seconds * 1000);
        while (true) {
            long now = System.currentTimeMillis();
            // The looper's clock moves by exactly the real time passed since the last step, so
            // posts the app delayed fall due as they would on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            settle();
            // The end is checked after one idle and settle, so even a wait of zero seconds runs
            // the looper once.
            if (now >= end) {
                return;
            }
            try {
                // Each sleep lasts at most 10 ms, giving other threads time to post their replies;
                // min keeps the last sleep from running past the end.
                Thread.sleep(Math.min(10, end - now));
            } catch (InterruptedException e) {
                // The interrupt flag is kept for the caller, and the wait ends early.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the looper until the check holds or the time is up (real time, for network replies). */
    public boolean waitUntil(java.util.function.BooleanSupplier check, double seconds) {
        // The check runs before any waiting, so a condition that already holds returns true
        // without running the looper.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (!check.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // Waits in 50 ms steps, each running the looper and settle, so the check sees how the
            // app reacted.
            waitFor(0.05);
        }
        return true;
    }

    /** The roots to look in: the shown dialogs first (newest on top), then the current activity's window. */
    List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        Activity top = current();
        // Newest dialogs are taken first, so find, shot and screen deal with the dialog on top
        // before older ones.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            Activity owner = ownerOf(dialog.getContext());
            // Dialogs owned by an activity below the top are skipped, while a dialog whose context
            // leads to no activity is kept; the contains check drops a decor view that is already
            // listed.
            if (dialog.isShowing() && dialog.getWindow() != null && (owner == null || owner == top)
                    && !roots.contains(dialog.getWindow().getDecorView())) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        if (top != null) {
            // The activity's window comes last, so a text shown both in a dialog and behind it is
            // found in the dialog.
            roots.add(top.getWindow().getDecorView());
        }
        return roots;
    }

    /** The activity a dialog's window belongs to (a dialog of an activity below the top is not on the screen). */
    static Activity ownerOf(android.content.Context context) {
        // Wrappers are unwrapped until an activity or a context that is not a wrapper is reached;
        // null means the dialog belongs to no activity.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public View find(String idName) {
        // getIdentifier returns 0 for an unknown name, and then the name is matched only as text.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        for (View root : roots()) {
            // Within one root an id match wins over a text match; the first root with a shown
            // match wins.
            View view = id == 0 ? null : shownById(root, id);
            if (view == null) {
                view = findByText(root, idName);
            }
            // isShown also needs every ancestor to be visible, so views in hidden rows or hidden
            // dialogs are passed over.
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new IllegalArgumentException("no visible view with the id or text: " + idName);
    }

    /** The first shown view with the id (the rows of a list may hide some of theirs). */
    static View shownById(View view, int id) {
        // A matching view that is not shown does not stop the search; its children and later
        // siblings are still searched.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownById(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Matches a TextView whose whole text equals the given text character for character, or an
     * empty EditText by its hint. For example, a field with the hint "Name" is found by "Name"
     * until something is typed into it. The search is depth first, and the first shown match wins.
     */
    static View findByText(View view, String text) {
        // an empty field is found by its hint
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || view instanceof EditText && ((EditText) view).getText().length() == 0 && text.equals(String.valueOf(((EditText) view).getHint())))
                && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view, or the nearest clickable parent, or else its first clickable child. */
    public void click(String idName) {
        // found is kept because the walk up the parents replaces view.
        View found = find(idName), view = found;
        // Climbs to the nearest clickable ancestor, so a text inside a list row clicks the row;
        // the climb stops at the window's root.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // When nothing up the chain is clickable, the first shown clickable view inside the found
        // view is used instead.
        if (!view.isClickable() && firstClickable(found) != null) {
            view = firstClickable(found);
        }
        // A disabled view is not clicked, but settle still runs, so the call acts like a tap that
        // has no effect.
        if (view.isEnabled()) {
            view.performClick();
        }
        settle();
    }

    /** A field made a button (e.g. a date field): its first clickable view. */
    static View firstClickable(View view) {
        if (view.isClickable() && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstClickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types the text into the view or the first text field inside it; a number picker takes it as its value, a rating bar as its stars. */
    public void type(String idName, String text) {
        // Rating bars and number pickers are set directly; the text is parsed, so a string that is
        // not a number throws NumberFormatException.
        if (find(idName) instanceof RatingBar) {
            ((RatingBar) find(idName)).setRating(Float.parseFloat(text));
            settle();
            return;
        }
        if (find(idName) instanceof NumberPicker) {
            NumberPicker picker = (NumberPicker) find(idName);
            int old = picker.getValue();
            // setValue does not notify the listener, so the listener is called by hand with the
            // old value and the value read back from the picker.
            picker.setValue(Integer.parseInt(text));
            NumberPicker.OnValueChangeListener listener = shadowOf(picker).getOnValueChangeListener();
            if (listener != null) {
                listener.onValueChange(picker, old, picker.getValue());
            }
            settle();
            return;
        }
        EditText field = firstField(find(idName));
        if (field == null) {
            throw new IllegalArgumentException("no text field in " + idName);
        }
        // The field takes focus first, so focus listeners run as they would when a user taps the
        // field.
        field.requestFocus();
        // a key at a time, as a keyboard types (some fields act on each change)
        field.setText("");
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
        settle();
    }

    /**
     * Depth-first search that returns the view itself when it is a field, so a found field or its
     * container both work.
     */
    static EditText firstField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstField(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list (the view, or the first RecyclerView inside it) down to its end, as a finger would; else the screen to the view. */
    public void scroll(String idName) {
        View view = find(idName);
        androidx.recyclerview.widget.RecyclerView list = first(view, androidx.recyclerview.widget.RecyclerView.class);
        if (list != null) {
            // A large vertical offset; scrollBy moves only as far as the layout allows, so the
            // list stops at its end.
            list.scrollBy(0, 100000);
        } else {
            // Without a list, the view asks its parents (for example, a scroll view) to bring all
            // of it on screen.
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()));
        }
        settle();
    }

    /** Pulls a pull-to-refresh list down: its SwipeRefreshLayout (inside the view or around it) shows the spinner and refreshes. */
    public void pull(String idName) {
        View view = find(idName);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = first(view, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class);
        // Ancestors are searched only when no layout is found inside the view; if neither search
        // finds one, layout stays null.
        while (layout == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
            layout = view instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout ? (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) view : null;
        }
        pull(layout);
    }

    /** Pulls the given pull-to-refresh layout down. */
    public void pull(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        try {
            // setRefreshing(true) shows the spinner but does not call onRefresh, so the listener
            // is read from the private field and called, as a real pull would do.
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The device's camera or gallery answers the app's last request that left it, with the picture in the file. */
    public void picture(String file) throws IOException {
        // The answer goes to the last external intent, and lastExternal is then cleared, so a
        // second answer needs a new request.
        Intent asked = lastExternal;
        Intent data = null;
        // For a camera capture, the picture's bytes go to the URI the app put in EXTRA_OUTPUT and
        // no data is returned; for a gallery pick, the data carries the picture's file URI.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())) {
            // written and closed by the JVM's own stream: Robolectric's close needs java.io opened to it
            ParcelFileDescriptor output = app.getContentResolver().openFileDescriptor((Uri) asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT), "w");
            try (OutputStream out = new FileOutputStream(output.getFileDescriptor())) {
                out.write(Files.readAllBytes(new File(file).toPath()));
            }
            try {
                output.close();
            } catch (RuntimeException alreadyClosed) {
                // the descriptor is closed above
            }
        } else {
            data = new Intent().setData(Uri.fromFile(new File(file)));
        }
        lastExternal = null;
        // receiveResult delivers the original request with RESULT_OK to the current activity's
        // onActivityResult.
        shadowOf(current()).receiveResult(asked, Activity.RESULT_OK, data);
        settle();
    }

    /** The camera sees a barcode with the text: the scanner's view gets it as its decoder thread sends a decoded frame. */
    public void scan(String text) {
        // The search covers only the current activity's window, not its dialogs.
        com.journeyapps.barcodescanner.BarcodeView view = first(current().getWindow().getDecorView(), com.journeyapps.barcodescanner.BarcodeView.class);
        if (view == null) {
            throw new IllegalArgumentException("no barcode scanner on this screen");
        }
        // the device's speaker plays the scanner's beep
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(sound -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(200, 0));
        // A blank 64x48 NV21 frame: 64*48 luma bytes plus half as many chroma bytes, 4608 bytes in
        // all; the frame only goes along with the result.
        com.journeyapps.barcodescanner.SourceData frame = new com.journeyapps.barcodescanner.SourceData(new byte[64 * 48 * 3 / 2], 64, 48, android.graphics.ImageFormat.NV21, 0);
        // The result carries the text as a CODE_128 barcode with no raw bytes and no result
        // points.
        com.google.zxing.Result decoded = new com.google.zxing.Result(text, null, new com.google.zxing.ResultPoint[0], com.google.zxing.BarcodeFormat.CODE_128);
        try {
            java.lang.reflect.Field handler = com.journeyapps.barcodescanner.BarcodeView.class.getDeclaredField("resultHandler");
            handler.setAccessible(true);
            // The decode-succeeded message is posted to the view's private result handler, so the
            // view's callback runs on the main looper during settle.
            android.os.Message.obtain((android.os.Handler) handler.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                    new com.journeyapps.barcodescanner.BarcodeResult(decoded, frame)).sendToTarget();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /** Turns the device: the current activity is made again from its saved state. */
    public void recreate() {
        // Only the top entry is recreated; its stack entry and intent stay as they are, and the
        // call needs a current activity.
        stack.get(stack.size() - 1).controller.recreate();
        settle();
    }

    public void back() {
        // The newest showing dialog of the top activity (or of no activity) takes the back key
        // first, as on a device; the activity gets it only when no such dialog shows.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Activity owner = ownerOf(dialogs.get(i).getContext());
            if (dialogs.get(i).isShowing() && (owner == null || owner == current())) {
                dialogs.get(i).onBackPressed();
                settle();
                return;
            }
        }
        Activity top = current();
        if (top != null) {
            // If onBackPressed finishes the activity, settle removes it and resumes the activity
            // below.
            top.onBackPressed();
        }
        settle();
    }

    /** The current screen as text: the activity, dialogs, visible texts with their view ids, toasts. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = current();
        out.append("activity: ").append(top == null ? "(none)" : top.getClass().getName()).append('\n');
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            // roots lists dialogs before the window, so every root but the last is a dialog when
            // an activity exists; with no activity, every root is a dialog.
            boolean dialog = i < roots.size() - (top == null ? 0 : 1);
            out.append(dialog ? "dialog:\n" : "window:\n");
            describe(roots.get(i), out, "  ");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            out.append("toast: ").append(toast).append('\n');
        }
        if (lastExternal != null) {
            // The intent's own text is followed by its data URI, if it has one, so browser or
            // dialer targets are visible.
            out.append("left the app: ").append(lastExternal).append(lastExternal.getData() == null ? "" : " " + lastExternal.getData()).append('\n');
        }
        return out.toString();
    }

    void describe(View view, StringBuilder out, String indent) {
        // A hidden view also hides its whole subtree, because its children are never visited.
        if (!view.isShown()) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            // Ids that are not resource ids make getResourceEntryName throw, and such views are
            // listed without an id.
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "";
            }
        }
        String text = null;
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            // A field shows its text in brackets, followed by any error and, when empty, its hint;
            // for example: [] error: Required hint: Email.
            text = "[" + field.getText() + "]" + (field.getError() != null ? " error: " + field.getError() : "")
                    + (field.getText().length() == 0 && field.getHint() != null ? " hint: " + field.getHint() : "");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text = "\"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof android.widget.CompoundButton) {
            text = (text == null ? "" : text + " ") + (((android.widget.CompoundButton) view).isChecked() ? "(on)" : "(off)");
        }
        // Only views with text, or clickable views with an id, are listed; layouts are skipped,
        // but their children are still visited, all at the same indent.
        if (text != null || !id.isEmpty() && view.isClickable()) {
            out.append(indent).append(view.getClass().getSimpleName());
            if (!id.isEmpty()) {
                out.append(" #").append(id);
            }
            if (text != null) {
                out.append(' ').append(text);
            }
            if (!view.isEnabled()) {
                out.append(" (disabled)");
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out, indent);
            }
        }
    }

    /** A picture of the current window (the top dialog, if one shows), by Robolectric's graphics. */
    public void shot(String file) throws IOException {
        List<View> roots = roots();
        if (roots.isEmpty()) {
            throw new IllegalStateException("no window shows");
        }
        // The first root is the newest dialog if one shows; otherwise it is the activity's window.
        View root = roots.get(0);
        // A window that has not been laid out has a size of 0, which createBitmap rejects, so each
        // side is at least 1 pixel.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so a quality of 100 changes nothing in the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
