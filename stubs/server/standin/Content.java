// Stand-in of the app's web server (its real server can't be had here): content from data.json.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.fail;
import static standin.StandInServer.kv;
import static standin.StandInServer.norm;
import static standin.StandInServer.ok;
import static standin.StandInServer.text;

/**
 * Stand-in of the app's web server: content from data.json — FAQ categories and questions, news, videos,
 * learn items, messages (each user's read ones are kept for the unread count) and tourist (passenger) requests.
 */
class Content {

    final StandInServer s;

    Content(StandInServer s) {
        this.s = s;
        s.routes.put("MobileApp/GetFAQCategory", this::faqCategories);
        s.routes.put("MobileApp/GetFAQByCategory", this::faq);
        s.routes.put("MobileApp/GetNews", c -> ok(s.page(s.objects("news"), c.query("PageNumber"))));
        s.routes.put("MobileApp/GetVideo", c -> ok(s.page(s.objects("videos"), c.query("PageNumber"))));
        s.routes.put("MobileApp/GetLearn", c -> ok(s.page(s.objects("learn"), c.query("PageNumber"))));
        s.routes.put("MobileApp/GetAllMessages", this::messages);
        s.routes.put("MobileApp/GetNewMessageCount", this::unread);
        s.routes.put("MobileApp/GetTouristRequest", this::tourists);
    }

    /** Key: the category's id, Value: its title. */
    Object faqCategories(StandInServer.Call c) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject o : s.objects("faqCategories")) rows.add(kv(text(o, "Id"), text(o, "Title")));
        return ok(rows);
    }

    Object faq(StandInServer.Call c) {
        for (JsonObject o : s.objects("faqCategories")) {
            if (text(o, "Id").equals(norm(c.query("category")))) {
                List<Object> list = new ArrayList<>();
                for (JsonElement q : o.getAsJsonArray("Questions")) {
                    Map<String, Object> faq = new LinkedHashMap<>();
                    faq.put("Number", list.size() + 1);
                    faq.put("Question", q.getAsJsonArray().get(0).getAsString());
                    faq.put("Answer", q.getAsJsonArray().get(1).getAsString());
                    list.add(faq);
                }
                return ok(list);
            }
        }
        return fail(1, "دسته ای با این شماره نیست.");
    }

    /** A page (from 0) of the messages matching Search, newest first; the ones sent are read from then on. */
    Object messages(StandInServer.Call c) {
        String search = norm(c.query("Search"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.objects("messages")) {
            if ((text(o, "Title") + " " + text(o, "Description")).contains(search)) list.add(o);
        }
        List<Object> page = new ArrayList<>();
        // the app asks for its messages from page 0
        for (JsonObject o : s.page(list, String.valueOf(Integer.parseInt(norm(c.query("pageNumber"))) + 1))) {
            c.account.readMessages.add(o.get("Id").getAsInt());
            JsonObject message = o.deepCopy();
            message.remove("Id");
            page.add(message);
        }
        return ok(page);
    }

    Object unread(StandInServer.Call c) {
        int count = 0;
        for (JsonObject o : s.objects("messages")) count += c.account.readMessages.contains(o.get("Id").getAsInt()) ? 0 : 1;
        return ok(count);
    }

    /** Tourist requests: groups of rows, those with an IMEI row holding Search. */
    Object tourists(StandInServer.Call c) {
        String search = norm(c.query("Search"));
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement group : s.data.getAsJsonArray("tourists")) {
            if (group.toString().contains(search)) list.add(group);
        }
        // the app counts its pages from 0
        return ok(s.page(list, String.valueOf(Integer.parseInt(norm(c.query("pageNumber"))) + 1)));
    }
}
