// Stand-in of the app's web server (its real server can't be had here): tickets and incident help.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Accounts.Account;

import static standin.StandInServer.fail;
import static standin.StandInServer.BAD_IMEI;
import static standin.StandInServer.BAD_MOBILE;
import static standin.StandInServer.NO_TICKET;
import static standin.StandInServer.isImei;
import static standin.StandInServer.isMobile;
import static standin.StandInServer.rows;
import static standin.StandInServer.norm;
import static standin.StandInServer.now;
import static standin.StandInServer.ok;
import static standin.StandInServer.reply;
import static standin.StandInServer.text;

/**
 * Stand-in of the app's web server: support tickets (subjects and their form items from data.json, the form
 * checked field by field, tickets with their answers, statuses and ratings, uploaded pictures) and incident
 * help (its answer chosen by the state of the IMEI, its texts from data.json).
 * Statuses: 1 registered, 2 in review, 4 waiting for the user's answer, 5 closed.
 */
class Tickets {

    static class Ticket {
        int id, status, rating;
        boolean hamta;
        Account owner;
        JsonObject subject;
        String imeis = "", date = now(), modified = date;
        /** Answers: who (the user's name, or the expert's) and what, with their dates. */
        final List<String[]> answers = new ArrayList<>();
    }

    final StandInServer s;
    final String expert;
    final List<Ticket> all = new ArrayList<>();
    /** Uploaded pictures by id, with their owners. */
    final Map<String, byte[]> pictures = new HashMap<>();
    final Map<String, Account> pictureOwners = new HashMap<>();
    int nextId = 1001;

    Tickets(StandInServer s) {
        this.s = s;
        expert = text(s.data.getAsJsonObject("settings"), "Expert");
        for (JsonObject seed : s.objects("tickets")) {
            Ticket t = new Ticket();
            t.id = nextId++;
            t.owner = s.accounts.find(text(seed, "User"));
            t.subject = subject(text(seed, "Subject"));
            t.status = seed.get("Status").getAsInt();
            t.rating = seed.has("Rating") ? seed.get("Rating").getAsInt() : 0;
            t.hamta = seed.has("IsHamtaTicket") && seed.get("IsHamtaTicket").getAsBoolean();
            t.imeis = text(seed, "Imeis");
            t.date = t.modified = text(seed, "Date");
            for (JsonElement a : seed.getAsJsonArray("Answers")) {
                String who = a.getAsJsonArray().get(0).getAsString();
                t.answers.add(new String[]{who.isEmpty() ? t.owner.name() : who, a.getAsJsonArray().get(1).getAsString(), t.date});
            }
            all.add(0, t);
        }
        s.routes.put("MobileApp/GetTicketSubject", this::subjects);
        s.routes.put("MobileApp/GetTicketSubjectItems", this::items);
        s.routes.put("MobileApp/VerifyTicket", this::verify);
        s.routes.put("MobileApp/AddTicket", this::add);
        s.routes.put("MobileApp/GetTickets", this::list);
        s.routes.put("MobileApp/GetTicketDetail", this::detail);
        s.routes.put("MobileApp/UpdateTicket", this::answer);
        s.routes.put("MobileApp/CloseTicket", this::close);
        s.routes.put("MobileApp/SaveImage", this::saveImage);
        s.routes.put("MobileApp/HelpIncident", this::helpIncident);
    }

    JsonObject subject(String id) {
        for (JsonObject o : s.objects("ticketSubjects")) {
            if (text(o, "IncidentSubjectId").equals(norm(id))) return o;
        }
        return null;
    }

    String statusName(int status) {
        return s.data.getAsJsonArray("ticketStatuses").get(status).getAsString();
    }

    Object subjects(StandInServer.Call c) {
        List<Object> list = new ArrayList<>();
        for (JsonObject o : s.objects("ticketSubjects")) {
            JsonObject subject = o.deepCopy();
            subject.remove("Items");
            subject.remove("ExpertAsks");
            subject.remove("UserRequiredUploadImage");
            list.add(subject);
        }
        return ok(list);
    }

    Object items(StandInServer.Call c) {
        JsonObject subject = subject(c.query("id"));
        return subject == null ? fail(1, "موضوعی با این شماره نیست.") : ok(subject.getAsJsonArray("Items"));
    }

    /** The form's values by model name, from {Parameters: [{Key, Value}]}. */
    static Map<String, String> values(StandInServer.Call c) {
        Map<String, String> values = new LinkedHashMap<>();
        JsonElement parameters = c.json().get("Parameters");
        if (parameters != null && parameters.isJsonArray()) {
            for (JsonElement e : parameters.getAsJsonArray()) {
                values.put(text(e.getAsJsonObject(), "Key"), text(e.getAsJsonObject(), "Value"));
            }
        }
        return values;
    }

