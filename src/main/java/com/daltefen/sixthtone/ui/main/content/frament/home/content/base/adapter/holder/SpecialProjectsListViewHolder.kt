/*
 * Binds one feed section: a title above a horizontal list of cards drawn by
 * SpecialProjectsListAdapter. The init block looks up the views once and sets the inner list's
 * layout manager and dividers. bindData then sets the exposure callback and title, and either
 * creates the card adapter or hands it the section's child list.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.HorizontalRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daltefen.fontlib.FontTextView
import com.daltefen.sixthtone.R
import com.daltefen.sixthtone.custom.view.DailyTonesLayout
import com.daltefen.sixthtone.custom.view.UmengCardExposureVerticalLayout
import com.daltefen.sixthtone.data.net.body.ContentBody

import z3.ExposureReporter

class SpecialProjectsListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val titleView: FontTextView

    private val cardRecyclerView: HorizontalRecyclerView

    //daily tones
    private val dailyTonesLayout: DailyTonesLayout

    // card_exposure_layout
    private val exposureLayout: UmengCardExposureVerticalLayout

    init {
        itemView.findViewById<ViewGroup>(R.id.card_layout)
        titleView = itemView.findViewById(R.id.title)
        cardRecyclerView = itemView.findViewById(R.id.card_recycler_view)
        dailyTonesLayout = itemView.findViewById(R.id.daily_tones_layout)
        exposureLayout = itemView.findViewById(R.id.card_exposure_layout)
        cardRecyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        val decoration = DividerItemDecoration(itemView.context, RecyclerView.HORIZONTAL)
        decoration.setDrawable(itemView.context.getDrawable(R.drawable.shape_divider_item_decoration)!!)
        cardRecyclerView.addItemDecoration(decoration)
        cardRecyclerView.isFocusableInTouchMode = false
        cardRecyclerView.isNestedScrollingEnabled = false
    }

    private fun reportExposure(contentBody: ContentBody) {
        ExposureReporter.reportContentExposure(contentBody)
    }

    fun bindData(context: Context?, content: ContentBody) {
        // The callback is replaced on every bind, so the exposure reported always belongs to the
        // section this recycled holder now shows.
        exposureLayout.setCallback {
            reportExposure(content)
        }
        titleView.text = content.name
        val adapter = cardRecyclerView.adapter
        // The adapter is created only on the first bind, and later binds reuse it. A null child
        // list becomes an empty list at creation and reaches setItems as null, and both show no
        // cards.
        if (null == adapter) {
            cardRecyclerView.adapter =
                SpecialProjectsListAdapter(
                    context,
                    content.childList ?: ArrayList()
                )
        } else if (adapter is SpecialProjectsListAdapter) {
            adapter.setItems(content.childList)
        }
        dailyTonesLayout.bindRecyclerView(
            cardRecyclerView
        )
    }

}
