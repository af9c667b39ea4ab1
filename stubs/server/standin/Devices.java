// Stand-in of the app's web server (its real server can't be had here): devices, numbers, transfers, repairs.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import standin.Accounts.Account;

import static standin.StandInServer.fail;
import static standin.StandInServer.NOT_YOURS;
import static standin.StandInServer.BAD_IMEI;
import static standin.StandInServer.BAD_MOBILE;
import static standin.StandInServer.isImei;
import static standin.StandInServer.isMobile;
import static standin.StandInServer.isNationalCode;
import static standin.StandInServer.kv;
import static standin.StandInServer.norm;
import static standin.StandInServer.now;
import static standin.StandInServer.ok;
import static standin.StandInServer.reply;
import static standin.StandInServer.rows;
import static standin.StandInServer.text;

/**
 * Stand-in of the app's web server: devices. Each user's devices (added to stock, given activation codes,
 * activated for a buyer's number, given a SIM number, transferred, repaired), SIM numbers, transfers and
 * repairs are kept here; IMEI status and authenticity are answered from this state and the models of data.json.
 */
class Devices {

    static class Device {
        List<String> imeis;
        Account owner;
        String model = "", phone = "", activationCode = "", activeFor = "", added = now();
        boolean sim = true;
    }

    static class Record {
        int id;
        String imeis, date = now();
        Account from, to;
        Device device;
        List<String> newImeis;
    }

    final StandInServer s;
    final List<Device> all = new ArrayList<>();
    final List<Record> transfers = new ArrayList<>(), repairs = new ArrayList<>();
    int nextId = 5001;

    Devices(StandInServer s) {
        this.s = s;
        for (JsonObject u : s.objects("users")) {
            for (JsonElement d : u.getAsJsonArray("Devices")) {
                add(Arrays.asList(d.getAsString().split("-")), s.accounts.find(text(u, "Mobile")));
            }
            for (JsonElement e : u.getAsJsonArray("Repairs")) {
                String[] imeis = e.getAsString().split(":");
                repair(s.accounts.find(text(u, "Mobile")), find(imeis[0]), Arrays.asList(imeis[0]), Arrays.asList(imeis[1]));
            }
        }
        Map<String, java.util.function.Function<StandInServer.Call, Object>> r = s.routes;
        r.put("MobileApp/GetDeviceListV2", this::list);
        r.put("MobileApp/GetSlotNumberByImei", this::slotNumber);
        r.put("MobileApp/AddDeviceToStuck", this::addToStock);
        r.put("MobileApp/GenarateDeviceActivationCode", this::activationCode);
        r.put("MobileApp/MobileActivation", this::activate);
        r.put("MobileApp/SetDevicePhone", this::setPhone);
        r.put("MobileApp/ImeiStatus", this::status);
        r.put("MobileApp/AuthenticityInquiry", this::authenticity);
        r.put("MobileApp/GetPhoneList", this::phones);
        r.put("MobileApp/AddPhoneToList", this::addPhone);
        r.put("MobileApp/OwnershipTransferWithMobile", c -> transfer(c, c.query("buyerMobileNumber"), false));
        r.put("MobileApp/OwnershipTransferWhithNational", c -> transfer(c, c.query("buyerNationalCode"), true));
        r.put("MobileApp/GetOwnershipTransfer", this::transfers);
        r.put("MobileApp/GetRepairedDeviceV2", this::repairs);
        r.put("MobileApp/CreateRepairedDevice", this::createRepair);
        r.put("MobileApp/RemoveRepairedDevice", this::removeRepair);
    }

    Device add(List<String> imeis, Account owner) {
        Device d = new Device();
        d.imeis = new ArrayList<>(imeis);
        d.owner = owner;
        JsonObject m = model(imeis.get(0));
        if (m != null) {
            d.model = text(m, "Name");
            d.sim = m.get("Sim").getAsBoolean();
        }
        all.add(0, d);
        return d;
    }

    /** The known model of an IMEI, by its first 8 digits (TAC). */
    JsonObject model(String imei) {
        for (JsonObject m : s.objects("models")) {
            if (imei.startsWith(text(m, "Tac"))) return m;
        }
        return null;
    }

    int slots(String imei) {
        JsonObject m = model(imei);
        return m == null ? 1 : m.get("Imeis").getAsInt();
    }

    Device find(String imei) {
        for (Device d : all) {
            if (d.imeis.contains(imei)) return d;
        }
        return null;
    }

