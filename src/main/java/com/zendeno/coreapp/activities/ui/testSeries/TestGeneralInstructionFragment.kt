/*
 * Shows a test's name, its details and both instruction texts from the TestParams, then starts the
 * exam. Start does nothing but toast until the agreement box is checked. It then writes the chosen
 * language into the params and swaps this fragment for ExamSwipeableFragment in the
 * fragmentContainer, passing the same params object on.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import analytics.ThemeColors
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.TestParams

/**
 * A test's instructions before it starts (TestListActivity "test instruction"): the general and
 * the test's own instructions, the language of the questions, and Start, which opens the exam in
 * the activity's exam container.
 */
class TestGeneralInstructionFragment : Fragment() {

    /**
     * Set only by newInstance and not kept in the arguments. When it is null, the name is blank
     * and the details string holds empty values.
     */
    var testParameters: TestParams? = null

    companion object {
        @JvmStatic
        fun newInstance(testParams: TestParams?) = TestGeneralInstructionFragment().apply {
            testParameters = testParams
            arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_test_generael_instruction, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ThemeColors.backgroundColor())
        val test = testParameters?.testItem
        view.findViewById<AppCompatTextView>(R.id.textTestName).text = test?.testName
        // orEmpty on each value means a missing count, score or duration shows as blank inside the
        // formatted details instead of "null".
        view.findViewById<AppCompatTextView>(R.id.textTestDetails).text =
            getString(R.string.tests_test_details, test?.questionCount.orEmpty(), test?.testScore.orEmpty(), testParameters?.testDuration.orEmpty())
        // Both instruction texts are parsed as HTML in legacy mode. A null text renders as empty.
        view.findViewById<AppCompatTextView>(R.id.textGeneralInstruction).text =
            HtmlCompat.fromHtml(testParameters?.generalInstruction.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.textTestInstruction).text =
            HtmlCompat.fromHtml(testParameters?.testInstruction.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<View>(R.id.buttonBack).setOnClickListener { requireActivity().finish() }
        val startButton = view.findViewById<View>(R.id.buttonStartTest)
        ThemeColors.styleButton(startButton)
        startButton.setOnClickListener {
            // With the box unchecked, the toast is the only effect: no language is set and no
            // transaction runs.
            if (!view.findViewById<CheckBox>(R.id.checkAgree).isChecked) {
                Toast.makeText(requireContext(), R.string.tests_accept_instructions, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Only the Hindi button gives "hi"; any other choice, or none, gives "en".
            // TestSubmitDialog later reads languageId from its params to pick which language's
            // questions it counts and sends.
            testParameters?.languageId =
                if (view.findViewById<RadioGroup>(R.id.radioLanguage).checkedRadioButtonId == R.id.radioHindi) "hi" else "en"
            // The exam replaces these instructions; its result, if shown, goes to the same container.
            parentFragmentManager.beginTransaction().remove(this)
                .replace(R.id.fragmentContainer, ExamSwipeableFragment.newInstance(testParameters)).commit()
        }
    }
}
