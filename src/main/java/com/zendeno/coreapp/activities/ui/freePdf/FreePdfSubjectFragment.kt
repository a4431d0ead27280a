/*
 * Lists the free-PDF categories of one course and opens the one the user picks in
 * FreePdfSubCategoryActivity. fetch sends the course id to PaperViewModel, and the observer passes
 * each result to show. The categories list is the same object CategoryAdapter holds, so show
 * refills it in place and then notifies the adapter. Pull-to-refresh calls fetch again, and show
 * is what stops the refresh spinner.
 */
package com.zendeno.coreapp.activities.ui.freePdf

import analytics.GenericUtils
import analytics.ThemeColors
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DownloadSubCategoryBindingBase
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.viewmodel.PaperViewModel
import config.AppConfigManager
import network.Resource

/** A course's subjects (its categories with free PDFs); a subject opens its PDFs and sub-categories. */
class FreePdfSubjectFragment : BaseFragment(), CategoryAdapter.CategorySelectionListener {
    lateinit var binding: DownloadSubCategoryBindingBase
    var course: CourseItem? = null
    private val categories = ArrayList<CategoryListItem>()
    private val viewModel: PaperViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_free_pdf_course_subject, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills course only when newInstance has not set the field, as after the fragment is
        // recreated. A missing or non-CourseItem argument leaves it null.
        if (course == null) course = arguments?.get("course") as? CourseItem
        ThemeColors.styleToolbar(binding.downloadToolbar.toolbar, binding.downloadToolbar.textViewHeaderText, binding.downloadToolbar.buttonBack)
        binding.downloadToolbar.textViewHeaderText.text = course?.courseName
        // Back closes the whole hosting activity rather than popping this fragment.
        binding.downloadToolbar.buttonBack.setOnClickListener { activity?.finish() }
        binding.mainConstraintLayout.setBackgroundColor(ThemeColors.backgroundColor())
        binding.layoutNoData.messageText.setTextColor(ThemeColors.textColor())
        binding.downloadRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.downloadRecyclerView.adapter = CategoryAdapter(requireContext(), categories, this)
        binding.swipeRefreshLayout.setOnRefreshListener { fetch() }
        // Bound to viewLifecycleOwner, so the observer goes away with the view. Success falls back
        // to an empty list when data or categoryList is null, and any other state changes nothing.
        viewModel.freePdfCategories.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> show(it.data.data?.categoryList.orEmpty(), it.data.message)
                is Resource.Error -> show(emptyList(), it.errorMessage)
                else -> {}
            }
        }
        fetch()
    }

    /**
     * companyId is null when AppConfigManager has no basic config, and courseId is null when
     * course is null. Both go into the request as they are.
     */
    private fun fetch() = viewModel.fetchFreePdfCategories(
        CommonRequest(companyId = AppConfigManager.getBasicConfig()?.companyId, courseId = course?.courseId))

    /**
     * Example: an Error whose message GenericUtils.isBlank reports as blank empties the list,
     * hides the recycler and shows the animation with R.string.empty_message. A Success with two
     * items shows both rows and hides the empty layout.
     */
    private fun show(list: List<CategoryListItem>, message: String?) {
        binding.swipeRefreshLayout.isRefreshing = false
        categories.clear()
        categories.addAll(list)
        binding.downloadRecyclerView.adapter?.notifyDataSetChanged()
        binding.downloadRecyclerView.visibility = if (categories.isEmpty()) View.GONE else View.VISIBLE
        binding.layoutNoData.root.visibility = if (categories.isEmpty()) View.VISIBLE else View.GONE
        if (categories.isEmpty()) {
            binding.layoutNoData.animationView.setAnimation(R.raw.empty_animation)
            binding.layoutNoData.animationView.playAnimation()
            binding.layoutNoData.messageText.text = message.takeUnless { GenericUtils.isBlank(it) } ?: getString(R.string.empty_message)
        }
    }

    override fun onCategorySelected(categoryListItem: CategoryListItem) {
        startActivity(Intent(requireContext(), FreePdfSubCategoryActivity::class.java)
            .putExtra("course", course).putExtra("category", categoryListItem))
    }

    /**
     * A null course is still stored under the "course" key, which gives a blank header and a
     * request without courseId.
     */
    companion object {
        @JvmStatic
        fun newInstance(course: CourseItem?) = FreePdfSubjectFragment().apply { this.course = course; arguments = bundleOf("course" to course) }
    }
}
