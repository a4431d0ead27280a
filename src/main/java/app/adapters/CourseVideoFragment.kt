/*
 * Reads the course's sub-categories from the local download DAO on an IO thread and lists them
 * through SubCategoryAdapter. The list reloads on every resume and on pull-to-refresh. videoParams
 * comes from newInstance directly or, after recreation, from the "videoParams" argument. Picking a
 * sub-category builds VideoParams for it and swaps DownloadTabsFragment into this fragment's
 * container on the back stack. Pending queries are dropped with the view.
 */
package app.adapters

import analytics.ThemeColors
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DownloadListBinding
import base.BaseFragment
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import localdata.SubCategoryItem2

/**
 * A course's downloads (DownloadCourseActivity "coursecategory"): the sub-categories of the course
 * (videoParams.courseItem) that hold downloaded videos or notes, from the device's database. A
 * sub-category opens its videos and notes (DownloadTabsFragment) in its place; back comes here.
 */
@AndroidEntryPoint
class CourseVideoFragment : BaseFragment(), SubCategoryAdapter.SubCategoryListener {
    lateinit var binding: DownloadListBinding
    /**
     * Set by newInstance. After the fragment is recreated only the argument survives, and
     * onViewCreated reads it back.
     */
    var videoParams: VideoParams? = null
    private val viewModel: CourseDetailViewModel by viewModels()
    /**
     * Holds the running DAO queries so onDestroyView can cancel them before the binding goes
     * stale.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DownloadListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filled only when the field is empty, so a value set by newInstance wins over the
        // argument.
        if (videoParams == null) videoParams = arguments?.getSerializable("videoParams") as? VideoParams
        binding.mainConstraintLayout.setBackgroundColor(ThemeColors.getBackgroundColor())
        binding.swipeDownload.setColorSchemeColors(ThemeColors.getAccentColor())
        // A refresh runs the query again. showSubCategories stops the spinner whether the query
        // succeeded or failed.
        binding.swipeDownload.setOnRefreshListener { loadSubCategories() }
        binding.recyclerDownloadSubCategory.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Loading in onResume also refreshes the list when back returns here from
        // DownloadTabsFragment.
        loadSubCategories()
    }

    override fun onDestroyView() {
        // clear cancels the pending queries but leaves the container usable for the view that
        // comes back from the back stack.
        disposables.clear()
        super.onDestroyView()
    }

    private fun loadSubCategories() {
        // With no database the method returns without touching the list.
        val dao = viewModel.getDatabase()?.downloadDao() ?: return
        // A missing course id becomes a null key. An error is logged and shown as an empty list.
        disposables.add(dao.getSubCategories(videoParams?.courseItem?.courseId?.toString())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showSubCategories) { e -> Log.e("CourseVideoFragment", "sub-categories", e); showSubCategories(emptyList()) })
    }

    private fun showSubCategories(subCategories: List<SubCategoryItem2>) {
        binding.swipeDownload.isRefreshing = false
        binding.recyclerDownloadSubCategory.visibility = if (subCategories.isEmpty()) View.GONE else View.VISIBLE
        binding.layoutNoData.root.visibility = if (subCategories.isEmpty()) View.VISIBLE else View.GONE
        // Each load makes a new adapter over a copy of the emitted list.
        binding.recyclerDownloadSubCategory.adapter = SubCategoryAdapter(requireContext(), ArrayList(subCategories), this)
    }

    override fun onSubCategorySelected(subCategory: SubCategoryItem2) {
        // copy keeps every other field of the current params, and a default VideoParams is the
        // base when there are none. Example: sub-category 12 under category 4 gives a
        // categoryListItem with id 4 and a subCategoryItem with id 12 and category 4.
        val params = (videoParams ?: VideoParams()).copy(
            categoryListItem = CategoryListItem(id = subCategory.categoryId, courseId = videoParams?.courseItem?.courseId?.toString()),
            subCategoryItem = SubCategoryItem(id = subCategory.id, category = subCategory.categoryId, name = subCategory.name))
        // A fragment's id is the container it was added to, so replace puts the tabs in the same
        // place. addToBackStack lets back return here.
        parentFragmentManager.beginTransaction()
            .replace(id, DownloadTabsFragment.newInstance(params))
            .addToBackStack(null)
            .commit()
    }

    companion object {
        @JvmStatic
        fun newInstance(videoParams: VideoParams?): CourseVideoFragment {
            val fragment = CourseVideoFragment()
            fragment.videoParams = videoParams
            // Also stored in the arguments, so the value survives recreation by the fragment
            // manager.
            fragment.arguments = Bundle().apply { putSerializable("videoParams", videoParams) }
            return fragment
        }
    }
}
