/*
 * Applies fonts bundled in the app's assets to Android text views, one static method per weight
 * with overloads by view type. Each call resolves a fixed asset path through the Context's
 * AssetManager, loads it with Typeface.createFromAsset and sets it on the view; a null view is
 * skipped and nothing is loaded.
 */
package net.ixrevex.nili.hamta.utility;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Typeface set
 */
public class TypeFaceSetter {

    /**
     * Paths are relative to the assets root, so each file must sit under assets/font with exactly
     * this name.
     */
    private static String yekan_normal="font/BYEKAN.otf";
    private static String iran_sans_normal="font/iran_sans.ttf";
    private static String iran_sans_bold="font/iran_sans_bold.ttf";
    private static String iran_sans_light="font/iran_sans_light.ttf";
    private static String iran_sans_medium="font/iran_sans_medium.ttf";

    /**
     * The Context is used only after the null check: a null Context with a null view does nothing,
     * but with a real view it throws NullPointerException.
     */
    public static void setTypeFaceYekanNormal(Context context, TextView txtView) {
        if(txtView != null)
            txtView.setTypeface(Typeface.createFromAsset(context.getAssets(),yekan_normal));
    }

    /**
     * EditText and Button extend TextView, so the overload is picked from the argument's static
     * type; all three Yekan overloads load the same asset.
     */
    public static void setTypeFaceYekanNormal(Context context, EditText editTxt) {
        if(editTxt != null)
            editTxt.setTypeface(Typeface.createFromAsset(context.getAssets(), yekan_normal));
    }

    public static void setTypeFaceYekanNormal(Context context, Button button) {
        if(button != null)
            button.setTypeface(Typeface.createFromAsset(context.getAssets(), yekan_normal));
    }




    /**
     * Light weight has only this TextView overload, which also accepts an EditText or Button.
     */
    public static void setTypeFaceSanslight(Context context, TextView txtView) {
        if(txtView != null)
            txtView.setTypeface(Typeface.createFromAsset(context.getAssets(), iran_sans_light));
    }



    public static void setTypeFaceSansNormal(Context context, TextView txtView) {
        if(txtView != null)
            txtView.setTypeface(Typeface.createFromAsset(context.getAssets(), iran_sans_normal));
    }
    public static void setTypeFaceSansNormal(Context context, EditText editText) {
        if(editText != null)
            editText.setTypeface(Typeface.createFromAsset(context.getAssets(), iran_sans_normal));
    }



    public static void setTypeFaceSansBold(Context context, TextView txtView) {
        if(txtView != null)
            txtView.setTypeface(Typeface.createFromAsset(context.getAssets(), iran_sans_bold));
    }

    public static void setTypeFaceSansBold(Context context, Button button) {
        if(button != null)
            button.setTypeface(Typeface.createFromAsset(context.getAssets(), iran_sans_bold));
    }

    public static void setTypeFaceSansMedium(Context context, TextView txtView) {
        if(txtView != null)
            txtView.setTypeface(Typeface.createFromAsset(context.getAssets(), iran_sans_medium));
    }

    public static void setTypeFaceSansMedium(Context context, Button button) {
        if(button != null)
            button.setTypeface(Typeface.createFromAsset(context.getAssets(), iran_sans_medium));
    }




}
