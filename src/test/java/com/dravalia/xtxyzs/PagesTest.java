/*
 * Robolectric tests that start the app as it runs after consent, with ads off, open a bottom tab
 * and check the screens reachable from it. Navigation is checked through the Intent each screen
 * asks to start: its target class and its "url" extra. Each next screen is then built from that
 * same Intent. After every test, tearDown resets process-wide state so the next test's application
 * starts fresh. The small helpers at the end bundle the click-then-idle step and the view lookups.
 */
package com.dravalia.xtxyzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravalia.xtxyzs.ui.activity.FeedBackActivity;
import com.dravalia.xtxyzs.ui.activity.MainActivity;
import com.dravalia.xtxyzs.ui.activity.WebViewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Knowledge, My, feedback and the web page, reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * The exact "url" extra the licence row must send, which the web page must then load
     * unchanged.
     */
    private static final String LICENSE_URL = "https://www.app-docs.example/server.html?id=APP_ID";
    private static final String PRIVACY_URL = "https://www.app-docs.example/policy.html?id=APP_ID";

    /**
     * Runs after each test, so that one test's server, static flags and open Room database do not
     * leak into the next.
     */
    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    /** Knowledge: every article of knowledge.json is listed; a row opens its bundled page. */
    @Test
    public void knowledgeTabListsArticlesAndOpensThePage() throws Exception {
        MainActivity main = openTab(R.id.bottom_KePu);
        ListView list = main.findViewById(R.id.popscience_list);
        JsonArray articles;
        // The expected rows come from the same asset the app lists, not from hard-coded titles.
        // Try-with-resources closes the reader.
        try (InputStreamReader reader = new InputStreamReader(
                TestSupport.context().getAssets().open("knowledge.json"), StandardCharsets.UTF_8)) {
            articles = JsonParser.parseReader(reader).getAsJsonArray();
        }
        // With at least six articles, the loop meets one visible ad slot (the fifth row) and at
        // least one hidden slot after it.
        assertTrue("six or more articles, so the fifth row hosts an ad slot", articles.size() >= 6);
        Adapter adapter = list.getAdapter();
        assertEquals(articles.size(), adapter.getCount());
        for (int i = 0; i < articles.size(); i++) {
            JsonObject article = articles.get(i).getAsJsonObject();
            // A null convertView makes the adapter build a new row for each index. A row recycled
            // from another index cannot then mask a wrong binding.
            View row = adapter.getView(i, null, list);
            assertEquals(article.get("title").getAsString(), text(row, R.id.knowledge_item_title));
            assertEquals(article.get("details").getAsString(), text(row, R.id.knowledge_item_details));
            // An ad slot shows on every fifth row. For example, i=4 gives 5 % 5 == 0, so VISIBLE,
            // while i=5 gives 6 % 5 == 1, so GONE.
            assertEquals("ad slot of row " + i, (i + 1) % 5 == 0 ? View.VISIBLE : View.GONE,
                    row.findViewById(R.id.knowledge_item_ad).getVisibility());
            // Opening the asset throws if the article's page is not bundled, so every listed file
            // is checked to exist without being read.
            TestSupport.context().getAssets().open(article.get("file").getAsString()).close();
        }
        String file = articles.get(articles.size() - 1).getAsJsonObject().get("file").getAsString();
        // The click on the last row must start WebViewActivity with that row's asset url.
        adapter.getView(articles.size() - 1, null, list).performClick();
        Intent intent = TestSupport.started(main, WebViewActivity.class);
        assertEquals("file:///android_asset/" + file, intent.getStringExtra("url"));
        // Built from the very Intent the list sent, so this checks what the page actually loads,
        // not only the extra.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/" + file, shadowOf(webView(web)).getLastLoadedUrl());
    }

    /** My: version and channel labels; licence, privacy and feedback rows open their screens. */
    @Test
    public void myShowsLabelsAndOpensItsPages() throws Exception {
        MainActivity main = openTab(R.id.bottom_My);
        assertEquals("1.0.0", text(main.getWindow().getDecorView(), R.id.tv_app_version));
        assertEquals("mi-1", text(main.getWindow().getDecorView(), R.id.my_about_channel));
        // started() consumes the next started Intent. Each check therefore sees the Intent of the
        // click just before it.
        main.findViewById(R.id.my_user_license).performClick();
        assertEquals(LICENSE_URL, TestSupport.started(main, WebViewActivity.class).getStringExtra("url"));
        main.findViewById(R.id.my_privacy_policy).performClick();
        assertEquals(PRIVACY_URL, TestSupport.started(main, WebViewActivity.class).getStringExtra("url"));
        main.findViewById(R.id.my_feedback).performClick();
        // For feedback only the target class is checked; started() asserts it.
        TestSupport.started(main, FeedBackActivity.class);
    }

    /** Feedback: content first, then the WeChat id; both filled submits and closes. */
    @Test
    public void feedbackChecksBothFieldsThenSubmits() throws Exception {
        MainActivity main = openTab(R.id.bottom_My);
        main.findViewById(R.id.my_feedback).performClick();
        Intent intent = TestSupport.started(main, FeedBackActivity.class);
        // Each case on a fresh screen: the submit button drops taps within a second of the last.
        FeedBackActivity feedback = submitFeedback(intent, "", "wx_123");
        assertEquals("还没有填写内容哦", ShadowToast.getTextOfLatestToast());
        // Rejected input shows a toast and leaves the screen open.
        assertFalse(feedback.isFinishing());
        feedback = submitFeedback(intent, "记录很方便", "");
        assertEquals("还没有填写微信号哦", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        feedback = submitFeedback(intent, "记录很方便", "wx_123");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Only when both fields are filled does submitting finish the screen.
        assertTrue(feedback.isFinishing());
    }

    /** Web page: loads the given url, shows progress and title; back steps back or closes; close closes. */
    @Test
    public void webPageLoadsShowsTitleAndCloses() throws Exception {
        MainActivity main = openTab(R.id.bottom_My);
        main.findViewById(R.id.my_user_license).performClick();
        Intent intent = TestSupport.started(main, WebViewActivity.class);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = webView(web);
        assertEquals(LICENSE_URL, shadowOf(webView).getLastLoadedUrl());
        ProgressBar progress = web.findViewById(R.id.pb_web_progress);
        // Calling the activity's own chrome client directly drives the progress bar and the title
        // as a loading page would.
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        // Any value below 100 keeps the bar visible and shows the value, here 40. At 100 the bar
        // is hidden.
        chrome.onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        chrome.onProgressChanged(webView, 100);
        assertEquals(View.GONE, progress.getVisibility());
        chrome.onReceivedTitle(webView, "用户协议");
        assertEquals("用户协议", text(web.getWindow().getDecorView(), R.id.web_top_title));

        // Back with history steps back; each later case on a fresh screen (taps within a
        // second of the last are dropped).
        shadowOf(webView).setCanGoBack(true);
        // setCanGoBack(true) just above means back must call goBack exactly once instead of
        // finishing.
        tap(web.findViewById(R.id.web_top_back));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse("back with history stays", web.isFinishing());
        // A new screen has no history set, so back must finish it.
        web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        tap(web.findViewById(R.id.web_top_back));
        assertTrue("back without history closes", web.isFinishing());
        web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        tap(web.findViewById(R.id.web_top_close));
        assertTrue(web.isFinishing());
    }

    /** Starts the app as after consent (ads off) and opens the main screen's tab. */
    private static MainActivity openTab(int tabId) throws Exception {
        // Ads are off, so no ad screen or slot gets in the way of the tab views.
        MainActivity main = TestSupport.startMain(false);
        tap(main.findViewById(tabId));
        return main;
    }


    /**
     * Each call builds a new feedback screen from the same Intent, fills both fields and taps
     * submit. It returns the screen so callers can check isFinishing.
     */
    private static FeedBackActivity submitFeedback(Intent intent, String content, String wechat) {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
        ((EditText) feedback.findViewById(R.id.feed_back_et)).setText(content);
        ((EditText) feedback.findViewById(R.id.feed_back_et_wechat)).setText(wechat);
        tap(feedback.findViewById(R.id.feed_back_submit));
        return feedback;
    }

    /**
     * Asserting performClick's result fails the test when no click listener ran. The idle then
     * runs posted work, such as toasts and activity starts, before the caller asserts.
     */
    private static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The WebView is taken as the first child of fl_web_content; the cast fails if anything else
     * is placed first.
     */
    private static WebView webView(WebViewActivity web) {
        return (WebView) ((FrameLayout) web.findViewById(R.id.fl_web_content)).getChildAt(0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
