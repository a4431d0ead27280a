/*
 * Shows a vertical list of sub-categories for one course category and opens a PDF list screen when
 * one is tapped. newInstance puts the course, the category and the sub-category list into plain
 * fields and into the serializable arguments bundle. onCreate reads the bundle back and keeps a
 * field's current value when a key is missing or holds another type. onViewCreated then shows
 * either the list or an empty-state animation, depending on whether any sub-categories arrived.
 * Taps come back through the listener interface this fragment implements, and the three values are
 * forwarded as intent extras.
 */
package com.zendeno.coreapp.activities.ui.freePdf

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import api.ExposedApi
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import databinding.FreePdfSubCategoryBinding
import androidx.annotation.Keep
import analytics.ThemeColors

@Keep
class FreePdfSubCategoryFragment : BaseFragment(), SubCategoryAdapter.OnSubCategoryClickListener {
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FreePdfSubCategoryBinding


    var category: CategoryListItem? = null

    /**
     * Only initialised when the list is non-empty, so in the empty-state branch it stays unset and
     * reading it would throw.
     */
    lateinit var adapter: SubCategoryAdapter


    var course: CourseItem? = null

    /**
     * Starts empty, so a fragment created without arguments falls through to the empty-state
     * branch.
     */
    var subCategories: List<SubCategoryItem> = ArrayList()

    override fun onSubCategoryClick(subCataItem: SubCategoryItem) {
        // Navigate to PDF list activity
        val intent = Intent(context, FreePdfListActivity::class.java)
        // The receiving activity must read these three key names; the tapped sub-category travels
        // under the singular key, unlike the plural key used in the arguments bundle.
        intent.putExtra("course", course)
        intent.putExtra("category", category)
        intent.putExtra("subcategory", subCataItem)
        startActivity(intent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getSerializable gives null for a missing key, and the elvis then keeps the field set
            // by newInstance; after recreation the fields start null, so the bundle is the only
            // source.
            course = it.getSerializable("course") as? CourseItem ?: course
            category = it.getSerializable("category") as? CategoryListItem ?: category
            // The cast is only to List<*>, so filterIsInstance drops any element that is not a
            // SubCategoryItem: a stored list of three entries with one foreign object yields two
            // items.
            subCategories = (it.getSerializable("subcategories") as? List<*>)
                ?.filterIsInstance<SubCategoryItem>() ?: subCategories
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.free_pdf_sub_category,
            container,
            false
        )


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Theme colors
        binding.mainLayout.setBackgroundColor(ThemeColors.backgroundColor())
        binding.emptyLayout.messageText.setTextColor(ThemeColors.textColor())

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.itemAnimator = null
        binding.recyclerView.itemAnimator = null
        // toList hands the adapter its own list instead of the one the caller passed to
        // newInstance.
        subCategories = subCategories.toList()

        // The list and the empty layout are toggled as a pair, so exactly one of them is visible.
        if (subCategories.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyLayout.root.visibility = View.GONE
            adapter = SubCategoryAdapter(requireContext(), subCategories, this)
            binding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        } else {
            binding.emptyLayout.root.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE

            // The empty state gets its animation and message only in this branch, so nothing plays
            // while the list is shown.
            binding.emptyLayout.animationView.setAnimation(R.raw.empty_animation)
            binding.emptyLayout.animationView.playAnimation()
            binding.emptyLayout.messageText.text = getString(R.string.empty_message)
        }


    }



    companion object {

        /**
         * The course, category and sub-categories are stored as plain fields and also in args,
         * so they are restored when the fragment is recreated.
         */
        @JvmStatic
        @ExposedApi
        fun newInstance(
            course: CourseItem?,
            category: CategoryListItem?,
            subCategory: List<SubCategoryItem>
        ): FreePdfSubCategoryFragment {
            val fragment = FreePdfSubCategoryFragment()
            val args = Bundle()

            // Setting the fields directly means the first display does not depend on reading the
            // bundle back.
            fragment.course=course
            fragment.category = category
            fragment.subCategories =subCategory
            args.putSerializable("course", course)
            args.putSerializable("category", category)
            // The parameter is copied into an ArrayList because a plain List is not guaranteed to
            // be Serializable, while ArrayList is.
            args.putSerializable("subcategories", ArrayList(subCategory))
            fragment.arguments = args
            return fragment
        }

    }
}