    /** The subject's items with the given values and an Error on each wrong one; null when all are right. */
    JsonArray check(StandInServer.Call c, JsonObject subject, Map<String, String> values, boolean withImages) {
        JsonArray items = new JsonArray();
        boolean wrong = false;
        for (JsonElement e : subject.getAsJsonArray("Items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            String type = text(item, "Type"), sent = values.getOrDefault(text(item, "ModelName"), ""), value = norm(sent);
            if (type.equals("Image") && !withImages) continue;
            String error = "";
            if (value.isEmpty()) {
                error = item.get("IsRequired").getAsBoolean() ? "این مورد را پر کنید." : "";
            } else if (type.equals("Msisdn") && !isMobile(value)) {
                error = BAD_MOBILE;
            } else if (type.equals("IMEI") && !isImei(value)) {
                error = BAD_IMEI;
            } else if (type.equals("IMEI") && s.devices.model(value) == null) {
                error = "این شناسه از هیچ مدل شناخته شده ای نیست.";
            } else if (type.equals("SimSlot") && !value.matches("[1-4]")) {
                error = "شماره درگاه از ۱ تا ۴ است.";
            } else if (type.equals("Image") && pictureOwners.get(value) != c.account) {
                error = "تصویر بارگذاری نشده است.";
            }
            wrong |= !error.isEmpty();
            item.addProperty("Value", sent);
            item.addProperty("Error", error);
            item.addProperty("isValidation", error.isEmpty());
            items.add(item);
        }
        return wrong ? items : null;
    }

    /** Checks the form without its pictures: code 960 (a success) with the items and their errors. */
    Object verify(StandInServer.Call c) {
        Map<String, String> values = values(c);
        JsonObject subject = subject(values.getOrDefault("incidentSubject", ""));
        if (subject == null) return fail(1, "موضوع درخواست را انتخاب کنید.");
        JsonArray errors = check(c, subject, values, false);
        return errors == null ? reply(true, 0, "", new JsonArray()) : reply(true, 960, "ورودی ها را بررسی کنید.", errors);
    }

    Object add(StandInServer.Call c) {
        Map<String, String> values = values(c);
        JsonObject subject = subject(values.getOrDefault("incidentSubject", ""));
        if (subject == null) return fail(1, "موضوع درخواست را انتخاب کنید.");
        JsonArray errors = check(c, subject, values, true);
        if (errors != null) {
            for (JsonElement e : errors) {
                if (!text(e.getAsJsonObject(), "Error").isEmpty()) {
                    return fail(1, text(e.getAsJsonObject(), "ModelDisplayName") + ": " + text(e.getAsJsonObject(), "Error"));
                }
            }
        }
        Ticket t = new Ticket();
        t.id = nextId++;
        t.owner = c.account;
        t.subject = subject;
        List<String> imeis = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        for (JsonElement e : subject.getAsJsonArray("Items")) {
            JsonObject item = e.getAsJsonObject();
            String value = values.getOrDefault(text(item, "ModelName"), "");
            if (text(item, "Type").equals("IMEI") && !value.isEmpty()) imeis.add(norm(value));
            if (!text(item, "Type").equals("Image") && !value.isEmpty()) {
                text.append(text.length() == 0 ? "" : "\n").append(text(item, "ModelDisplayName")).append(": ").append(value);
            }
        }
        t.imeis = String.join(" - ", imeis);
        t.answers.add(new String[]{c.account.name(), text.toString(), t.date});
        t.status = 1;
        if (subject.has("ExpertAsks")) {
            t.answers.add(new String[]{expert, text(subject, "ExpertAsks"), t.date});
            t.status = 4;
        }
        all.add(0, t);
        return reply(true, 0, "درخواست شما با شماره " + t.id + " ثبت شد.",
                rows("SUCCESS", "درخواست ثبت شد.", "شماره تیکت", String.valueOf(t.id)));
    }

    Object list(StandInServer.Call c) {
        List<Object> list = new ArrayList<>();
        for (Ticket t : all) {
            if (t.owner == c.account) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("TicketId", t.id);
                row.put("Date", t.date);
                row.put("SubjectName", text(t.subject, "Name"));
                row.put("StatusName", statusName(t.status));
                row.put("Imeis", t.imeis);
                row.put("ModifiedDate", t.modified);
                row.put("IsHamtaTicket", t.hamta);
                list.add(row);
            }
        }
        // the app counts its pages from 0
        return ok(s.page(list, String.valueOf(Integer.parseInt(norm(c.query("pageNumber"))) + 1)));
    }

