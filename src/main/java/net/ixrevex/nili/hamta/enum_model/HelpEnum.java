/*
 * Maps each help section to a numeric id, a title string resource and a page fragment, so callers
 * can go from a stored id to the title and page to show. Each constant builds its fragment once,
 * when the enum is first loaded, so getFragment returns that same instance on every call.
 */
package net.ixrevex.nili.hamta.enum_model;

import android.support.v4.app.Fragment;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.page.faq_info.FqInfoFrag;
import net.ixrevex.nili.hamta.page.learn.LearnFrag;
import net.ixrevex.nili.hamta.page.learn_video.LearnVideoFrag;
import net.ixrevex.nili.hamta.page.news.NewsFrag;
import net.ixrevex.nili.hamta.utility.Utility;

public enum HelpEnum {
    LEARN(1, R.string.title_Learn, LearnFrag.newInstance()),
    NEWS(2, R.string.title_News, NewsFrag.newInstance()),
    FAQ(3, R.string.title_FAQ, FqInfoFrag.newInstance()),
    LEARN_VIDEO(4, R.string.title_LearnVideo, LearnVideoFrag.newInstance());

    private  int id;
    private  int title;
    private  Fragment fragment;

    HelpEnum(int id, int titile, Fragment fragment) {
        this.id = id;
        this.title = titile;
        this.fragment = fragment;
    }

    public  String getTitle() {
        return Utility.getString(title);
    }
    public int getId() {
        return id;
    }

    public  Fragment getFragment() {
        return fragment;
    }

    /**
     * Any id outside 1 to 4, such as 0, falls through the switch and yields NEWS, never null.
     */
    public static HelpEnum getEnum(int id) {
        switch (id) {
            case 1:
                return LEARN;
            case 2:
                return NEWS;
            case 3:
                return  FAQ;
            case 4:
                return LEARN_VIDEO;
        }
        return NEWS;
    }
}
