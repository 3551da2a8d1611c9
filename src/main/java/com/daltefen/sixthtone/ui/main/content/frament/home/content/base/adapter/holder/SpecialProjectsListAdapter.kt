/*
 * Shows a horizontal row of image-only cards, one per ContentBody in the list. setItems swaps the
 * list and redraws it, and onCreateViewHolder inflates the same card layout at every position.
 * onBindViewHolder passes each item to SpecialProjectsCardViewHolder, which keeps the bound item
 * and reports an exposure when its layout fires the callback. On an image tap it reports a click
 * and opens a copy of the item that carries the card's current position.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.daltefen.sixthtone.R
import com.daltefen.sixthtone.custom.view.UmengCardExposureVerticalLayout
import com.daltefen.sixthtone.data.net.body.ContentBody

import a4.ClickGuard
import b4.ImageLoaderHolder
import k6.ContentNavigator
import z3.ExposureReporter

class SpecialProjectsListAdapter(
    private val context: Context?,
    private var items: ArrayList<ContentBody>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun setItems(items: ArrayList<ContentBody>?) {
        // Any different list, including a null or empty one, replaces the previous cards and
        // triggers a full redraw.
        if (this.items != items) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items?.get(position)
        // A null entry skips binding, so a recycled card keeps showing whatever image it last
        // held.
        if (holder is SpecialProjectsCardViewHolder && item != null) {
            holder.bindData(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(
                R.layout.item_special_projects_card_view,
                parent, false
            )
        return SpecialProjectsCardViewHolder(itemView)
    }

    inner class SpecialProjectsCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val exposureLayout: UmengCardExposureVerticalLayout =
            itemView.findViewById(R.id.card_exposure_layout)
        private val imageView: ImageView = itemView.findViewById(R.id.image_view)

        private var contentBody: ContentBody? = null

        init {
            // The listener is set once per holder and reads contentBody when tapped, so it acts on
            // the most recently bound item.
            imageView.setOnClickListener {
                openDetail(it)
            }
        }

        private fun trackCardExposure() {
            ExposureReporter.reportCardExposure("13")
        }

        private fun openDetail(view: View) {
            // A tap that ClickGuard flags for this view id is dropped.
            if (ClickGuard.isFastClick(view.id)) return
            contentBody?.let { item ->
                item.cardMode = "9"
                ExposureReporter.reportContentClick(item)
                // The mode is written onto the list item itself, before the click report. The
                // position goes only on the copy, which falls back to an empty ContentBody when
                // clone returns null.
                val body = item.clone() ?: ContentBody()
                body.cardPosition = adapterPosition
                ContentNavigator.openContent(body)
            }
        }

        fun bindData(contentBody: ContentBody, position: Int) {
            this.contentBody = contentBody
            exposureLayout.setCallback {
                trackCardExposure()
            }
            val displayImageOptions = ImageLoaderHolder.defaultOptions()
            ImageLoaderHolder.getInstance().displayImage(contentBody.pic, imageView, displayImageOptions)
        }

    }
}
