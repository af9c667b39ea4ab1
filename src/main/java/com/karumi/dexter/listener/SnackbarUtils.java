package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c.d.a.a.y.o;
import c.d.a.a.y.p;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import java.util.ArrayList;

/**
 * Builds a Snackbar under the nearest suitable parent of the given view, sets its message,
 * duration, optional action and optional callback, and then queues it under a lock. If the walk up
 * the view tree finds no CoordinatorLayout or FrameLayout, it throws instead of showing anything.
 */
public class SnackbarUtils {
    public static void show(View view, String message, int duration, String actionText, View.OnClickListener listener, BaseTransientBottomBar.f_2<Snackbar> callback) {
        Snackbar snackbar;
        ViewGroup parent = null;
        int[] snackbarStyleAttr = Snackbar.s;

        // A CoordinatorLayout or the content view wins; otherwise the outermost FrameLayout is used
        for (View current = view; current != null; ) {
            // A CoordinatorLayout anywhere up the chain wins at once.
            if (current instanceof CoordinatorLayout) {
                parent = (ViewGroup) current;
                break;
            }

            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    parent = (ViewGroup) current;
                    break;
                }
                // Other FrameLayouts are kept and replaced by any higher one. For example, a view
                // inside FrameLayout A, inside a LinearLayout, inside FrameLayout B with no
                // content view above ends with B.
                parent = (ViewGroup) current;
            }
            ViewParent viewParent = current.getParent();
            current = viewParent instanceof View ? (View) viewParent : null;
        }

        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        } else {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Reads two resource ids by index 0 and 1, defaulting to -1, and recycles the
            // TypedArray before using them.
            TypedArray a = context.obtainStyledAttributes(snackbarStyleAttr);
            int snackbarLayoutRes = a.getResourceId(0, -1);
            int actionTextColorAlphaStyle = a.getResourceId(1, -1);
            a.recycle();
            // The mtrl layout is used only when both ids resolved; otherwise the design layout is
            // inflated.
            boolean useMaterialThemeColors = snackbarLayoutRes != -1 && actionTextColorAlphaStyle != -1;
            SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(useMaterialThemeColors ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parent, false);
            snackbar = new Snackbar(context, parent, content,content);
            ((SnackbarContentLayout)snackbar.f.getChildAt(0)).getMessageView().setText(message);
            snackbar.h = duration;

            // The action is changed only when both the text and the listener are given; otherwise
            // the inflated action view is left as it is.
            if (actionText != null && listener != null) {
                TextView actionButton = ((SnackbarContentLayout)snackbar.f.getChildAt(0)).getActionView();
                // An empty action text hides the action view and removes its listener.
                if (!TextUtils.isEmpty(actionText)) {
                    snackbar.u = true;
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText(actionText);
                    actionButton.setOnClickListener(new o(snackbar, listener));
                } else {
                    actionButton.setVisibility(View.GONE);
                    actionButton.setOnClickListener((View.OnClickListener)null);
                    snackbar.u = false;
                }
            }

            if (callback != null) {
                // The list is created on first use and the callback is appended, so callbacks
                // added earlier remain.
                if (snackbar.p_2 == null) {
                    snackbar.p_2 = new ArrayList<>();
                }

                snackbar.p_2.add(callback);
            }

            p manager = p.b();
            int duration1 = snackbar.i();
            p.b_2 callback1 = snackbar.r;
            // All reads and writes of the manager's fields happen under the lock on manager.b.
            synchronized(manager.b) {
                // When manager.c(callback1) holds, the record in manager.d takes the new duration,
                // any callbacks and messages queued with that record as token are removed, and it
                // is passed to manager.g.
                if (manager.c(callback1)) {
                    p.c_2 info = manager.d;
                    info.b = duration1;
                    manager.c.removeCallbacksAndMessages(info);
                    manager.g(manager.d);
                } else {
                    // Otherwise the record in manager.e gets the new duration, or a new record is
                    // created for this callback.
                    if (manager.d(callback1)) {
                        manager.e.b = duration1;
                    } else {
                        manager.e = new p.c_2(duration1, callback1);
                    }

                    p.c_2 currentSnackbar = manager.d;
                    // manager.d is cleared and manager.h runs only when there is no current
                    // record, or manager.a(currentSnackbar, 4) returns false.
                    if (currentSnackbar == null || !manager.a(currentSnackbar, 4)) {
                        manager.d = null;
                        manager.h();
                    }
                }
                return;
            }

        }

    }



}
