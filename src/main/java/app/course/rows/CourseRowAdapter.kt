/*
 * Shows a course's categories as one flat, expandable RecyclerView list of category rows,
 * subcategory rows placed beneath their category, and video rows. Tapping an expandable category
 * flips its Rows.isExpanded flag, then calls expandRows or collapseRows. Those methods insert or
 * remove the rows that follow it in the shared rows list and redraw the whole list. The busy flag
 * is set before either call and cleared at its end. Subcategory cards start VideoListActivity, and
 * category notes buttons start UpdatePassActivity with type "course notes"; both pass the course
 * parameters as an extra.
 */
package app.course.rows

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.UpdatePassActivity
import com.zendeno.coreapp.activities.VideoListActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.google.android.material.button.MaterialButton
import analytics.ThemeColors

class CourseRowAdapter(
    val context: Context,
    val courseParams: CourseParams?,
    rowModels: MutableList<Rows>
): RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Flat backing list in which a category's children sit directly after it, so list order stands
     * in for the tree. It refers to the list object the caller passed in, so expand and collapse
     * also change the caller's list.
     */
    var rows: MutableList<Rows> = rowModels

    // Ignores further expand/collapse clicks until the current one has updated the list.
    private var busy: Boolean = false

    override fun getItemCount(): Int = rows.size
    /**
     * Returns the row's TYPE_ constant, which onCreateViewHolder then uses to pick the layout and
     * holder class.
     */
    override fun getItemViewType(position: Int): Int = rows[position].type

    @SuppressLint("NotifyDataSetChanged")
    fun collapseRows(position: Int)
    {
        // Removes following rows up to the next boundary. Each removal at the fixed index i shifts
        // the rest down, so i never advances. Example: collapsing position 0 of [C, S, S, C]
        // removes index 1 twice, leaving [C, C].
        when(rows[position].type)
        {
            Rows.TYPE_CATEGORY->
            {
                var i = position + 1
                while(i != rows.size && rows[i].type != Rows.TYPE_CATEGORY)
                    rows.removeAt(i)
                notifyDataSetChanged()
            }
            Rows.TYPE_SUBCATEGORY->
            {
                var i = position + 1
                // A subcategory stops at the next category or subcategory, so only rows nested
                // under it are removed, and its sibling subcategories stay.
                while(i != rows.size && rows[i].type != Rows.TYPE_CATEGORY && rows[i].type != Rows.TYPE_SUBCATEGORY)
                    rows.removeAt(i)
                notifyDataSetChanged()
            }
        }
        // Reopens clicks once the list has changed; this also runs for a row type with no branch
        // above.
        busy = false

    }

    @SuppressLint("NotifyDataSetChanged")
    fun expandRows(position: Int)
    {
        when(rows[position].type)
        {
            Rows.TYPE_CATEGORY->
            {
                val category: CategoryListItem = rows[position].category
                // i starts at the category and is pre-incremented, so subcategories land right
                // after it in their list order. Example: a category at 4 with two subcategories
                // puts them at 5 and 6.
                var i = position
                if(category.subCategory?.isNotEmpty() == true) {
                    for (row in category.subCategory!!) {
                        // Null entries are skipped without using up an index.
                        row ?: continue
                        // Children are inserted collapsed, with the category stored as their
                        // parent so a subcategory click can pass it on.
                        rows.add(++i, Rows(Rows.TYPE_SUBCATEGORY, row, category, false))
                    }
                }
                notifyDataSetChanged()
            }
            Rows.TYPE_SUBCATEGORY->
            {
                // For a subcategory no rows are inserted; the list is only redrawn.
                notifyDataSetChanged()
            }
        }
        busy = false

    }

    /**
     * Holders are recycled, so every listener, visibility and image is set again on each bind, not
     * only when the holder is created.
     */
    override fun onBindViewHolder(viewholder: RecyclerView.ViewHolder, position: Int) {

        val row = rows[position]
        when(row.type)
        {
            Rows.TYPE_CATEGORY->
            {
                val categoryHolder = viewholder as CategoryViewHolder
                categoryHolder.categoryText.text = row.category.categoryName
                categoryHolder.notesButton.text = context.getString(AppResources.StringRes.notes_button_label)
                // This is a string comparison: any value other than exactly "0" shows the notes
                // button.
                if(row.category.notesCount != "0")
                {
                    categoryHolder.notesButton.visibility = View.VISIBLE
                } else {
                    categoryHolder.notesButton.visibility = View.GONE
                }
                // Starts each bind selected; tapping the text toggles the selected state.
                categoryHolder.categoryText.isSelected = true
                categoryHolder.categoryText.setOnClickListener {
                    categoryHolder.categoryText.isSelected = !categoryHolder.categoryText.isSelected
                }
                ThemeColors.applyPrimaryButtonStyle(categoryHolder.videosButton)
                ThemeColors.applySecondaryButtonStyle(categoryHolder.notesButton)
                categoryHolder.notesButton.setOnClickListener {
                    val intent = Intent(context, UpdatePassActivity::class.java)
                    intent.putExtra("type", "course notes")
                    intent.putExtra("course",courseParams)
                    intent.putExtra("category",row.category)
                    context.startActivity(intent)
                }
                val thumbnail = row.category.thumbnail
                if (thumbnail != null) {
                    // Caches the fetched source data on disk and shows the placeholder both while
                    // loading and on failure.
                    Glide.with(context)
                        .load(thumbnail)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(AppResources.Drawable2.category_placeholder)
                        .error(AppResources.Drawable2.category_placeholder)
                        .into(categoryHolder.categoryImage)
                } else {
                    // Clearing cancels any load still pending for this recycled view, so it cannot
                    // overwrite the placeholder set next.
                    Glide.with(context).clear(categoryHolder.categoryImage)
                    categoryHolder.categoryImage.setImageResource(AppResources.Drawable2.category_placeholder)
                }

                // Only categories with a non-empty subcategory list get the toggle icon, the
                // videos button and a row-wide click. The button and the row run the same toggle.
                if(row.category.subCategory?.isNotEmpty() == true)
                {
                    categoryHolder.toggleButton.visibility = View.VISIBLE
                    categoryHolder.videosButton.visibility = View.VISIBLE
                    // The icon is taken from isExpanded, so a rebind after expanding or collapsing
                    // shows the current state.
                    val drawable = if(row.isExpanded)
                    {
                       ContextCompat.getDrawable(context, AppResources.Drawable2.ic_expanded)
                    } else {
                        ContextCompat.getDrawable(context, AppResources.Drawable2.ic_collapsed)
                    }
                    categoryHolder.toggleButton.setImageDrawable(drawable)
                    // The tint is applied only when the drawable resolved.
                    if (drawable != null) {
                        ThemeColors.tintImageView(categoryHolder.toggleButton, ThemeColors.primaryColor(), ThemeColors.TintMode.SRC_ATOP)
                    }

                    // The flag is flipped before the list is changed, so a rebind triggered by
                    // notifyDataSetChanged already sees the new state.
                    categoryHolder.videosButton.setOnClickListener {
                        if(!busy) {
                            busy = true
                            when {
                                row.isExpanded -> {
                                    row.isExpanded = false
                                    collapseRows(position)
                                }
                                else -> {
                                    row.isExpanded = true
                                    expandRows(position)
                                }
                            }
                        }
                    }

                    categoryHolder.mainLayout.setOnClickListener {
                        if(!busy) {
                            busy = true
                            when {
                                row.isExpanded -> {
                                    row.isExpanded = false
                                    collapseRows(position)
                                }
                                else -> {
                                    row.isExpanded = true
                                    expandRows(position)
                                }
                            }
                        }
                    }
                } else {
                    // Removes a listener left on a recycled holder by an expandable category, so
                    // this row cannot toggle.
                    categoryHolder.mainLayout.setOnClickListener(null)
                    categoryHolder.toggleButton.visibility = View.GONE
                    categoryHolder.videosButton.visibility = View.GONE
                }
            }
            Rows.TYPE_SUBCATEGORY->
            {
                val subCategoryHolder = viewholder as SubCategoryViewHolder
                subCategoryHolder.categoryText.text = row.subCategory.subCategory
                // When videoCount is null, the count and click texts are cleared during this bind.
                if(row.subCategory.videoCount != null) {
                    subCategoryHolder.videoClickText.text = context.getString(AppResources.StringRes.video_click_label)
                    // API 24 and up uses the overload that takes flags, and older versions use the
                    // single-argument form. Either way, a videoCount of 12 shows "12 Videos".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        subCategoryHolder.videoCountText.text =
                            Html.fromHtml("${row.subCategory.videoCount} Videos", Html.FROM_HTML_MODE_LEGACY)
                    } else
                        subCategoryHolder.videoCountText.text =
                            (Html.fromHtml("${row.subCategory.videoCount} Videos"))
                } else {
                    subCategoryHolder.videoClickText.text = ""
                    subCategoryHolder.videoCountText.text = ""
                }
                subCategoryHolder.toggleButton.visibility = View.GONE
                subCategoryHolder.videosButton.visibility = View.GONE
                // run makes ThemeColors the receiver, so its color and tint functions are called
                // unqualified.
                ThemeColors.run {
                    subCategoryHolder.categoryText.setTextColor(textColor())
                    subCategoryHolder.videoCountText.setTextColor(textColor())
                    subCategoryHolder.videoClickText.setTextColor(primaryColor())
                    tintView(subCategoryHolder.straightDivider, primaryColor(), ThemeColors.TintMode.SRC_ATOP)
                    tintView(subCategoryHolder.horizontalDivider, primaryColor(), ThemeColors.TintMode.SRC_ATOP)
                    subCategoryHolder.innerLayout.setCardBackgroundColor(cardColor())

                }
                // Passes the course, the parent category stored at expansion time, and this
                // subcategory as extras.
                subCategoryHolder.innerLayout.setOnClickListener {
                    val intent = Intent(context, VideoListActivity::class.java)
                    intent.putExtra("course",courseParams)
                    intent.putExtra("category",row.subCategoryParent)
                    intent.putExtra("subcategory",row.subCategory)
                    context.startActivity(intent)
                }
                subCategoryHolder.videosButton.setOnClickListener {
                    if(!busy) {
                        busy = true
                        when {
                            row.isExpanded -> {
                                row.isExpanded = false
                                collapseRows(position)
                            }
                            else -> {
                                row.isExpanded = true
                                expandRows(position)
                            }
                        }
                    }
                }
                subCategoryHolder.toggleButton.setOnClickListener {
                    if(!busy) {
                        busy = true
                        when {
                            row.isExpanded -> {
                                row.isExpanded = false
                                collapseRows(position)
                            }
                            else -> {
                                row.isExpanded = true
                                expandRows(position)
                            }
                        }
                    }
                }
            }
            Rows.TYPE_VIDEO->
            {
                val videoHolder = viewholder as VideoViewHolder
                // Video rows fill only the name text of the category layout.
                videoHolder.categoryText.text = row.videoItem.courseName
            }
        }
    }

    /**
     * Inflates without attaching, as RecyclerView adds the view itself. Video rows and unknown
     * types reuse category_row; unknown types also get a CategoryViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            Rows.TYPE_CATEGORY -> {
                val view = LayoutInflater.from(parent.context).inflate(AppResources.Layout.category_row, parent, false)
                CategoryViewHolder(view)
            }
            Rows.TYPE_SUBCATEGORY-> {
                val view = LayoutInflater.from(parent.context).inflate(AppResources.Layout.sub_category_row, parent, false)
                SubCategoryViewHolder(view)
            }
            Rows.TYPE_VIDEO->
            {
                val view = LayoutInflater.from(parent.context).inflate(AppResources.Layout.category_row, parent, false)
                VideoViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(AppResources.Layout.category_row, parent, false)
                CategoryViewHolder(view)
            }

        }
    }

    /**
     * Child views are looked up once per holder and reused for every later bind.
     */
    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val notesButton: MaterialButton = itemView.findViewById(AppResources.Id.buttonViewNotes)
        val categoryText: TextView = itemView.findViewById(AppResources.Id.tvCategory)
        val mainLayout: ConstraintLayout = itemView.findViewById(AppResources.Id.constraintMain)
        val categoryImage: AppCompatImageView = itemView.findViewById(AppResources.Id.ivCategory)
        val toggleButton: ImageView = itemView.findViewById(AppResources.Id.toggleBtn)
        val videosButton: MaterialButton = itemView.findViewById(AppResources.Id.buttonVVideos)
    }

    class SubCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val categoryText: TextView = itemView.findViewById(AppResources.Id.tvCategory)
        val videoCountText: TextView = itemView.findViewById(AppResources.Id.videoCount)
        val videoClickText: TextView = itemView.findViewById(AppResources.Id.videoClick)
        val toggleButton: ImageView = itemView.findViewById(AppResources.Id.toggleBtn)
        val videosButton: MaterialButton = itemView.findViewById(AppResources.Id.buttonVVideos)
        val innerLayout: CardView = itemView.findViewById(AppResources.Id.innerConstraintLayout)
        val straightDivider: View = itemView.findViewById(AppResources.Id.viewStraight)
        val horizontalDivider: View = itemView.findViewById(AppResources.Id.viewHorizontal)
    }

    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val categoryText: TextView = itemView.findViewById(AppResources.Id.tvCategory)
    }
}
