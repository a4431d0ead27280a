/*
 * Lists courses with free PDFs. onViewCreated themes the view, sets a CourseAdapter over the
 * courses list, observes freePdfCourses and requests them for the configured company. Each success
 * or error goes through show, which switches between the recycler and an animated empty message.
 */
package com.zendeno.coreapp.activities.ui.freePdf

import analytics.GenericUtils
import analytics.ThemeColors
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.viewmodel.PaperViewModel
import config.AppConfigManager
import databinding.FreePdfSubCategoryBinding
import network.Resource

/** The courses that offer free PDFs; a course opens its subjects (FreePdfCourseSubjectActivity). */
class FreePdfCourseFragment : BaseFragment(), CourseAdapter.CourseSelectionListener {
    lateinit var binding: FreePdfSubCategoryBinding
    /**
     * The adapter shares this list, so show changes it in place and notifies the adapter instead
     * of setting a new one.
     */
    private val courses = ArrayList<CourseItem>()
    private val viewModel: PaperViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.free_pdf_sub_category, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainLayout.setBackgroundColor(ThemeColors.backgroundColor())
        binding.emptyLayout.messageText.setTextColor(ThemeColors.textColor())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = CourseAdapter(requireContext(), courses, this)
        // Bound to the view lifecycle, so a destroyed view stops receiving results; Loading and
        // any other state leave the screen unchanged.
        viewModel.freePdfCourses.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> show(it.data.data?.courseList.orEmpty(), it.data.message)
                is Resource.Error -> show(emptyList(), it.errorMessage)
                else -> {}
            }
        }
        viewModel.fetchFreePdfCourses(CommonRequest(companyId = AppConfigManager.getBasicConfig()?.companyId))
    }

    private fun show(list: List<CourseItem>, message: String?) {
        courses.clear()
        courses.addAll(list)
        // The whole content is replaced each time, hence a full refresh.
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.recyclerView.visibility = if (courses.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyLayout.root.visibility = if (courses.isEmpty()) View.VISIBLE else View.GONE
        if (courses.isEmpty()) {
            binding.emptyLayout.animationView.setAnimation(R.raw.empty_animation)
            binding.emptyLayout.animationView.playAnimation()
            // A blank or null message falls back to R.string.empty_message; e.g. an error that
            // carries no message text shows that default.
            binding.emptyLayout.messageText.text = message.takeUnless { GenericUtils.isBlank(it) } ?: getString(R.string.empty_message)
        }
    }

    override fun onCourseSelected(courseItem: CourseItem) {
        // The course travels as the "course" extra together with type "subject".
        startActivity(Intent(requireContext(), FreePdfCourseSubjectActivity::class.java)
            .putExtra("course", courseItem).putExtra("type", "subject"))
    }

    companion object {
        /**
         * Takes no arguments, so nothing needs restoring after recreation; the list is fetched
         * again in onViewCreated.
         */
        @JvmStatic
        fun newInstance() = FreePdfCourseFragment()
    }
}
