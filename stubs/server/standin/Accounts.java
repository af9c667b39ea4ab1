// Stand-in of the app's web server (its real server can't be had here): accounts and sessions.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.StandInServer.fail;
import static standin.StandInServer.BAD_MOBILE;
import static standin.StandInServer.isMobile;
import static standin.StandInServer.isNationalCode;
import static standin.StandInServer.kv;
import static standin.StandInServer.norm;
import static standin.StandInServer.ok;
import static standin.StandInServer.text;

/**
 * Stand-in of the app's web server: accounts. Users register (Account/PreRegisterUser then RegisterUser) and
 * log in with what they registered (national code + password, or mobile + an OTP it prints), change and reset
 * passwords, and read and edit their details. A token names its user by national code or mobile.
 */
class Accounts {

    /** A user: known by mobile (a phone login), and once registered by national code and password too. */
    static class Account {
        String mobile = "", nationalCode = "", password = "", birthDate = "";
        /** Read-only details from the registry, then the editable ones, by their shown names. */
        final Map<String, String> details = new LinkedHashMap<>(), editable = new LinkedHashMap<>();
        /** SIM numbers of the user: number → default. */
        final Map<String, Boolean> phones = new LinkedHashMap<>();
        final Set<Integer> readMessages = new HashSet<>();

        String name() {
            String name = (details.getOrDefault("نام", "") + " " + details.getOrDefault("نام خانوادگی", "")).trim();
            return name.isEmpty() ? (mobile.isEmpty() ? nationalCode : mobile) : name;
        }
    }

    static final String EMAIL = "ایمیل", ADDRESS = "آدرس", POSTAL_CODE = "کد پستی";
    final StandInServer s;
    final List<Account> all = new ArrayList<>();
    /** Codes sent and not yet used: by mobile (OTP) and by national code (password reset). */
    final Map<String, String> otps = new HashMap<>(), resetCodes = new HashMap<>();
    /** National codes that passed pre-registration, with the user who asked. */
    final Map<String, Account> preRegistered = new HashMap<>();

    Accounts(StandInServer s) {
        this.s = s;
        for (JsonObject u : s.objects("users")) {
            Account a = new Account();
            a.mobile = text(u, "Mobile");
            a.password = text(u, "Password");
            fill(a, person(text(u, "NationalCode")));
            a.editable.put(EMAIL, text(u, "Email"));
            a.editable.put(ADDRESS, text(u, "Address"));
            a.editable.put(POSTAL_CODE, text(u, "PostalCode"));
            boolean first = true;
            for (JsonElement p : u.getAsJsonArray("Phones")) {
                a.phones.put(p.getAsString(), first);
                first = false;
            }
            all.add(a);
        }
        s.tokenOnly.add("Account/InqueryUser");
        s.tokenOnly.add("Account/Loggin");
        s.tokenOnly.add("Account/ForgotPassword");
        s.tokenOnly.add("Account/ForgotPasswordSetPassword");
        s.routes.put("Account/InqueryUser", this::inquire);
        s.routes.put("Account/Loggin", this::login);
        s.routes.put("Account/Logout", this::logout);
        s.routes.put("MobileApp/IsAuthenticated", c -> ok(null));
        s.routes.put("Account/ForgotPassword", this::forgotPassword);
        s.routes.put("Account/ForgotPasswordSetPassword", this::setPasswordAfterForgot);
        s.routes.put("Account/ChangePassword", this::changePassword);
        s.routes.put("Account/PreRegisterUser", this::preRegister);
        s.routes.put("Account/RegisterUser", this::register);
        s.routes.put("Account/GetUserDetail", this::getDetail);
        s.routes.put("Account/SetUserDetail", this::setDetail);
    }

    /** The account a token's user name names: by national code (registered users) or by mobile. */
    Account find(String user) {
        for (Account a : all) {
            if (!user.isEmpty() && (user.equals(a.nationalCode) || user.equals(a.mobile))) return a;
        }
        return null;
    }

    JsonObject person(String nationalCode) {
        for (JsonObject p : s.objects("persons")) {
            if (text(p, "NationalCode").equals(nationalCode)) return p;
        }
        return null;
    }

