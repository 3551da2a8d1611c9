/*
 * Runs the repository calls the screens make against the test content server, under Robolectric
 * with the app's own application class. Remote reads go through the cached repository, and each
 * reply is checked for card ids in order, paging by next URL and result codes. Later reads through
 * the local repository, made after the remote calls in the same test, show what the remote side
 * stored. The tests also follow the welcome info on to the privacy file and the launch ads, and
 * send some replies through a Parcel and back.
 */
package com.daltefen.sixthtone.data.repository;

import static contentserver.TestContent.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.bean.AllNodes;
import com.daltefen.sixthtone.bean.AllTags;
import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.bean.ContDetailPage;
import com.daltefen.sixthtone.bean.ImageAssemble;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.bean.NewCalendar;
import com.daltefen.sixthtone.bean.NodeContList;
import com.daltefen.sixthtone.bean.SpecialObject;
import com.daltefen.sixthtone.bean.WelcomeInfo;
import com.daltefen.sixthtone.data.repository.cached.CachedContentRepository;
import com.daltefen.sixthtone.data.repository.local.LocalContentRepository;
import com.daltefen.sixthtone.router.HtmlFileCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The repository calls the screens make, against the content server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PaperApp.class)
public class ContentRepositoryTest {

    /**
     * Remote calls made here are what the later local reads in the same test expect to find.
     */
    private ContentRepository remote;
    private ContentRepository local;

    /**
     * Both repositories are taken from getInstance before every test.
     */
    @Before
    public void repositories() {
        remote = CachedContentRepository.getInstance();
        local = LocalContentRepository.getInstance();
    }

    /**
     * Keeps the content ids in card order, so the assertions check order as well as membership.
     */
    private static List<String> ids(List<ListContObject> cards) {
        List<String> ids = new ArrayList<>();
        for (ListContObject card : cards) ids.add(card.getContId());
        return ids;
    }

    @Test
    public void channelListPagesAndOnlyGoodRepliesAreCachedForOffline() {
        // Node "1" gives cards 11 and 12 on its first page, and its next URL leads to a page
        // holding only 13.
        ChannelContList first = await(remote.getChannelList("1")).get(0);
        assertEquals(List.of("11", "12"), ids(first.getContList()));
        assertEquals("Writer Nine", first.getContList().get(0).getUserInfo().getName());
        ChannelContList next = await(remote.getChannelListByUrl(first.getNextUrl(), "1")).get(0);
        assertEquals(List.of("13"), ids(next.getContList()));
        // A null next URL marks the last page.
        assertNull(next.getNextUrl());

        // This must follow the remote call. It expects only the first page, flagged as from cache,
        // not the page that was reached by its URL.
        ChannelContList cached = await(local.getChannelList("1")).get(0);
        assertTrue(cached.isFromCache());
        assertEquals(List.of("11", "12"), ids(cached.getContList()));

        // A node the server does not hold: an error reply, which the cache does not keep.
        assertEquals("0", await(remote.getChannelList("9")).get(0).getResultCode());
        // An empty list, not an error reply, is what local gives for a node it never stored.
        assertTrue(await(local.getChannelList("9")).isEmpty());
    }

    @Test
    public void searchFindsTheKeywordWithinTheNodeAndPages() {
        NodeContList found = await(remote.searchNodeContent("TIDE", "1")).get(0);
        assertEquals(List.of("11", "12"), ids(found.getContList()));
        // The record total counts all three matches, though the first page holds two of them.
        assertEquals("3", found.getRecordTotal());
        assertEquals(List.of("13"), ids(await(remote.getNodeContListByUrl(found.getNextUrl())).get(0).getContList()));
    }

    @Test
    public void articleAuthorAndDay() {
        // The detail is stored as well, since the local read below returns the same content.
        ContDetailPage article = await(remote.getContDetail("12")).get(0);
        assertEquals("<p>b</p>", article.getContent());
        // Related cards are the node's other articles; node 2's ad slot is none.
        assertEquals(List.of("11", "13"), ids(article.getRelateConts()));
        assertTrue(await(remote.getContDetail("21")).get(0).getRelateConts().isEmpty());
        ContDetailPage cached = await(local.getContDetail("12")).get(0);
        assertEquals("<p>b</p>", cached.getContent());

        // The author's cards come from both nodes, 11 and 21 on the first page, then 12 on the
        // next.
        ChannelContList author = await(remote.getUserContList("u9")).get(0);
        assertEquals("Writer Nine", author.getUserInfo().getName());
        assertEquals(List.of("11", "21"), ids(author.getContList()));
        assertEquals(List.of("12"), ids(await(remote.getContListByUrl(author.getNextUrl())).get(0).getContList()));

        // The daily screen names a day by its first card, as the calendar hands it on.
        NewCalendar calendar = await(remote.getDailyCalendar("202401")).get(0);
        assertEquals(2, calendar.getCalendar().size());
        // A day is fetched by its first card's content id. For that day the day is "02" and the
        // latest day is "03".
        SpecialObject day = await(remote.getDailyTones(calendar.getCalendar().get(0).getContId())).get(0).getData();
        assertEquals(List.of("12", "21"), ids(day.getContList()));
        assertEquals("02", day.getDateInfo().getDay());
        assertEquals("03", day.getMaxDateInfo().getDay());
    }

    @Test
    public void welcomeInfoLeadsToThePrivacyPageTheLaunchAdsAndTheirMonitor() throws Exception {
        WelcomeInfo welcome = await(remote.getWelcomeInfo()).get(0);
        // The privacy URL from the welcome info is downloaded to a local file, whose text is then
        // read back.
        File privacy = await(HtmlFileCache.loadHtmlFile(welcome.getReqAddressInfo().getPrivacyPolicy())).get(0);
        assertTrue(new String(Files.readAllBytes(privacy.toPath())).contains("Test privacy policy"));
        String launchAdUrl = welcome.getReqAddressInfo().getLaunchAdUrl();
        List<AdInfo> ads = await(remote.getAdInfoList(launchAdUrl)).get(0).getAdList();
        assertEquals(1, ads.size());
        // A single ad is asked for by adding "&ad=" and the listed ad's value to the list URL.
        AdInfo ad = await(remote.getAdInfo(launchAdUrl + "&ad=" + ads.get(0).getAd())).get(0);
        assertEquals("Launch ad", ad.getAdtitle());
        // The ad's exposure monitor URL is sent through bindDevice with an empty second argument
        // and answers "1".
        assertEquals("1", await(remote.bindDevice(ad.getExposureMonitor(), "")).get(0).getResultCode());
    }

    @Test
    public void repliesKeepTheirResultThroughAParcel() {
        // Only the node list comes from the server. The tag and atlas replies are built here with
        // result code "1".
        AllNodes nodes = await(remote.getAllNodes()).get(0);
        assertEquals("1", nodes.getResultCode());
        AllTags tags = new AllTags();
        tags.setResultCode("1");
        ImageAssemble atlas = new ImageAssemble();
        atlas.setResultCode("1");
        for (BaseInfo reply : List.of(nodes, tags, atlas)) {
            Parcel parcel = Parcel.obtain();
            parcel.writeParcelable(reply, 0);
            // Rewinds to the start, since writing leaves the position at the end and a read from
            // there would find nothing.
            parcel.setDataPosition(0);
            // Compares with equals, so a reply must keep its fields, result code included, through
            // the parcel.
            assertEquals(reply, parcel.readParcelable(reply.getClass().getClassLoader()));
            parcel.recycle();
        }
    }
}