    Ticket mine(StandInServer.Call c, String id) {
        for (Ticket t : all) {
            if (t.owner == c.account && String.valueOf(t.id).equals(norm(id))) return t;
        }
        return null;
    }

    Object detail(StandInServer.Call c) {
        Ticket t = mine(c, c.query("id"));
        if (t == null) return fail(1, NO_TICKET);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Rating", t.rating);
        d.put("Status", t.status);
        d.put("Subject", text(t.subject, "Name"));
        d.put("Titles", rows("شماره تیکت", String.valueOf(t.id), "زمان ثبت درخواست", t.date,
                "وضعیت درخواست", statusName(t.status), "شناسه دستگاه", t.imeis));
        List<Object> details = new ArrayList<>();
        for (String[] a : t.answers) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("userName", a[0]);
            answer.put("description", a[1]);
            answer.put("date", a[2]);
            details.add(answer);
        }
        d.put("Details", details);
        d.put("UserRequiredUploadImage", t.subject.has("UserRequiredUploadImage") && t.status == 4);
        return ok(d);
    }

    /** The user's answer to a ticket waiting for it (status 4), with pictures uploaded before. */
    Object answer(StandInServer.Call c) {
        Ticket t = mine(c, c.field("Id"));
        if (t == null) return fail(1, NO_TICKET);
        if (t.status != 4) return fail(1, "این درخواست منتظر پاسخ شما نیست.");
        String description = text(c.json(), "Description");
        if (description.isEmpty()) return fail(1, "توضیحات را بنویسید.");
        int count = 0;
        for (String field : new String[]{"DevicePicturePost", "DeviceBoxPicturePost", "DeviceDisplayPicturePost", "InputFilePost"}) {
            String id = c.field(field);
            if (!id.isEmpty() && pictureOwners.get(id) != c.account) return fail(1, "تصویر " + id + " بارگذاری نشده است.");
            count += id.isEmpty() ? 0 : 1;
        }
        if (count == 0 && t.subject.has("UserRequiredUploadImage")) return fail(1, "دست کم یک تصویر بفرستید.");
        t.modified = now();
        t.answers.add(new String[]{c.account.name(), description + (count > 0 ? " (" + count + " تصویر)" : ""), t.modified});
        t.status = 2;
        return reply(true, 0, "پاسخ شما ثبت شد.", null);
    }

    Object close(StandInServer.Call c) {
        Ticket t = mine(c, c.field("TicketId"));
        if (t == null) return fail(1, NO_TICKET);
        if (t.status == 5) return fail(1, "این درخواست بسته شده است.");
        int rating = c.json().has("Rating") ? c.json().get("Rating").getAsInt() : 0;
        String description = text(c.json(), "Description");
        if (rating < 1 || rating > 5) return fail(1, "امتیاز از ۱ تا ۵ است.");
        if (rating <= 3 && description.isEmpty()) return fail(1, "برای امتیاز ۳ یا کمتر توضیح بنویسید.");
        t.rating = rating;
        t.status = 5;
        t.modified = now();
        if (!description.isEmpty()) {
            t.answers.add(new String[]{c.account.name(), description, t.modified});
        }
        return reply(true, 0, "درخواست بسته شد.", null);
    }

    /** Stores the multipart part "picture"; its id goes back as the form's value. */
    Object saveImage(StandInServer.Call c) {
        String type = c.request.getHeader("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return fail(1, "تصویری فرستاده نشده است.");
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        String body = c.request.getBody().clone().readString(StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end > 0 && part.substring(0, end).contains("name=\"picture\"")) {
                byte[] bytes = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (bytes.length == 0) break;
                String id = String.valueOf(pictures.size() + 1);
                pictures.put(id, bytes);
                pictureOwners.put(id, c.account);
                return reply(true, 0, "تصویر بارگذاری شد.", id);
            }
        }
        return fail(1, "تصویری فرستاده نشده است.");
    }

    /** The answer for the IMEI's state: unknown, registered, or active (on which number). */
    Object helpIncident(StandInServer.Call c) {
        String phone = c.field("Phone");
        List<String> imeis = c.list("Imeis");
        if (!isMobile(phone)) return fail(1, BAD_MOBILE);
        if (imeis.isEmpty() || !isImei(imeis.get(0))) return fail(1, BAD_IMEI);
        Devices.Device d = s.devices.find(imeis.get(0));
        String state = d == null ? "unknown" : d.activeFor.isEmpty() ? "registered" : "active";
        JsonObject answer = s.data.getAsJsonObject("incidents").getAsJsonObject(state).deepCopy();
        answer.addProperty("Html", text(answer, "Html").replace("{imei}", imeis.get(0)).replace("{phone}", phone)
                .replace("{active}", d == null ? "" : d.activeFor));
        return ok(answer);
    }
}