    static void fill(Account a, JsonObject p) {
        a.nationalCode = text(p, "NationalCode");
        a.birthDate = text(p, "BirthDate");
        a.details.put("کد ملی", a.nationalCode);
        a.details.put("نام", text(p, "FirstName"));
        a.details.put("نام خانوادگی", text(p, "LastName"));
        a.details.put("نام پدر", text(p, "FatherName"));
        a.details.put("تاریخ تولد", a.birthDate);
    }

    static String digits(String date) {
        return norm(date).replaceAll("[^0-9]", "");
    }

    /** UserType 1: is there a registered user with this national code; 2: sends an OTP to the mobile. */
    Object inquire(StandInServer.Call c) {
        Account a = find(c.user);
        if ("1".equals(c.query("UserType"))) {
            if (!isNationalCode(c.user)) return fail(1, "کد ملی معتبر نیست.");
            return a == null || a.password.isEmpty() ? fail(1, "کاربری با این کد ملی ثبت نام نکرده است؛ ابتدا ثبت نام کنید.")
                    : ok(null);
        }
        if (!isMobile(c.user)) return fail(1, BAD_MOBILE);
        otps.put(c.user, s.send("SMS", c.user, "code", s.randomDigits(s.otpLength)));
        return StandInServer.reply(true, 0, a == null ? "کد تایید برای شماره جدید ارسال شد." : "کد تایید ارسال شد.", null);
    }

    /** UserType 1: the national code's password; 2: the OTP last sent to the mobile (used once). */
    Object login(StandInServer.Call c) {
        String secret = c.field("Password");
        Account a = find(c.user);
        if (c.json().has("UserType") && c.json().get("UserType").getAsInt() == 1) {
            if (a == null || a.password.isEmpty() || !a.nationalCode.equals(c.user) || !a.password.equals(secret)) {
                return fail(1, "کد ملی یا رمز عبور نادرست است.");
            }
        } else {
            if (secret.isEmpty() || !secret.equals(otps.get(c.user))) return fail(1, "کد تایید نادرست است.");
            otps.remove(c.user);
            if (a == null) {
                a = new Account();
                a.mobile = c.user;
                a.phones.put(c.user, true);
                all.add(a);
            }
        }
        return ok(s.randomHex(8));
    }

    Object logout(StandInServer.Call c) {
        s.dropTokens(c.user);
        return ok(null);
    }

    /** Sends a reset code by SMS (ChannelType 1) or e-mail (2) when the details match the user's. */
    Object forgotPassword(StandInServer.Call c) {
        String nc = c.field("NationalCode");
        Account a = isNationalCode(nc) ? find(nc) : null;
        if (a == null || a.password.isEmpty() || !digits(a.birthDate).equals(digits(c.field("BirthDate")))) {
            return fail(1, "کاربری با این کد ملی و تاریخ تولد یافت نشد.");
        }
        boolean byMail = "2".equals(c.field("ChannelType"));
        String to = byMail ? c.field("Email") : c.field("MobileNumber");
        if (!to.equalsIgnoreCase(byMail ? a.editable.getOrDefault(EMAIL, "") : a.mobile) || to.isEmpty()) {
            return fail(1, byMail ? "ایمیل با ایمیل ثبت شده یکی نیست." : "شماره همراه با شماره ثبت شده یکی نیست.");
        }
        resetCodes.put(nc, s.send(byMail ? "e-mail" : "SMS", to, "password reset code", s.randomDigits(s.otpLength)));
        return StandInServer.reply(true, 0, "کد بازیابی ارسال شد.", null);
    }

    Object setPasswordAfterForgot(StandInServer.Call c) {
        String nc = c.field("NationalCode"), code = c.field("Code"), password = c.field("NewPassword");
        Account a = find(nc);
        if (a == null || code.isEmpty() || !code.equals(resetCodes.get(nc))) return fail(1, "کد بازیابی نادرست است.");
        if (!password.matches("[A-Za-z0-9]+")) return fail(1, "رمز عبور باید از حروف انگلیسی و اعداد باشد.");
        resetCodes.remove(nc);
        a.password = password;
        return StandInServer.reply(true, 0, "رمز عبور تغییر کرد.", null);
    }

