/*
 * Lists the free PDFs for an optional course, category and sub-category, and opens one in
 * PdfActivity. newInstance stores the three selectors both in fields and in the arguments.
 * onViewCreated restores them from the arguments when the fields are empty, then observes freePdfs
 * and requests them. Results pass through show, which replaces the list or shows an animated empty
 * message.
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
import app.pdf.PdfParams
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfList
import com.zendeno.coreapp.data.remote.model.freePdfData.FreePdfRequest
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.PaperViewModel
import config.AppConfigManager
import databinding.FreePdfSubCategoryBinding
import network.Resource

/**
 * The free PDFs of a course, category and sub-category (none given: the institute's free PDFs that
 * belong to no course); a PDF opens in the viewer.
 */
class FreePdfNotesFragment : BaseFragment(), PdfListAdapter.OnPdfClickListener {
    lateinit var binding: FreePdfSubCategoryBinding
    /**
     * Set by newInstance or from the arguments; null means no course filter, sent as a null
     * courseId.
     */
    var course: CourseItem? = null
    var category: CategoryListItem? = null
    var subCategory: SubCategoryItem? = null
    /**
     * Shared with the PdfListAdapter, which show refreshes in place.
     */
    private val pdfs = ArrayList<FreePdfList>()
    private val viewModel: PaperViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.free_pdf_sub_category, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After the system recreates the fragment the fields start null, so they come back from
        // the arguments. Only course is checked: if course was null from the start, the arguments
        // are read again and give the same values.
        if (course == null) arguments?.let {
            course = it.getSerializable("course") as? CourseItem
            category = it.getSerializable("category") as? CategoryListItem
            subCategory = it.getSerializable("subCategory") as? SubCategoryItem
        }
        binding.mainLayout.setBackgroundColor(ThemeColors.backgroundColor())
        binding.emptyLayout.messageText.setTextColor(ThemeColors.textColor())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = PdfListAdapter(requireContext(), pdfs, this)
        // Loading and other states leave the list as it is.
        viewModel.freePdfs.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> show(it.data.data?.pdfList.orEmpty(), it.data.message)
                is Resource.Error -> show(emptyList(), it.errorMessage)
                else -> {}
            }
        }
        // A missing category or sub-category goes out as "0" and a missing course as null; e.g. a
        // course with no category sends catId "0" and subCategoryId "0".
        viewModel.fetchFreePdfs(FreePdfRequest(
            companyId = AppConfigManager.getBasicConfig()?.companyId, courseId = course?.courseId,
            catId = category?.id ?: "0", subCategoryId = subCategory?.subCategoryId ?: "0"))
    }

    private fun show(list: List<FreePdfList>, message: String?) {
        pdfs.clear()
        pdfs.addAll(list)
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.recyclerView.visibility = if (pdfs.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyLayout.root.visibility = if (pdfs.isEmpty()) View.VISIBLE else View.GONE
        // For an empty list, the message comes from the server unless it is blank, in which case
        // R.string.empty_message is shown.
        if (pdfs.isEmpty()) {
            binding.emptyLayout.animationView.setAnimation(R.raw.empty_animation)
            binding.emptyLayout.animationView.playAnimation()
            binding.emptyLayout.messageText.text = message.takeUnless { GenericUtils.isBlank(it) } ?: getString(R.string.empty_message)
        }
    }

    override fun onPdfClick(item: FreePdfList) {
        val pdfParams = PdfParams().apply {
            url = item.url
            // Slashes are stripped from the title; a null title stays null.
            title = item.title?.let { GenericUtils.removeChar(it, '/') }
            // Only the string "1" turns a flag on; "0", null or any other value leaves download or
            // printing off.
            isDownloadAllowed = item.downloadAllowed == "1"
            isPrintable = item.isPrintable == "1"
            courseItem = course
            categoryListItem = category
            subCategoryItem = subCategory
        }
        // The same selection also travels as a VideoParams extra, so PdfActivity receives it in
        // both forms.
        val videoParams = VideoParams().apply {
            courseItem = course
            categoryListItem = category
            subCategoryItem = subCategory
        }
        startActivity(Intent(requireContext(), PdfActivity::class.java).putExtra("pdfParams", pdfParams).putExtra("videoParams", videoParams))
    }

    companion object {
        @JvmStatic
        fun newInstance(course: CourseItem?, category: CategoryListItem?, subCategory: SubCategoryItem?) = FreePdfNotesFragment().apply {
            this.course = course
            this.category = category
            this.subCategory = subCategory
            // bundleOf stores the selectors as Serializable values, matching the getSerializable
            // reads in onViewCreated; unlike the fields, the arguments outlive a recreation.
            arguments = bundleOf("course" to course, "category" to category, "subCategory" to subCategory)
        }
    }
}
