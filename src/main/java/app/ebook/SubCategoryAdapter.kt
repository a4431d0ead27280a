package app.ebook

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.MetaData
import com.zendeno.coreapp.data.remote.model.ebook.LayoutItemEBook
import com.google.android.material.button.MaterialButton
import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB
import config.AppConfigManager

/**
 * Adapter for displaying sub-categories with their corresponding e-books.
 * Each subcategory is displayed with a title and a horizontal list of ebook items.
 *
 * @property mContext The calling context
 * @property subCategoryItems List of sub-category items to display
 * @property callListener Callback for handling item click events
 */
class SubCategoryAdapter(
  private val mContext: Context,
  private val subCategoryItems: ArrayList<LayoutItemEBook>,
  private val callListener: ItemClickListener
) : RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {

  var tinyDB: TinyDB? = null

  /**
   * Creates and initializes the ViewHolder for each sub-category item
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
    // Each new holder replaces this shared TinyDB. bind reads the field, so it is set before any
    // bind runs.
    tinyDB = TinyDB(mContext)
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_sub_category, parent, false)
    return SubCategoryViewHolder(view)
  }

  /**
   * Binds data to each sub-category item view
   */
  override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
    val currentItem = subCategoryItems[position] ?: return
    holder.bind(currentItem)
  }

  /**
   * Returns the total number of items in the list
   */
  override fun getItemCount(): Int = subCategoryItems.size

  /**
   * ViewHolder class for sub-category items
   */
  inner class SubCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val title: AppCompatTextView = itemView.findViewById(R.id.subCategoryTitle)
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerViewCourses)
    var buttonViewMore: MaterialButton = itemView.findViewById(R.id.buttonViewMore)
    private val tvButtonViewMore: AppCompatTextView = itemView.findViewById(R.id.tvButtonViewMore)
    private val constraintLayout: ConstraintLayout = itemView.findViewById(R.id.constraintSubCategory)

    @SuppressLint("SuspiciousIndentation")
    fun bind(layoutItem: LayoutItemEBook) {
      title.text = layoutItem.title
      title.visibility = View.VISIBLE

      // Get theme settings from TinyDB cache
      val metaData = tinyDB?.getObject("meta data", MetaData::class.java) as? MetaData

      // Apply text styling
      if (GenericUtils.isNotBlank(metaData?.titleTextColor)) {
        // A configured title colour overrides the accent colour.
        title.setTextColor(GenericUtils.parseHexColor(metaData?.titleTextColor))
      } else {
        title.setTextColor(ThemeColors.accentColor())
      }

      if (GenericUtils.isNotBlank(metaData?.subCategoryTextSize)) {
        // TextView textSize is in sp. The 12f applies only when metaData or the size is null.
        // Without a configured size, the layout's own size stays.
        title.textSize = metaData?.subCategoryTextSize?.toFloat() ?: 12f
      }

      // Apply view more button styling
      if (GenericUtils.isNotBlank(metaData?.viewMoreColor)) {
        val appConfig = AppConfigManager.appConfig()
        val button = appConfig?.uiConfiguration?.isViewMoreButton ?: false

        // With a viewMoreColor set, the configured colour reaches only the text link. The material
        // button gets the theme styling instead.
        if (button) {
          ThemeColors.applyMaterialDesign(buttonViewMore)
        } else {
          tvButtonViewMore.setTextColor(GenericUtils.parseHexColor(metaData?.viewMoreColor))
        }
      } else {
        // Without a viewMoreColor, both controls get the theme styling, whichever one is shown.
        ThemeColors.applyMaterialDesign(buttonViewMore)
        tvButtonViewMore.setTextColor(ThemeColors.viewMoreColor())
      }

      if (GenericUtils.isNotBlank(metaData?.viewMoreTextSize)) {
        // One configured size drives both controls, so switching between them keeps the same size.
        buttonViewMore.textSize = metaData?.viewMoreTextSize?.toFloat() ?: 8f
        tvButtonViewMore.textSize = metaData?.viewMoreTextSize?.toFloat() ?: 8f
      }

      // Apply background color if available
      if (GenericUtils.isNotBlank(metaData?.backgroundColor)) {
        constraintLayout.setBackgroundColor(GenericUtils.parseHexColor(metaData?.backgroundColor))
      }

      // Set up the nested RecyclerView
      val adapter = EbookListAdapter(
        mContext,
        layoutItem.content,
        subCategoryItems,
        absoluteAdapterPosition
      )
      recyclerView.adapter = adapter
      recyclerView.visibility = View.VISIBLE
      // Rows scroll horizontally inside the vertical outer list.
      recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

      // Configure view more button visibility based on configuration
      val appConfig = AppConfigManager.appConfig()
      val button = appConfig?.uiConfiguration?.isViewMoreButton ?: false

      // Only one view-more control is visible. A missing config or uiConfiguration counts as false
      // and shows the text link.
      if (button) {
        buttonViewMore.visibility = View.VISIBLE
        tvButtonViewMore.visibility = View.GONE
      } else {
        buttonViewMore.visibility = View.GONE
        tvButtonViewMore.visibility = View.VISIBLE
      }

      // Set click listeners
      buttonViewMore.setOnClickListener {
        // Both controls report the same bound item, so the listener cannot tell which was tapped.
        callListener.onItemClick(layoutItem)
      }

      tvButtonViewMore.setOnClickListener {
        callListener.onItemClick(layoutItem)
      }
    }
  }

  /**
   * Interface for handling item click events
   */
  interface ItemClickListener {
    fun onItemClick(layoutItem: LayoutItemEBook)
  }
}