    /** The caller's device with this IMEI (several IMEIs joined by "-" name one device), or null. */
    Device mine(StandInServer.Call c, String imeis) {
        Device d = find(norm(imeis).split("-")[0].trim());
        return d != null && d.owner == c.account ? d : null;
    }

    /** A device as the app lists it: its IMEIs (key "IMEI", not shown), the rows shown, and "Clone": has a SIM. */
    List<Object> deviceRows(Device d) {
        List<Object> rows = new ArrayList<>();
        d.imeis.forEach(imei -> rows.add(kv("IMEI", imei)));
        rows.addAll(rows("شناسه دستگاه", String.join(" - ", d.imeis), "مدل", d.model.isEmpty() ? "نامشخص" : d.model,
                "شماره سیم کارت", !d.sim ? "ندارد" : d.phone.isEmpty() ? "تعریف نشده" : d.phone,
                "وضعیت", d.activeFor.isEmpty() ? "فعال نشده" : "فعال برای " + d.activeFor, "تاریخ ثبت", d.added,
                "Clone", String.valueOf(d.sim)));
        return rows;
    }

    Object list(StandInServer.Call c) {
        String search = norm(c.query("Search"));
        List<Object> list = new ArrayList<>();
        for (Device d : all) {
            if (d.owner == c.account && String.join("-", d.imeis).contains(search)) list.add(deviceRows(d));
        }
        // the app counts these pages from 0
        return ok(s.page(list, String.valueOf(Integer.parseInt(norm(c.query("pageNumber"))) + 1)));
    }

    /** How many IMEIs the device of this IMEI has (from its model; 1 if unknown). */
    Object slotNumber(StandInServer.Call c) {
        String imei = norm(c.query("imei"));
        if (!isImei(imei)) return fail(1, BAD_IMEI);
        int n = slots(imei);
        return reply(true, 0, n > 1 ? "این دستگاه " + n + " شناسه دارد؛ شناسه های دیگر را هم وارد کنید." : "", String.valueOf(n));
    }

    /** Adds a device to the caller's stock; an IMEI seen on the network needs its SIM number (460, then 465). */
    Object addToStock(StandInServer.Call c) {
        List<String> imeis = c.list("Imeis");
        if (imeis.isEmpty() || new HashSet<>(imeis).size() != imeis.size()) {
            return fail(1, "شناسه های دستگاه را بدون تکرار وارد کنید.");
        }
        String seen = "";
        for (String imei : imeis) {
            if (!isImei(imei)) return fail(1, "شناسه " + imei + " باید ۱۵ رقم باشد.");
            if (find(imei) != null) return fail(1, "شناسه " + imei + " قبلا ثبت شده است.");
            JsonElement number = s.data.getAsJsonObject("networkSeen").get(imei);
            seen = number == null ? seen : number.getAsString();
        }
        int n = slots(imeis.get(0));
        if (imeis.size() != n) return fail(1, "این دستگاه " + n + " شناسه دارد.");
        String mobile = c.field("MobileNumber");
        if (!seen.isEmpty() && mobile.isEmpty()) {
            return fail(460, "این دستگاه در شبکه استفاده شده است؛ شماره سیم کارتی را که در آن بوده وارد کنید.");
        }
        if (!seen.isEmpty() && !seen.equals(mobile)) {
            return fail(465, "شماره وارد شده با شماره ثبت شده در شبکه یکی نیست؛ دوباره وارد کنید.");
        }
        Device d = add(imeis, c.account);
        d.phone = seen;
        List<Object> rows = rows("SUCCESS", "دستگاه به انبار شما اضافه شد.");
        rows.addAll(deviceRows(d));
        return reply(true, 0, "دستگاه اضافه شد.", rows);
    }

    Object activationCode(StandInServer.Call c) {
        Device d = mine(c, c.query("imei"));
        if (d == null) return fail(1, NOT_YOURS);
        d.activationCode = s.send("activation", d.imeis.get(0), "activation code", s.randomDigits(6));
        return reply(true, 0, "کد فعال سازی ساخته شد.", rows("SUCCESS", "کد فعال سازی ساخته شد.",
                "شناسه دستگاه", String.join(" - ", d.imeis), "کد فعال سازی", d.activationCode));
    }

