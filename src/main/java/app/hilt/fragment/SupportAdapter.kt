/*
 * Shows SupportModel cards in a RecyclerView and reports taps to a SupportClickListener passed in
 * by the caller. onCreateViewHolder inflates item_support, and SupportViewHolder caches its card,
 * icon and three text views. bind fills those views from one model and applies the current
 * ThemeColors. The card list is held by reference, so its size drives getItemCount directly. A tap
 * on any row calls onSupportClicked with the model bound to that row.
 */
package app.hilt.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeColors
import com.zendeno.coreapp.AppResources

/**
 * Suppresses the lint warning about notifyDataSetChanged for the whole class.
 */
@SuppressLint("NotifyDataSetChanged")
class SupportAdapter(
    private val mContext: Context,
    private val item: ArrayList<SupportModel>,
    private var support: SupportClickListener
) : RecyclerView.Adapter<SupportAdapter.SupportViewHolder>() {

    interface SupportClickListener {
        fun onSupportClicked(model: SupportModel)
    }

    inner class SupportViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var cardView: CardView = view.findViewById<CardView>(AppResources.Id.cardView)
        private var supportImage: AppCompatImageView =
            view.findViewById<AppCompatImageView>(AppResources.Id.imageViewSupport)
        private var supportHeading: AppCompatTextView =
            view.findViewById<AppCompatTextView>(AppResources.Id.textViewSupportHeading)
        private var supportDescription: AppCompatTextView =
            view.findViewById<AppCompatTextView>(AppResources.Id.textViewSupportDescription)
        private var supportSubDescription: AppCompatTextView =
            view.findViewById<AppCompatTextView>(AppResources.Id.textViewSubDescription)

        fun bind(item: SupportModel) {
            // Colors are set on every bind rather than once per holder, so a recycled row always
            // shows the theme colors current at bind time.
            cardView.setCardBackgroundColor(ThemeColors.cardBackgroundColor())
            ThemeColors.tintImage(
                supportImage,
                ThemeColors.iconTintColor(),
                ThemeColors.TintMode.SRC_ATOP
            )
            supportSubDescription.setTextColor(ThemeColors.textColor())
            supportHeading.setTextColor(ThemeColors.textColor())
            supportDescription.setTextColor(ThemeColors.textColor())

            // icon must be a drawable resource id. ContextCompat.getDrawable throws
            // Resources.NotFoundException for an id that does not exist.
            supportImage.setImageDrawable(ContextCompat.getDrawable(mContext, item.icon))
            supportHeading.text = item.heading
            supportDescription.text = item.description


            supportSubDescription.text = item.subDescription

            // The listener is replaced on each bind so that a recycled row reports the model it
            // shows now, not the one it first held.
            itemView.setOnClickListener { view -> onCardClicked(item, view) }
        }

        private fun onCardClicked(model: SupportModel, view: View) {
            support.onSupportClicked(model)
        }
    }

    override fun onBindViewHolder(holder: SupportViewHolder, position: Int) {
        // get throws IndexOutOfBoundsException if position is past the list's end, for example
        // when the list shrank without the adapter being notified.
        val model = item.get(position)
        if (model != null) {
            holder.bind(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.Layout.item_support, parent, false)
        return SupportViewHolder(view)
    }

    override fun getItemCount(): Int {
        return item.size
    }
}
