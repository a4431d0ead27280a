package com.zendeno.coreapp.activities.ui.testSeries

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.assignment.AssignmentFragment
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.test.AssignmentVideoList
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesFilter
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import network.Resource

/**
 * The test series' subjective assignments (the "Assignment" tab): the series' test list
 * (getCandidateTestList) carries them, and the viewer, in test mode, sends an answer sheet as the
 * test's (uploadTestAssignment, with the assignment's testid). Paid ones stay locked until the series is bought.
 */
class TestAssignmentFragment : AssignmentFragment() {

    private val testViewModel by viewModels<TestSeriesViewModel>()
    var testParameters: TestParams? = null
    var isPurchased: String? = null
    override val testMode = true
    override val purchased: String? get() = isPurchased

    companion object {
        @JvmStatic
        fun newInstance(testParams: TestParams?, isPurchased: String?) = TestAssignmentFragment().apply {
            testParameters = testParams
            this.isPurchased = isPurchased
            arguments = Bundle()
        }
    }

    override fun observe(show: (Resource<BaseResponse<*>>, List<AssignmentVideoList>?) -> Unit) =
        testViewModel.testListResult().observe(viewLifecycleOwner) { show(it, (it as? Resource.Success)?.data?.data?.assignmentList) }

    override fun load() = testViewModel.getTestList(
        TestSeriesRequest(filter = TestSeriesFilter(testsettingsid = testParameters?.testSeriesItem?.testSeriesId)), true)
}
