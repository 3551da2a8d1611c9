/*
 * Shows a video article: a SixtoneVideoView player, the base class's WebView filled with the
 * article HTML, and a RecyclerView driven by NewsDetailAdapter, under a top bar with back and
 * share buttons. newInstance stores the content id, and createPresenter reads it back and hands it
 * to NewsDetailPresenter. onDetailLoaded keeps the loaded detail in contentDetail and builds the
 * adapter. The exposure reports and the share button read that stored detail later. Back presses
 * go to the input fragment first.
 */
package com.daltefen.sixthtone.ui.post.news.video

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.FocusForbidLinearLayoutManager

import com.daltefen.sixthtone.R
import com.daltefen.sixthtone.data.net.body.ContentBody
import com.daltefen.sixthtone.data.net.body.ContentDetailBody
import com.daltefen.sixthtone.data.net.body.NodeBody
import com.daltefen.sixthtone.data.net.body.ShareInfoBody
import com.daltefen.sixthtone.lib.media.SixtoneVideoView
import com.daltefen.sixthtone.ui.post.news.adapter.NewsDetailAdapter
import com.daltefen.sixthtone.ui.post.news.base.BaseNewsFragment
import com.daltefen.sixthtone.ui.post.news.views.DetailRecyclerView

import click.ClickGuard
import share.ShareBuilder
import dialog.ShareDialog
import helper.NodeManager
import helper.StatusBarHelper
import backpress.BackPressHelper
import intercept.BackInterceptor
import stat.ExposureReporter

class VideoDetailFragment : BaseNewsFragment<NewsDetailPresenter>(), BackInterceptor {

    companion object {
        /**
         * The id goes under "key_cont_id", the same key createPresenter reads back.
         */
        @JvmStatic
        fun newInstance(contId: String?): VideoDetailFragment {
            val fragment = VideoDetailFragment()
            val bundle = Bundle()
            bundle.putString("key_cont_id", contId)
            fragment.arguments = bundle
            return fragment
        }
    }


    private var contId: String? = null

    private var adapter: NewsDetailAdapter? = null

    private var topBackView: View? = null
    private var topShareView: View? = null
    private var recyclerView: DetailRecyclerView? = null
    private var videoView: SixtoneVideoView? = null
    private var topBarContainer: ViewGroup? = null
    private var fakeStatusBar: View? = null


    override fun onContentInfoPrepared(contentBody: ContentBody?) {
        super.onContentInfoPrepared(contentBody)
        // Nothing is reported unless contentDetail has been set, so reports need a loaded detail
        // as well as the content info.
        if (contentBody == null || contentDetail == null) {
            return
        }
        ExposureReporter.report("18", "视频稿件")
        // If the node list body is not an ArrayList, nodes is null and no channel name is found.
        val nodes = NodeManager.getAllNodes().body as? ArrayList<*>
        var channel: String? = (nodes?.find {
            // Matches a node whose id string equals the content's contId and takes that node's
            // name.
            TextUtils.equals((it as NodeBody).nodeIdString, contentBody.contId)
        } as NodeBody?)?.name
        if (TextUtils.isEmpty(channel)) {
            channel = ""
        }
        // The channel report is sent only when a matching node had a non-empty name.
        if (!TextUtils.isEmpty(channel)) {
            ExposureReporter.reportChannel("1", "channel", channel, "source", "视频稿件")
        }
    }

    override fun isBackIntercepted(): Boolean {
        // The input fragment is asked first, and the base class is consulted only if that fragment
        // does not intercept.
        return BackPressHelper.isIntercepted(inputFragment) || super.isBackIntercepted()
    }

    override fun onViewBound(rootView: View) {
        super.onViewBound(rootView)
        topBarContainer = rootView.findViewById(R.id.top_bar_container)
        fakeStatusBar = rootView.findViewById(R.id.fake_statues_bar)
        topBackView = rootView.findViewById(R.id.top_back_white)
        topShareView = rootView.findViewById(R.id.top_share_white)
        videoView = rootView.findViewById<SixtoneVideoView>(R.id.video_view)
        recyclerView = rootView.findViewById<DetailRecyclerView>(R.id.recycler)
        topBackView?.setOnClickListener {
            // The top back button uses the same onRetry handler as the state layout's back click
            // in onFragmentCreated.
            onRetry(it)
        }
        topShareView?.setOnClickListener {
            onShareClick(it)
        }
    }

    override fun updateAdapterData(bodyList: ArrayList<ContentBody>?) {
        // Does nothing until onDetailLoaded has built the adapter.
        adapter?.updateData(bodyList)
    }

    override fun onDetailLoaded(body: ContentDetailBody?) {
        contentDetail = body
        // A null detail also clears any detail stored before, and onShareClick then returns early.
        if (contentDetail == null) {
            return
        }
        // Stamps the detail with the id from the arguments, which createPresenter must already
        // have read.
        contentDetail!!.convertContId = contId
        contentDetail!!.forwardType = 9

        val videoList = contentDetail!!.videoList
        // A null list counts as size 0, and only the first video of a non-empty list is set on the
        // player.
        if (videoList?.size ?: 0 > 0) {
            videoList?.get(0)?.also { videoBody ->
                videoView?.setUp(videoBody)
                videoView?.w()
            }
        }
        // Relative links in the article HTML resolve against the article's sourceUrl.
        webView!!.loadDataWithBaseURL(
            body?.sourceUrl.orEmpty(),
            body?.appHtml.orEmpty(),
            "text/html",
            "utf-8",
            null
        )
        // A new adapter is built for each loaded detail and replaces any earlier one along with
        // its data.
        adapter = NewsDetailAdapter(requireContext(), body)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = FocusForbidLinearLayoutManager(context)
    }

    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        super.onFragmentCreated(savedInstanceState)
        stateSwitchLayout?.setBackClickListener(true){ onRetry(it) }
    }

    override fun createPresenter(): NewsDetailPresenter {
        contId = arguments?.getString("key_cont_id")
        return NewsDetailPresenter(this, contId)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_detail
    }

    override fun initStatusBar() {
        StatusBarHelper.init(requireActivity())
        // With a real status bar the top bar container goes to the builder; otherwise the fake
        // status bar view does, with dark font turned off.
        if (!StatusBarHelper.useFakeStatusBar()) {
            BarBuilder.titleBar(topBarContainer).init()
        } else {
            BarBuilder.statusBarView(this.fakeStatusBar)
                .statusBarDarkFontOrAlpha(false).init()
        }
    }

    protected fun onShareClick(view: View) {
        // Sharing waits for a detail with share info, and fast repeat clicks on the same view id
        // are ignored.
        if (contentDetail?.shareInfo == null) {
            return
        }
        if (ClickGuard.isFastClick(view.id)) {
            return
        }

        val map = HashMap<String, String?>()
        map["click_item"] = "顶部分享btn"
        map["news_id"] = contentDetail!!.contIdString
        // The click is reported with the article id before the dialog opens.
        ExposureReporter.reportWithParams("17", map)

        val builder: ShareDialog<ShareInfoBody> = ShareBuilder(
            context,
            true,
            contentDetail?.contIdString,
            contentDetail?.shareInfo,
            true
        )
        builder.setSource("视频稿件").show()
    }

    override fun onViewPrepared(savedInstanceState: Bundle?) {
        super.onViewPrepared(savedInstanceState)
        // Relies on the base class having assigned webView by the time super returns, hence the
        // non-null assertion.
        configureWebView(webView!!)
    }
}
