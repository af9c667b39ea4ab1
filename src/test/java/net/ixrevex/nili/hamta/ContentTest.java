/*
 * Drives the dashboard's learn, news and messages screens as one logged-in national code, against
 * lists that hold twelve items served ten at a time. Each test clicks by view id or by shown text,
 * then waits for the expected screen, text or item count. The helpers find the tutorial page of a
 * given type inside the dashboard's content frame and scroll a list until paging has loaded a
 * given count.
 */
package net.ixrevex.nili.hamta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.learn.LearnFragment;
import app.tutorial.TutorialFragment;
import app.tutorial.TutorialType;

import net.ixrevex.nili.hamta.dashboard.DashboardActivity;
import net.ixrevex.nili.hamta.faq.FaqDetailActivity;
import net.ixrevex.nili.hamta.message.MessageActivity;
import net.ixrevex.nili.hamta.view.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


/** The content jobs: the learn tab (FAQ, videos, learn items), the news tab and the messages inbox. */
public class ContentTest extends HostTest {

    void openDashboard() {
        loggedIn("0012345679");
        host.launch(open(DashboardActivity.class));
    }

    /** The list of the shown tutorial page of the given type. */
    TutorialFragment tutorials(TutorialType type) {
        // The frame holds either a TutorialFragment, which is returned as it is, or a
        // LearnFragment whose children are searched for a page of the requested type; anything
        // else fails the cast.
        Fragment shown = ((DashboardActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.flContent);
        if (shown instanceof TutorialFragment) {
            return (TutorialFragment) shown;
        }
        for (Fragment page : ((LearnFragment) shown).getChildFragmentManager().getFragments()) {
            if (page instanceof TutorialFragment && ((TutorialFragment) page).tutorialType == type) {
                return (TutorialFragment) page;
            }
        }
        throw new AssertionError("no " + type + " page");
    }

    /** Scrolls to the end of the list, waits for it to hold that many items and shows its end. */
    void scrollTo(RecyclerView list, int count) {
        // Scrolling far past the end is what asks for the next page.
        list.scrollBy(0, 100000);
        // With 10 items loaded and a count of 12, the wait passes only once the second page's two
        // items have arrived; otherwise the error reports the count that was reached.
        if (!host.waitUntil(() -> list.getAdapter().getItemCount() == count, 10)) {
            throw new AssertionError("the list holds " + list.getAdapter().getItemCount() + ", not " + count);
        }
        // A second scroll brings the newly added rows into view, and the short wait lets them lay
        // out before they are clicked or read.
        list.scrollBy(0, 100000);
        host.waitFor(0.5);
    }

    @Test
    public void learnTabFaqVideosAndLearnItems() {
        openDashboard();
        host.click("llLearn");
        waitForText("2. انتقال مالکیت");
        // the video page beside it has its first page before the screen is left
        host.waitUntil(() -> tutorials(TutorialType.VIDEO).adapter.getItemCount() == 10, 10);
        host.click("2. انتقال مالکیت");
        assertEquals(FaqDetailActivity.class, host.current().getClass());
        waitForText("1. گوشی را چگونه به دیگری بدهم؟");
        // The answer must not show before its question is clicked.
        assertFalse(host.screen().contains("از بخش انتقال مالکیت"));
        host.click("1. گوشی را چگونه به دیگری بدهم؟");
        // the HTML answer shows as text, without its tags
        assertTrue(host.screen().contains("HtmlTextView #tvAnswer \"از بخش انتقال مالکیت، شماره یا کد ملی خریدار را وارد کنید."));
        host.click("ivBack");

        host.click("آموزش ویدیویی");
        RecyclerView videos = tutorials(TutorialType.VIDEO).recyclerView;
        host.waitUntil(() -> videos.getAdapter().getItemCount() == 10, 10);
        // Ten items come first, and scrolling brings in the last two, so item 11 exists to click.
        scrollTo(videos, 12);
        host.click("آموزش ویدیویی 11");
        assertEquals(WebViewActivity.class, host.current().getClass());
        assertEquals("http://127.0.0.1/video/11", host.current().getIntent().getStringExtra("URL"));
        host.back();

        waitForText("مطلب آموزشی 2");
        // A learn item leaves the app: instead of a new activity, the test reads the view intent
        // that host recorded as external.
        host.click("مطلب آموزشی 2");
        assertEquals(Intent.ACTION_VIEW, host.lastExternal.getAction());
        assertEquals("http://127.0.0.1/learn/2", host.lastExternal.getDataString());
        // a turn of the device makes the pages again, each of its own type
        host.recreate();
        waitForText("آموزش ویدیویی 1");
    }

    @Test
    public void newsTabPagesRefreshesAndShares() {
        openDashboard();
        host.click("llNews");
        waitForText("خبر شماره 1");
        TutorialFragment news = tutorials(TutorialType.NEWS);
        scrollTo(news.recyclerView, 12);
        // the third page is empty: the list ends there
        scrollTo(news.recyclerView, 12);
        // Reaching the empty page sets pendingRefresh. The pull then reloads page one, so the
        // count drops from 12 back to 10 and the flag clears.
        assertTrue(host.waitUntil(() -> news.pendingRefresh, 10));
        host.pull(news.swipeRefreshLayout);
        assertTrue(host.waitUntil(() -> news.adapter.getItemCount() == 10 && !news.pendingRefresh, 10));
        host.click("ivShear");
        // The share button's intent carries the actual share intent in EXTRA_INTENT, so the
        // subject and text are read from that inner intent.
        Intent shared = host.lastExternal.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("خبر شماره 1", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://127.0.0.1/news/1", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void messagesInboxPagesAndClearsTheBadge() {
        openDashboard();
        // The screen dump puts each view's text in quotes, so this matches only a view showing
        // exactly 12, the unread count.
        waitForText("\"12\"");
        host.click("ibNotification");
        MessageActivity inbox = (MessageActivity) host.current();
        waitForText("پیام 1 ");
        RecyclerView list = inbox.findViewById(R.id.recyclerView);
        scrollTo(list, 12);
        waitForText("پیام 12 ");
        host.pull(inbox.swipeRefresh);
        // The pull reloads from the start: ten items again and currentPage back at 1.
        assertTrue(host.waitUntil(() -> list.getAdapter().getItemCount() == 10 && inbox.currentPage == 1, 10));
        host.back();
        // all twelve are read now: the badge hides
        waitForText(RuntimeEnvironment.getApplication().getString(R.string.my_devices));
        // This is polled because the badge may change a little after the dashboard is back.
        assertTrue(host.waitUntil(() -> !host.screen().contains("\"12\""), 10));
    }
}
