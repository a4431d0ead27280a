package com.zendeno.coreapp.activities.ui.testSeries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.TestParams

/** The test series' subjective assignments (the "Assignment" tab). */
class TestAssignmentFragment : Fragment() {

    var testParameters: TestParams? = null
    var isPurchased: String? = null

    companion object {
        @JvmStatic
        fun newInstance(testParams: TestParams?, isPurchased: String?) = TestAssignmentFragment().apply {
            testParameters = testParams
            this.isPurchased = isPurchased
            arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_test_assignment, container, false)
}
