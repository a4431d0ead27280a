/*
 * Shows sub-category sections, each with a title, a horizontal course list and a view-more
 * control. Each holder captures its layout's default background and text sizes when created. bind
 * then styles the section from the item's own meta data or, when that is absent, from meta data
 * stored in TinyDB, falling back to the captured defaults or theme colors for blank values. The
 * app config's view-more flag chooses between a Material button and a text link, and both report
 * the bound item to the click listener.
 */
package app.adapters2

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutItem
import com.zendeno.coreapp.data.remote.model.courseBanners.MetaData
import com.google.android.material.button.MaterialButton
import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB
import config.AppConfigManager

class SubCategoryAdapter(
    private val context: Context,
    private val subCategories: ArrayList<LayoutItem>,
    private val listener: SubCategoryClickListener
) : RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {

    /**
     * Recreated on every onCreateViewHolder call and read by bind through a safe call, so bind
     * copes with it being null.
     */
    var tinyDB: TinyDB? = null

    /**
     * Receives the sub-category whose view-more text or button was tapped.
     */
    interface SubCategoryClickListener {
        fun onSubCategoryClick(layoutItem: LayoutItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        tinyDB = TinyDB(context)
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.Layout.itemSubCategory, parent, false)
        return SubCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        val subCategory = subCategories[position]
        subCategory?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int = subCategories.size

    inner class SubCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var titleView: AppCompatTextView = view.findViewById(AppResources.Id.subCategoryTitle)
        var contentRecycler: RecyclerView = view.findViewById(AppResources.Id.recyclerViewCourses)
        var buttonViewMore: MaterialButton = view.findViewById(AppResources.Id.buttonViewMore)
        var viewMoreText: AppCompatTextView = view.findViewById(AppResources.Id.tvButtonViewMore)
        var container: ConstraintLayout = view.findViewById(AppResources.Id.constraintSubCategory)
        /**
         * Captured once, before any bind changes them, so a recycled holder can get back the
         * layout's own background and its pixel text sizes when an item leaves a value blank.
         */
        private val defaultBackground = container.background?.constantState
        private val defaultTitleSize = titleView.textSize
        private val defaultButtonSize = buttonViewMore.textSize
        private val defaultLinkSize = viewMoreText.textSize

        fun bind(layoutItem: LayoutItem) {
            titleView.text = layoutItem.title

            // Read from the key "meta data" on every bind but used only when the item has no meta
            // of its own; a null result makes every metaData read below null.
            val metaData = tinyDB?.getObject("meta data", MetaData::class.java) as? MetaData

            // The item's own meta data wins; otherwise the stored meta data is used
            if (layoutItem.meta != null) {
                with(GenericUtils.Instance) {

                    if (isNotBlank(layoutItem.meta.titleTextColor)) {
                        titleView.setTextColor(parseHexColor(layoutItem.meta.titleTextColor))
                    } else {
                        titleView.setTextColor(ThemeColors.titleColor())
                    }

                    // Meta sizes are parsed with toFloat and set through the textSize property,
                    // which uses sp, so "14" gives 14sp; the fallback restores the captured size
                    // in pixels, and a non-numeric string makes toFloat throw.
                    if (isNotBlank(layoutItem.meta.subCategoryTextSize)) {
                        titleView.textSize = (layoutItem.meta.subCategoryTextSize?.toFloat() ?: 12f)
                    } else {
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleSize)
                    }

                    // With a custom color and the config flag on, the button only gets theme
                    // styling and the color is ignored; with the flag off or missing, only the
                    // text link takes the custom color.
                    if (isNotBlank(layoutItem.meta.viewMoreColor)) {
                        val isMaterial = AppConfigManager.getConfig()?.uiConfiguration?.isViewMoreButton == true
                        if (isMaterial){
                            ThemeColors.styleButton(buttonViewMore)
                        }else {
                            viewMoreText.setTextColor(parseHexColor(layoutItem.meta.viewMoreColor))
                        }
                    }else{
                        // With no custom color, both controls get theme styling, whichever one is
                        // visible.
                        ThemeColors.styleButton(buttonViewMore)
                        viewMoreText.setTextColor(ThemeColors.viewMoreTextColor())
                    }

                    if (isNotBlank(layoutItem.meta.viewMoreTextSize)) {
                        buttonViewMore.textSize = (layoutItem.meta.viewMoreTextSize?.toFloat()?: 8f)
                        viewMoreText.textSize = (layoutItem.meta.viewMoreTextSize?.toFloat()?: 8f)
                    } else {
                        buttonViewMore.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultButtonSize)
                        viewMoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLinkSize)
                    }

                    if (isNotBlank(layoutItem.meta.backgroundColor)) {
                        container.setBackgroundColor(parseHexColor(layoutItem.meta.backgroundColor))
                    } else {
                        // newDrawable builds a fresh drawable from the captured state, replacing
                        // any color set by an earlier bind on this holder.
                        container.background = defaultBackground?.newDrawable()
                    }

                }

            }else{
                // Same rules as the branch above, read from the stored meta data instead of the
                // item.
                with(GenericUtils.Instance) {

                    if (isNotBlank(metaData?.titleTextColor)) {
                        titleView.setTextColor(parseHexColor(metaData?.titleTextColor))
                    } else {
                        titleView.setTextColor(ThemeColors.titleColor())
                    }

                    if (isNotBlank(metaData?.subCategoryTextSize)) {
                        titleView.textSize = (metaData?.subCategoryTextSize?.toFloat() ?: 12f)
                    } else {
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleSize)
                    }

                    if (isNotBlank(metaData?.viewMoreColor)) {
                        val isMaterial = AppConfigManager.getConfig()?.uiConfiguration?.isViewMoreButton == true
                        if (isMaterial){
                            ThemeColors.styleButton(buttonViewMore)
                        }else {
                            viewMoreText.setTextColor(parseHexColor(metaData?.viewMoreColor))
                        }
                    }else{
                        ThemeColors.styleButton(buttonViewMore)
                        viewMoreText.setTextColor(ThemeColors.viewMoreTextColor())
                    }

                    if (isNotBlank(metaData?.viewMoreTextSize)) {
                        buttonViewMore.textSize = (metaData?.viewMoreTextSize?.toFloat()?: 8f)
                        viewMoreText.textSize = (metaData?.viewMoreTextSize?.toFloat()?: 8f)
                    } else {
                        buttonViewMore.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultButtonSize)
                        viewMoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLinkSize)
                    }

                    if (isNotBlank(metaData?.backgroundColor)) {
                        container.setBackgroundColor(parseHexColor(metaData?.backgroundColor))
                    } else {
                        container.background = defaultBackground?.newDrawable()
                    }

                }
            }



            // Only sub-categories with content show their title, course list and a view-more
            // control.
            if (layoutItem.content.size > 0) {
                contentRecycler.visibility = View.VISIBLE
                titleView.visibility = View.VISIBLE
                // A missing config or a null flag is handled like false, which shows the text link
                // and hides the button.
                when (AppConfigManager.getConfig()?.uiConfiguration?.isViewMoreButton) {
                    true -> {
                        buttonViewMore.visibility = View.VISIBLE
                        viewMoreText.visibility = View.GONE
                    }
                    false -> {
                        buttonViewMore.visibility = View.GONE
                        viewMoreText.visibility = View.VISIBLE
                    }
                    else ->{
                        buttonViewMore.visibility = View.GONE
                        viewMoreText.visibility = View.VISIBLE
                    }
                }
                // Each bind builds a new CourseAdapter, giving it the whole sub-category list and
                // this holder's absolute position along with the courses.
                val adapter = CourseAdapter(
                    context,
                    layoutItem.content,
                    subCategories,
                    absoluteAdapterPosition
                )
                contentRecycler.adapter = adapter
                contentRecycler.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            } else {
                // A sub-category with no content collapses its title, course list and view-more controls.
                contentRecycler.visibility = View.GONE
                titleView.visibility = View.GONE
                buttonViewMore.visibility = View.GONE
                viewMoreText.visibility = View.GONE
            }

            // Listeners are attached even when both controls are hidden, each reporting the item
            // bound most recently.
            viewMoreText.setOnClickListener { listener.onSubCategoryClick(layoutItem) }
            buttonViewMore.setOnClickListener { listener.onSubCategoryClick(layoutItem) }
        }
    }
}
