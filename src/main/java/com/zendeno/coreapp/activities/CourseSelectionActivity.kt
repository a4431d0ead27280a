/*
 * Two LiveData observers drive the screen. The first refills the shared category list and
 * preselects the current category. The second reacts to the save request sent by save(). The
 * adapter reports taps through onCourseSelected into selected, which save() reads. observe() is
 * registered before the category request is issued in onCreate.
 */
package com.zendeno.coreapp.activities

import analytics.ThemeColors
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.CourseSelectionAdapter
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseRequest
import com.zendeno.coreapp.viewmodel.SelectCourseViewModel
import config.AppConfigManager
import listeners.CategorySelectedListener
import network.Resource

/**
 * Lists the institute's course categories; the one chosen is saved on the server and in TinyDB
 * (selectedCourseId, coursecategory), then home opens anew for it. Extra "selectedId" (or the stored
 * selectedCourseId) marks the current category.
 */
class CourseSelectionActivity : CourseSelectionActivityBase(), CategorySelectedListener {
    private val viewModel: SelectCourseViewModel by viewModels()
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place and then
     * announced with notifyDataSetChanged rather than replaced.
     */
    private val categories = arrayListOf<SelectCourseCategoryItem>()
    private lateinit var adapter: CourseSelectionAdapter
    private lateinit var progressBar: ProgressBar
    private lateinit var noDataText: TextView
    /**
     * Null until the user taps a row or a loaded category matches the current id; save() sends
     * nothing while it is null.
     */
    private var selected: SelectCourseCategoryItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_selection)
        ThemeColors.applyThemeToActivity(this)
        progressBar = findViewById(R.id.progressBar)
        noDataText = findViewById(R.id.tvNoData)
        // The activity is passed twice: as context and as the CategorySelectedListener that
        // receives taps.
        adapter = CourseSelectionAdapter(this, categories, this)
        findViewById<RecyclerView>(R.id.rvCourseCategory).apply {
            layoutManager = LinearLayoutManager(this@CourseSelectionActivity)
            adapter = this@CourseSelectionActivity.adapter
        }
        findViewById<Button>(R.id.btnContinue).setOnClickListener { save() }
        observe()
        viewModel.getCourseCategoryData(CommonRequest(companyId = AppConfigManager.getBasicConfig()?.companyId), true)
    }

    override fun onCourseSelected(position: Int, item: SelectCourseCategoryItem) {
        selected = item
    }

    private fun save() {
        // The Elvis branch shows the toast and returns its Unit, ending save() without a request.
        val item = selected ?: return Toast.makeText(this, R.string.select_course_category, Toast.LENGTH_SHORT).show()
        // The candidate id comes from the view model's local storage; companyId is null when no
        // basic config is loaded.
        viewModel.getSaveCourseData(SelectCourseRequest(AppConfigManager.getBasicConfig()?.companyId,
            viewModel.getLocalStorage().getString("candidate_id"), item.id))
    }

    private fun observe() {
        viewModel.getSelectCourses().observe(this) { result ->
            progressBar.visibility = if (result is Resource.Loading) View.VISIBLE else View.GONE
            // Only a success with code 200 replaces the list; other results leave the shown
            // categories as they were.
            if (result is Resource.Success && result.data.code == 200) {
                categories.clear()
                // A null category list becomes empty, which later shows the no-data text.
                categories.addAll(result.data.data?.courseCategoryList ?: arrayListOf())
                // The intent extra takes precedence over the stored id. For example, extra "7"
                // with stored "3" selects the item whose id is "7". When no id matches, index is
                // -1 and selected keeps its earlier value.
                val current = intent.getStringExtra("selectedId") ?: viewModel.getLocalStorage().getString("selectedCourseId")
                val index = categories.indexOfFirst { it.id == current }
                if (index >= 0) {
                    selected = categories[index]
                    adapter.selectedItemPos = index
                    adapter.lastItemSelectedPos = index
                }
                adapter.notifyDataSetChanged()
            }
            // Hidden while loading. After an error with no categories ever loaded, the list is
            // empty, so the text shows.
            noDataText.visibility = if (result !is Resource.Loading && categories.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.getSavedCategory().observe(this) { result ->
            progressBar.visibility = if (result is Resource.Loading) View.VISIBLE else View.GONE
            when {
                result is Resource.Success && result.data.code == 200 -> {
                    val tinyDB = viewModel.getLocalStorage()
                    // The server's returned id and name are preferred; the locally selected item
                    // fills in when the response data leaves them null.
                    tinyDB.putString("selectedCourseId", result.data.data?.courseCategoryId ?: selected?.id)
                    tinyDB.putString("coursecategory", result.data.data?.courseCategory ?: selected?.courseCategory)
                    // NEW_TASK with CLEAR_TASK removes this screen and everything below it, so
                    // home starts as the only task entry.
                    startActivity(Intent(this, HomeActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    finish()
                }
                // A success with any code other than 200 only shows the server's message; Loading
                // falls to the empty else.
                result is Resource.Success -> Toast.makeText(this, result.data.message, Toast.LENGTH_SHORT).show()
                result is Resource.Error -> Toast.makeText(this, result.errorMessage, Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }
}