    /**
     * Activates the caller's device for the buyer's number with its activation code. A device with more IMEIs
     * needs the other one (427), then a confirmation (441); one active before needs a confirmation (443).
     */
    Object activate(StandInServer.Call c) {
        String buyer = norm(c.query("buyerMobileNumber")), code = norm(c.query("activationCode"));
        String imei = norm(c.query("imei")), other = norm(c.query("otherImeis"));
        boolean confirmed = "1".equals(c.query("InqueryTwinFirst"));
        if (!isMobile(buyer)) return fail(1, "شماره همراه خریدار معتبر نیست.");
        if (!isImei(imei)) return fail(1, BAD_IMEI);
        Device d = mine(c, imei);
        if (d == null) return fail(1, NOT_YOURS);
        if (d.activationCode.isEmpty() || !d.activationCode.equals(code)) return fail(1, "کد فعال سازی نادرست است.");
        if (d.imeis.size() > 1) {
            if (other.isEmpty()) return fail(427, "این دستگاه دو شناسه دارد؛ شناسه دیگر آن را وارد کنید.");
            List<String> rest = new ArrayList<>(d.imeis);
            rest.remove(imei);
            if (!rest.containsAll(Arrays.asList(other.split("[-,]")))) return fail(1, "شناسه دیگر با این دستگاه یکی نیست.");
            if (!confirmed) {
                return fail(441, "این دستگاه دوقلو است؛ هر دو شناسه " + String.join(" و ", d.imeis) + " فعال می شوند. تایید می کنید؟");
            }
        }
        if (!d.activeFor.isEmpty() && !confirmed) {
            return fail(443, "این دستگاه قبلا برای " + d.activeFor + " فعال شده است؛ برای شماره جدید فعال شود؟");
        }
        d.activeFor = buyer;
        d.activationCode = "";
        return reply(true, 0, "دستگاه برای " + buyer + " فعال شد.", buyer);
    }

    Object setPhone(StandInServer.Call c) {
        List<String> imeis = c.list("Imeis");
        Device d = imeis.isEmpty() ? null : mine(c, imeis.get(0));
        String phone = c.field("Phone");
        if (d == null) return fail(1, NOT_YOURS);
        if (!d.sim) return fail(1, "این دستگاه سیم کارت ندارد.");
        if (!isMobile(phone)) return fail(1, BAD_MOBILE);
        d.phone = phone;
        c.account.phones.putIfAbsent(phone, c.account.phones.isEmpty());
        return reply(true, 0, "شماره " + phone + " برای دستگاه ثبت شد.", null);
    }

    Object status(StandInServer.Call c) {
        String imei = norm(c.query("imei"));
        if (!isImei(imei)) return fail(1, BAD_IMEI);
        Device d = find(imei);
        return ok(d == null ? rows("WARING", "این شناسه در سامانه ثبت نشده است.", "شناسه دستگاه", imei)
                : rows("SUCCESS", "این شناسه در سامانه ثبت شده است.", "شناسه دستگاه", String.join(" - ", d.imeis),
                "مدل", d.model.isEmpty() ? "نامشخص" : d.model, "وضعیت", d.activeFor.isEmpty() ? "فعال نشده" : "فعال",
                "مالک", d.owner == c.account ? "شما" : "کاربر دیگر"));
    }

    Object authenticity(StandInServer.Call c) {
        String imei = norm(c.query("Imei"));
        if (!isImei(imei)) return fail(1, BAD_IMEI);
        JsonObject m = model(imei);
        return ok(m == null ? rows("ERROR", "این شناسه در فهرست دستگاه های اصل نیست.", "شناسه دستگاه", imei)
                : rows("SUCCESS", "دستگاه اصل است.", "شناسه دستگاه", imei, "مدل", text(m, "Name"), "تعداد شناسه", text(m, "Imeis")));
    }

    /** The caller's SIM numbers: Key the number, Value "1" for the default one, else "0". */
    Object phones(StandInServer.Call c) {
        List<Object> rows = new ArrayList<>();
        c.account.phones.forEach((phone, isDefault) -> rows.add(kv(phone, isDefault ? "1" : "0")));
        return ok(rows);
    }

    /** Adds a number, or makes a listed one the default; the first number is the default. */
    Object addPhone(StandInServer.Call c) {
        String phone = norm(c.query("phone"));
        boolean isDefault = "true".equals(c.query("isDefault"));
        Map<String, Boolean> phones = c.account.phones;
        if (!isMobile(phone)) return fail(1, BAD_MOBILE);
        if (phones.containsKey(phone) && !isDefault) return fail(1, "این شماره در فهرست شما هست.");
        if (isDefault || phones.isEmpty()) {
            phones.replaceAll((k, v) -> false);
            isDefault = true;
        }
        phones.put(phone, isDefault);
        return reply(true, 0, isDefault ? "شماره " + phone + " پیش فرض شد." : "شماره " + phone + " اضافه شد.", null);
    }

