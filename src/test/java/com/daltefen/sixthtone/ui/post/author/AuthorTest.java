/*
 * Opens the author screen through its route and waits on the main looper for the server's answer.
 * One test checks the header name and that a load-more grows the list past its first page. The
 * other checks that an id the server does not hold puts the state layout into its error state.
 */
package com.daltefen.sixthtone.ui.post.author;

import static com.daltefen.sixthtone.ui.post.DetailScreens.open;
import static com.daltefen.sixthtone.ui.post.DetailScreens.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.router.AppRouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The author page opened by its route: "u9" wrote three cards, two to a page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PaperApp.class)
public class AuthorTest {

    @Test
    public void theHeaderAndTheAuthorsContentsPageByPage() {
        AppRouter.openAuthor("u9");
        AuthorFragment author = open(AuthorActivity.class);
        RecyclerView list = author.getView().findViewById(R.id.recycler_view);
        // The adapter can exist before any data arrives, so the wait needs both a non-null adapter
        // and at least one row.
        runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("Writer Nine", author.name.getText().toString());
        // The first page's size is kept so the load-more is judged by growth rather than by an
        // exact count.
        int firstPage = list.getAdapter().getItemCount();

        ((SmartRefreshLayout) author.getView().findViewById(R.id.refresh_layout)).autoLoadMore();
        runUntil(() -> list.getAdapter().getItemCount() > firstPage);
    }

    @Test
    public void anAuthorTheServerDoesNotHoldShowsItsMessage() {
        AppRouter.openAuthor("nobody");
        AuthorFragment author = open(AuthorActivity.class);
        StateSwitchLayout state = author.getView().findViewById(R.id.state_switch_layout);
        // Only the error state ends this wait; a screen that shows content instead times out after
        // 15 seconds.
        runUntil(state::isErrorState);
    }
}
