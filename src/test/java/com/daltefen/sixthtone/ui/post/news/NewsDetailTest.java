/*
 * Opens an article by id through its route and checks what the server's answer produces: the HTML
 * in the web view and the rows under it, the JavaScript bridge that opens the image atlas, the
 * rating popup at a play count of 10, and the error state for an unknown id. Every test goes
 * through openArticle, which waits for whichever outcome comes first.
 */
package com.daltefen.sixthtone.ui.post.news;

import static com.daltefen.sixthtone.ui.post.DetailScreens.open;
import static com.daltefen.sixthtone.ui.post.DetailScreens.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.bean.ImageObject;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.ui.dialog.guide.RatingPopupFragment;
import com.daltefen.sixthtone.ui.post.atlas.ImageAtlasActivity;
import com.daltefen.sixthtone.ui.post.news.adapter.holder.relate.NewsDetailRelateViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.ArrayList;

/** The article screen opened by its route, against the content server (the tests' content file). */
@RunWith(RobolectricTestRunner.class)
@Config(application = PaperApp.class)
public class NewsDetailTest {

    private static NewsDetailFragment openArticle(String contId) {
        AppRouter.openNewsDetail(contId, false);
        NewsDetailFragment article = open(NewsDetailActivity.class);
        // Either condition ends the wait: an adapter means the article loaded, and a state other
        // than content means it failed, as for id 404, so a failed load does not run to the
        // timeout.
        runUntil(() -> article.recycler.getAdapter() != null || !article.stateSwitchLayout.isContentState());
        return article;
    }

    @Test
    public void theArticleRendersItsHtmlAboveTheShareRowRelatedAndEnd() {
        NewsDetailFragment article = openArticle("12");
        // The body is loaded as data with a base URL; the check looks for one paragraph of the
        // article's HTML in it.
        assertTrue(shadowOf(article.webview).getLastLoadDataWithBaseURL().data.contains("<p>b</p>"));
        RecyclerView rows = article.recycler;
        // Three rows under the web view; position 1 is the related row.
        assertEquals(3, rows.getAdapter().getItemCount());
        // Measuring and laying out the list by hand creates its view holders, so
        // findViewHolderForAdapterPosition can return the related row.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
        NewsDetailRelateViewHolder related = (NewsDetailRelateViewHolder) rows.findViewHolderForAdapterPosition(1);
        assertEquals(2, related.mRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theBridgesImageClickOpensTheAtlasAtThatImage() throws Exception {
        NewsDetailFragment article = openArticle("11");
        // The bridge is fetched by the name it was registered under and called reflectively, the
        // way page script would call newsClicked with a JSON string.
        Object bridge = shadowOf(article.webview).getJavascriptInterface("sixthtone");
        Method newsClicked = bridge.getClass().getMethod("newsClicked", String.class);
        // setAccessible lets the call go through even if the bridge class is not public.
        newsClicked.setAccessible(true);
        newsClicked.invoke(bridge, "{\"type\":104,\"id\":\"1\"}");
        // The atlas starts later on the looper. The wait only peeks, so the intent is still there
        // for the next line to take.
        runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent atlas = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageAtlasActivity.class.getName(), atlas.getComponent().getClassName());
        // The atlas is expected to open at index 1 with the article's image list; the second
        // entry's description is checked.
        assertEquals(1, atlas.getIntExtra("key_start_index", -1));
        ArrayList<ImageObject> images = atlas.getParcelableArrayListExtra("key_image_objects");
        assertEquals("second", images.get(1).getDesc());
    }

    @Test
    public void theTenthArticleAsksForARatingOnceAndRateOpensTheMarket() {
        // Setting the count to 10 before the article opens is what makes this article show the
        // popup.
        PaperApp.setPlayCount(10);
        NewsDetailFragment article = openArticle("12");
        RatingPopupFragment popup = (RatingPopupFragment) article.getChildFragmentManager()
                .findFragmentByTag(NewsDetailFragment.class.getSimpleName());
        popup.getDialog().findViewById(R.id.rate).performClick();
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Rate is expected to start a market intent for the package name held in the app's string
        // resources.
        assertEquals("market://details?id=" + article.getString(R.string.app_package), market.getDataString());

        // A second article opened right after has no popup under the same tag, so the popup is
        // asked for only once.
        assertNull(openArticle("11").getChildFragmentManager().findFragmentByTag(NewsDetailFragment.class.getSimpleName()));
    }

    @Test
    public void anArticleTheServerDoesNotHoldShowsItsMessage() {
        NewsDetailFragment article = openArticle("404");
        assertTrue(article.stateSwitchLayout.isErrorState());
    }
}