    Object changePassword(StandInServer.Call c) {
        Account a = c.account;
        if (find(c.field("UserName")) != a || a.password.isEmpty() || !a.password.equals(c.field("OldPassword"))) {
            return fail(1, "رمز عبور فعلی نادرست است.");
        }
        String password = c.field("NewPassword");
        if (!password.matches("[A-Za-z0-9]+")) return fail(1, "رمز عبور باید از حروف انگلیسی و اعداد باشد.");
        a.password = password;
        return StandInServer.reply(true, 0, "رمز عبور تغییر کرد.", null);
    }

    /** The person's details from the registry (data.json persons), when the birth date matches. */
    Object preRegister(StandInServer.Call c) {
        String nc = c.field("NationalCode");
        JsonObject p = isNationalCode(nc) ? person(nc) : null;
        if (p == null || !digits(text(p, "BirthDate")).equals(digits(c.field("BirthDate")))) {
            return fail(1, "شخصی با این کد ملی و تاریخ تولد در ثبت احوال یافت نشد.");
        }
        Account other = find(nc);
        if (other != null && !other.password.isEmpty()) return fail(1, "با این کد ملی قبلا ثبت نام شده است.");
        if (!c.account.password.isEmpty()) return fail(1, "با این شماره قبلا ثبت نام شده است؛ وارد شوید.");
        preRegistered.put(nc, c.account);
        Account a = new Account();
        fill(a, p);
        a.details.put("شماره همراه", c.account.mobile);
        List<Object> rows = new ArrayList<>();
        a.details.forEach((k, v) -> rows.add(kv(k, v)));
        return StandInServer.reply(true, 0, "مشخصات شما یافت شد.", rows);
    }

    /** Makes the phone-login user a registered one: national code (pre-registered), password, mobile. */
    Object register(StandInServer.Call c) {
        String nc = c.field("NationalCode"), password = c.field("Password"), mobile = c.field("MobileNumber");
        if (preRegistered.get(nc) != c.account || !c.account.password.isEmpty()) {
            return fail(1, "ابتدا کد ملی و تاریخ تولد را ثبت کنید.");
        }
        if (password.isEmpty()) return fail(1, "رمز عبور را وارد کنید.");
        if (!isMobile(mobile)) return fail(1, BAD_MOBILE);
        Account a = c.account;
        preRegistered.remove(nc);
        fill(a, person(nc));
        a.password = password;
        if (!mobile.equals(a.mobile)) a.phones.putIfAbsent(mobile, a.phones.isEmpty());
        a.editable.putIfAbsent(EMAIL, "");
        a.editable.putIfAbsent(ADDRESS, "");
        a.editable.putIfAbsent(POSTAL_CODE, "");
        return StandInServer.reply(true, 0, "ثبت نام انجام شد.", null);
    }

    /** EditItem false: the read-only details; true: the ones the user may edit. */
    Object getDetail(StandInServer.Call c) {
        Account a = c.account;
        List<Object> rows = new ArrayList<>();
        if ("true".equals(c.query("EditItem"))) {
            a.editable.forEach((k, v) -> rows.add(kv(k, v)));
        } else {
            a.details.forEach((k, v) -> rows.add(kv(k, v)));
            rows.add(kv("شماره همراه", a.mobile));
        }
        return ok(rows);
    }

    Object setDetail(StandInServer.Call c) {
        Account a = c.account;
        Map<String, String> changed = new LinkedHashMap<>();
        for (JsonElement e : s.gson.fromJson(c.body(), com.google.gson.JsonArray.class)) {
            String key = text(e.getAsJsonObject(), "Key"), value = text(e.getAsJsonObject(), "Value");
            if (!a.editable.containsKey(key)) return fail(1, "«" + key + "» را نمی توان ویرایش کرد.");
            if (key.equals(EMAIL) && !value.isEmpty() && !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return fail(1, "ایمیل معتبر نیست.");
            }
            if (key.equals(POSTAL_CODE) && !value.isEmpty() && !norm(value).matches("[0-9]{10}")) {
                return fail(1, "کد پستی باید ده رقم باشد.");
            }
            changed.put(key, value);
        }
        a.editable.putAll(changed);
        return StandInServer.reply(true, 0, "مشخصات ذخیره شد.", null);
    }
}