    /** Moves the caller's device to the buyer (by mobile, or a registered national code) and records it. */
    Object transfer(StandInServer.Call c, String buyerId, boolean byNationalCode) {
        String buyer = norm(buyerId);
        if (byNationalCode ? !isNationalCode(buyer) : !isMobile(buyer)) {
            return fail(1, byNationalCode ? "کد ملی خریدار معتبر نیست." : "شماره همراه خریدار معتبر نیست.");
        }
        Device d = mine(c, c.query("imei"));
        if (d == null) return fail(1, NOT_YOURS);
        Account to = s.accounts.find(buyer);
        if (to == null && byNationalCode) return fail(1, "کاربری با این کد ملی ثبت نام نکرده است.");
        if (to == c.account) return fail(1, "دستگاه را نمی توان به خودتان منتقل کرد.");
        if (to == null) {
            to = new Account();
            to.mobile = buyer;
            to.phones.put(buyer, true);
            s.accounts.all.add(to);
        }
        Record t = new Record();
        t.id = nextId++;
        t.imeis = String.join(" - ", d.imeis);
        t.from = c.account;
        t.to = to;
        transfers.add(0, t);
        d.owner = to;
        d.phone = "";
        d.activationCode = "";
        return reply(true, 0, "مالکیت دستگاه منتقل شد.", rows("SUCCESS", "مالکیت دستگاه منتقل شد.",
                "شماره پیگیری", String.valueOf(t.id), "شناسه دستگاه", t.imeis, "خریدار", buyer));
    }

    /** Direction "1": the caller's sent transfers; otherwise the received ones. */
    Object transfers(StandInServer.Call c) {
        boolean sent = "1".equals(c.query("Direction"));
        List<Object> list = new ArrayList<>();
        for (Record t : transfers) {
            if ((sent ? t.from : t.to) == c.account) {
                list.add(rows("شماره پیگیری", String.valueOf(t.id), "شناسه دستگاه", t.imeis,
                        sent ? "خریدار" : "فروشنده", (sent ? t.to : t.from).name(), "تاریخ", t.date));
            }
        }
        return ok(list);
    }

    Object repairs(StandInServer.Call c) {
        String search = norm(c.query("Search"));
        List<Object> list = new ArrayList<>();
        for (Record r : repairs) {
            if (r.from == c.account && (r.imeis + r.newImeis).contains(search)) {
                Map<String, Object> id = kv("شماره درخواست", String.valueOf(r.id));
                id.put("IsRequestId", true);
                List<Object> rows = rows("شناسه قبلی", r.imeis, "شناسه جدید", String.join(" - ", r.newImeis),
                        "وضعیت", "در انتظار بررسی", "تاریخ", r.date);
                rows.add(0, id);
                list.add(rows);
            }
        }
        // the app counts its pages from 0
        return ok(s.page(list, String.valueOf(Integer.parseInt(norm(c.query("pageNumber"))) + 1)));
    }

    /** A repair request: new IMEIs for the old ones of one of the caller's devices. */
    Object createRepair(StandInServer.Call c) {
        List<String> old = c.list("OldImeis"), news = c.list("NewImeis");
        Device d = old.isEmpty() ? null : mine(c, old.get(0));
        if (d == null || !d.imeis.containsAll(old)) return fail(1, NOT_YOURS);
        if (news.size() != old.size() || new HashSet<>(news).size() != news.size()) {
            return fail(1, "برای هر شناسه قبلی یک شناسه جدید بدون تکرار وارد کنید.");
        }
        for (String imei : news) {
            if (!isImei(imei)) return fail(1, "شناسه " + imei + " باید ۱۵ رقم باشد.");
            if (find(imei) != null) return fail(1, "شناسه " + imei + " قبلا ثبت شده است.");
        }
        for (Record r : repairs) {
            if (r.device == d) return fail(1, "برای این دستگاه درخواست تعمیر ثبت شده است.");
        }
        return reply(true, 0, "درخواست تعمیر با شماره " + repair(c.account, d, old, news).id + " ثبت شد.", null);
    }

    Record repair(Account a, Device d, List<String> old, List<String> news) {
        Record r = new Record();
        r.id = nextId++;
        r.from = a;
        r.device = d;
        r.imeis = String.join(" - ", old);
        r.newImeis = news;
        repairs.add(0, r);
        return r;
    }

    Object removeRepair(StandInServer.Call c) {
        String id = norm(c.query("id"));
        if (repairs.removeIf(r -> r.from == c.account && String.valueOf(r.id).equals(id))) {
            return reply(true, 0, "درخواست لغو شد.", null);
        }
        return fail(1, "درخواستی با این شماره یافت نشد.");
    }
}
