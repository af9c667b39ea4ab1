/*
 * Shared helpers on one instance with no state of its own. Resource, network and package lookups
 * go through App.context, and the keyboard helpers use the given activity's focused view. The
 * validators first turn Persian and Arabic digits into ASCII with formatInput, then set or clear
 * the field's error, so callers only need the returned boolean. Text helpers convert digits, parse
 * server dates and pull IMEIs out of key-value lists.
 */
package net.ixrevex.nili.hamta.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.messages.ErrorMessage;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;

/**
 * Resource, keyboard, validation and text helpers shared by the screens.
 */
public class Utility {
    /**
     * Every resource helper reads App.context, so the application context must be set before the
     * first call.
     */
    public static final Utility instance = new Utility();

    public String getString(int resId) {
        return App.context.getResources().getString(resId);
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(App.context, resId);
    }

    public Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(App.context, resId);
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Gives false when there is no connectivity service or no active network.
        return info != null && info.isConnected();
    }

    public int getVersionCode() {
        try {
            return App.context.getPackageManager().getPackageInfo(App.context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup reads as version code 0.
            return 0;
        }
    }

    public void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies a window token, so the keyboard
            // can be hidden anyway.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, no keyboard is asked for.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Switches a password field between hidden and shown text; a field that is not hidden yet
     * becomes hidden.
     */
    public void focusInput(CustomViewEditText input) {
        int hidden = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        // Any input type other than the hidden-password one, including plain text, becomes hidden.
        // Only a field that is hidden now becomes visible.
        input.setInputType(input.getInputType() == hidden
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : hidden);
        // Puts the cursor after the last character once the input type has changed.
        input.getEditText().setSelection(input.getEditText().length());
    }

    /**
     * A mobile number is 11 digits starting with 09.
     */
    public boolean validateMobile(CustomViewEditText input) {
        // The check runs on a converted, trimmed copy, so "۰۹۱۲۳۴۵۶۷۸۹" passes like "09123456789".
        // The field's own text stays as typed.
        String text = formatInput(input.getInputText()).trim();
        if (text.isEmpty()) {
            input.setError(ErrorMessage.ERROR_EMPTY_PHONE_NUMBER.getMessage());
            return false;
        }
        // 11 characters in total: "09" followed by nine digits.
        if (!text.matches("09[0-9]{9}")) {
            input.setError(ErrorMessage.ERROR_PHONE_NUMBER.getMessage());
            return false;
        }
        input.setError("");
        return true;
    }

    /**
     * Ten digits whose last one is the check digit of the first nine.
     */
    public boolean validateNationalCode(CustomViewEditText input) {
        String code = formatInput(input.getInputText()).trim();
        if (code.isEmpty()) {
            input.setError(ErrorMessage.ERROR_EMPTY_NATIONAL_CODE.getMessage());
            return false;
        }
        if (!code.matches("[0-9]{10}")) {
            input.setError(ErrorMessage.ERROR_CORRECT_NATIONAL_CODE_LENGTH.getMessage());
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            // The first nine digits are weighted 10 down to 2.
            sum += (code.charAt(i) - '0') * (10 - i);
        }
        int rest = sum % 11;
        int check = code.charAt(9) - '0';
        // For example, "0123456789" has a sum of 0·10+1·9+2·8+…+8·2 = 156. 156 % 11 = 2, which is
        // not below 2, so the check digit must be 11 − 2 = 9, and the code passes.
        boolean valid = rest < 2 ? check == rest : check == 11 - rest;
        // Ten copies of one digit are refused even when the checksum holds. For example,
        // "1111111111" has a sum of 54, 54 % 11 = 10, and its last digit 1 equals 11 − 10.
        if (!valid || code.matches("(\\d)\\1{9}")) {
            input.setError(ErrorMessage.ERROR_CORRECT_NATIONAL_CODE.getMessage());
            return false;
        }
        input.setError("");
        return true;
    }

    public boolean validateImei(CustomViewEditText input) {
        // Exactly one IMEI of 15 digits, after digit conversion and trimming. A "-" separated list
        // fails here.
        boolean valid = formatInput(input.getInputText()).trim().matches("[0-9]{15}");
        input.setError(valid ? "" : getString(R.string.err_imei));
        return valid;
    }

    /**
     * Shows the message on the field while its text holds a character outside the given string array.
     */
    public void checkAllowedCharacters(int arrayRes, CustomViewEditText input, ErrorMessage message) {
        List<String> allowed = Arrays.asList(App.context.getResources().getStringArray(arrayRes));
        String text = input.getInputText() == null ? "" : input.getInputText();
        for (int i = 0; i < text.length(); i++) {
            // Each character is looked up as a one-character string, so array entries longer than
            // one character never match. The first character that does not match sets the error
            // and stops the loop.
            if (!allowed.contains(String.valueOf(text.charAt(i)))) {
                input.setError(message.getMessage());
                return;
            }
        }
        // Empty or null text counts as allowed and clears the error.
        input.setError("");
    }

    public boolean isNotEmpty(String text) {
        // Text made only of whitespace counts as empty.
        return text != null && !text.trim().isEmpty();
    }

    /**
     * A null text from the server reads as empty.
     */
    public String normalizeText(String text) {
        return text == null ? "" : text;
    }

    /**
     * Persian and Arabic digits become ASCII digits.
     */
    public String formatInput(String text) {
        if (text == null) {
            // Null becomes "", so callers can trim and match the result without a null check.
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') {
                // Extended Arabic-Indic (Persian) digits U+06F0 to U+06F9 are moved onto '0' to
                // '9'. For example, U+06F5 becomes '5'.
                c = (char) ('0' + c - '\u06F0');
            } else if (c >= '\u0660' && c <= '\u0669') {
                // Arabic-Indic digits U+0660 to U+0669 are handled the same way. All other
                // characters are copied unchanged.
                c = (char) ('0' + c - '\u0660');
            }
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * ASCII digits become Persian digits.
     */
    public String convertToFarsi(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            // For example, '7' becomes U+06F7. Characters other than ASCII digits pass through
            // unchanged.
            builder.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + c - '0') : c);
        }
        return builder.toString();
    }

    /**
     * Reads a "yyyy/MM/dd HH:mm:ss" text; null when it does not parse.
     */
    public Date parseDate(String text) {
        try {
            // A new formatter on each call means no SimpleDateFormat state is shared between
            // threads. Locale.US fixes the locale used for parsing, whatever the device locale.
            return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The IMEIs of a device's key-value list (the values under the key "IMEI").
     */
    public List<String> fromKeyValues(List<KeyValue> items) {
        List<String> imeis = new ArrayList<>();
        for (KeyValue item : items) {
            // matches needs the whole key to equal "IMEI", so keys such as "imei" or "IMEI1" are
            // skipped.
            if (item.getKey().matches("IMEI")) {
                imeis.add(item.getValue());
            }
        }
        // The values keep the order of the input list. An input with no "IMEI" key gives an empty
        // list.
        return imeis;
    }
}
