/*
 * Shows the tests of one test series in a paged list and, when a test is picked, logs into it,
 * fetches its question modules and opens the next screen. Pages of ten are requested through
 * TestSeriesViewModel with an offset taken from pageNum. The test-list observer merges each page
 * into testList, which the adapter shares, and a scroll listener asks for the next page at the
 * bottom. Picking a test runs a chain of three calls: startTest sends the login, the login
 * observer fills testParameters, authToken and moduleId and then calls callQuestionApi, and the
 * question observer stores the modules and starts an activity. Each step reads fields the step
 * before it wrote, so the chain only works in that order.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import analytics.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsEvents
import analytics.GenericUtils
import analytics.ThemeColors
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TestListBinding2
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.TestListActivity
import com.zendeno.coreapp.activities.TestResultActivity
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.test.LoginRequestData
import com.zendeno.coreapp.data.remote.model.test.LoginTestRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModelData
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleDataItem
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleRequest
import com.zendeno.coreapp.data.remote.model.test.TestItems
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesFilter
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import dialog.ProgressDialogHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import network.Resource
import test.TestModuleEntity

/**
 * Hilt injects this fragment through the generated Hilt_TestListFragment base. It also serves as
 * the adapter's StartTest callback, so a tap on a row reaches startTest below.
 */
@AndroidEntryPoint
class TestListFragment : Hilt_TestListFragment(), TestListAdapter.StartTest {

    /**
     * Scoped to this fragment by viewModels(); the three result streams observed in
     * observeViewModel all come from this one instance.
     */
    val mViewModel by viewModels<TestSeriesViewModel>()
    /**
     * Assigned in onCreateView; every view access in this class goes through it, so nothing may
     * touch it before that call.
     */
    lateinit var binding: TestListBinding2
    private var userName: String? = null
    private var password: String? = null
    private var isCompleted: String? = null
    /**
     * The same list object is handed to TestListAdapter, so the observer changes the adapter's
     * rows by clearing and filling this list and then notifying; it must not be replaced with a
     * new list.
     */
    private val testList: ArrayList<TestItems> = ArrayList()
    private lateinit var testAdapter: TestListAdapter
    /**
     * Module ids parsed from the login response; callQuestionApi sends this list, so it is cleared
     * and refilled before each question request.
     */
    var moduleId: ArrayList<String> = ArrayList()
    /**
     * 1-based page counter; the offset sent is (pageNum - 1) * pageSize, so page 3 gives offset 20
     * with limit 10.
     */
    var pageNum: Int = 1
    /**
     * Set from the size of the last page received: a full page of pageSize items keeps it true,
     * while a shorter or empty page stops further scroll loads.
     */
    private var hasMorePages = true
    private var isLoading = false
    /**
     * Test auth token from the login response, sent by callQuestionApi and copied into
     * testParameters before navigating.
     */
    private var authToken: String? = null
    /**
     * Set by newInstance rather than read from arguments; the login and question observers fill it
     * in stages and pass it as the "test" extra to the next activity.
     */
    var testParameters: TestParams? = null
    var isPurchased: String? = null
    var course: CourseItem? = null
    var courseItems: ArrayList<CourseItem> = ArrayList()
    private var generalIns: String? = null
    private var testIns: String? = null
    private var testItemData: TestItems? = null
    private var isFreeOrPaid: String? = null
    /**
     * Set to true only after the login answers with AppConstants.code5001; it makes the question
     * observer open TestResultActivity instead of TestListActivity.
     */
    private var isFromResult:Boolean = false
    /**
     * Number of free tests among all rows loaded so far, recomputed from testList after each page.
     */
    private var totalCount = 0
    var isShowProgressDialog = true
    /**
     * Server's overall test count kept as text; the scroll listener parses it with toInt() to see
     * whether rows are still missing.
     */
    var totalItems = "0"
    val pageSize = 10
    /**
     * Holds the testType from the last startTest; only the value "test re attempt", in any case,
     * selects the re-attempt branch on the result path.
     */
    private var testReAttempt: String = "Main"
    private var updatePosition: Int = -1
    var allowedModules:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun applyThemeElements() {
        binding.mainConstraintLayout.setBackgroundColor(ThemeColors.backgroundColor())
        binding.layoutNoData.textNoData.setTextColor(ThemeColors.textColor())
        binding.textViewMessage.setTextColor(ThemeColors.textColor())
        ThemeColors.tintProgressBar(binding.progressBar, ThemeColors.accentColor(), ThemeColors.TintMode.SRC_ATOP)
        ThemeColors.tintProgressBar(binding.progressBarMore, ThemeColors.accentColor(), ThemeColors.TintMode.SRC_ATOP)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // Only inflates the layout; the adapter, observers and scroll listener are set up in
        // onViewCreated, which runs after this.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_list, container, false)
        val view = binding.root
        return view
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so testAdapter is already built by the time it is
        // used here.
        testAdapter.notifyDataSetChanged()
        binding.progressBar.visibility = VISIBLE
        binding.textViewMessage.visibility = VISIBLE
        // Resetting pageNum to 1 makes the next successful response clear testList before adding,
        // so coming back to this screen reloads the first page rather than appending to the old
        // rows.
        totalCount = 0
        totalItems = "0"
        pageNum = 1
        callApi()
        Log.e("callApiData","onResume")

    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callApi()
        applyThemeElements()

        binding.recyclerTest.layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.VERTICAL, false)
        // The adapter gets the shared testList and the isPurchased value set by newInstance; this
        // fragment is passed as its StartTest listener.
        testAdapter = TestListAdapter(requireContext(), testList, this, isPurchased)
        binding.recyclerTest.itemAnimator = null
        binding.recyclerTest.adapter = testAdapter

        testAdapter.notifyDataSetChanged()


        // Observers are bound to viewLifecycleOwner, so they stop with the view and are attached
        // anew each time the view is recreated.
        observeViewModel()

        binding.recyclerTest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!isLoading && hasMorePages) {
                    // canScrollVertically(1) is false only when the list cannot move further down,
                    // meaning the last row is on screen.
                    if (!recyclerView.canScrollVertically(1)) {
                        // We've reached the bottom, load more data
                        if (totalItems.toInt() - testAdapter.itemCount > 0) {
                            // The flag is raised before the request so that further scroll-state
                            // changes cannot start a second load of the same page. The success
                            // observer clears it, and so does a failed request, stepping pageNum back.
                            isLoading = true
                            // Example: totalItems "25" with 20 rows shown gives 5 > 0, so page 3
                            // is fetched at offset 20. With all 25 rows shown the difference is 0
                            // and nothing is requested.
                            pageNum++
                            getTestDataData(pageNum)
                        }
                    }
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun observeViewModel() {
        // Handles the first page and later pages alike; pageNum tells them apart, since only page
        // 1 clears testList first.
        mViewModel.testListResult().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    ProgressDialogHelper.hideProgress()
                    val testItems = it.data.data?.testList
                    // A null test list in the response leaves the screen as it is; an empty one
                    // takes the no-data branch below.
                    if (testItems != null) {
                        if (!GenericUtils.isNullOrEmpty(testItems)) {
                            if (pageNum == 1) {
                                testList.clear()
                            }
                            // Overwritten on every page with the server's overall count, which the
                            // scroll listener compares against the row count.
                            totalItems = it.data.data?.testCount.toString()

                            binding.progressBarMore.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                            binding.textViewMessage.visibility = View.GONE
                            binding.recyclerTest.visibility = VISIBLE
                            binding.textFreeTest.visibility = VISIBLE
                            binding.textTotalTest.visibility = VISIBLE
                            binding.layoutNoData.root.visibility = View.GONE
                            // Free tests are listed before paid ones
                            val groupedItems = testItems.groupBy { it?.isPaid }
                            // Only items whose isPaid is exactly "1" or "0" are kept; any other
                            // value, null included, forms its own group and is not added. Ordering
                            // applies within each page, so after two pages the list runs free1,
                            // paid1, free2, paid2.
                            val paidItems = groupedItems["1"] ?: emptyList()
                            val freeItems = groupedItems["0"] ?: emptyList()
                            val combinedList = freeItems + paidItems
                            testList.addAll(combinedList)

                            Log.e("combinedList", testList.toString())
                            isLoading = false

                            // Check if there are more pages
                            hasMorePages = (testItems.size == pageSize)
                            testAdapter.notifyDataSetChanged()
                            binding.textTotalTest.setText(
                                getString(R.string.total_tests) +
                                        " " + it.data.data?.testCount
                            )
                            // The free count is rebuilt over the whole of testList, not just this
                            // page: pages with 3 and 2 free tests show a free count of 5 after the
                            // second page.
                            totalCount = 0
                            testList.forEach { it ->
                                if (it?.isPaid == "0") {
                                    totalCount = totalCount + 1
                                }
                            }
                            if (totalCount > 0)
                                binding.textFreeTest.setText(
                                    getString(R.string.free_tests) + ": " + totalCount
                                )
                            else
                                binding.textFreeTest.setText(getString(R.string.free_tests) + ": 0")

                        } else {
                            // Empty page: loading stops for good, and the list area is swapped for
                            // the no-data animation and message.
                            isLoading = false

                            hasMorePages = false
                            binding.progressBarMore.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                            binding.textViewMessage.visibility = View.GONE
                            binding.textTotalTest.visibility = View.GONE
                            binding.textFreeTest.visibility = View.GONE
                            binding.recyclerTest.visibility = View.GONE
                            binding.layoutNoData.root.visibility = View.VISIBLE
                            binding.layoutNoData.animationNoData.setAnimation(R.raw.no_data)
                            binding.layoutNoData.animationNoData.playAnimation()
                            binding.layoutNoData.textNoData.setText(getString(R.string.no_data_found))
                        }
                    }
                }
                is Resource.Error -> {
                    ProgressDialogHelper.hideProgress()
                    if (isLoading) {
                        isLoading = false
                        pageNum--
                    }
                    // Only the footer spinner is hidden here; the list and the counts keep what
                    // they showed before.
                    binding.progressBarMore.visibility = View.GONE
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.no_data_found),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {
                    // No need to add anything here.
                }
            }
        }

        // Second link of the start-test chain, reached after startTest calls loginTest.
        mViewModel.testLoginResult().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val statusCode = it.data.code
                    val dataItems = it.data.data
                    // On 200 the test is opened fresh: instructions, duration and the module list
                    // are copied into testParameters for the instruction screen.
                    if (statusCode == 200) {
                        ProgressDialogHelper.showProgress(requireContext(), true)
                        allowedModules = dataItems?.testData?.allowedModules.toString()
                        // A trailing comma is tolerated: "m1,m2," splits into m1, m2 and an empty
                        // string, and dropLastWhile removes the empty tail, leaving two ids.
                        val newList = allowedModules?.split(",")?.dropLastWhile { it.isEmpty() } ?: emptyList()
                        // Cleared first so ids from an earlier test are not sent along with this
                        // one.
                        moduleId.clear()
                        moduleId.addAll(newList)
                        authToken = dataItems?.authToken.toString()
                        testParameters?.testItem = testItemData
                        testParameters?.testType = isFreeOrPaid
                        testParameters?.moduleId = allowedModules
                        testIns = dataItems?.testData?.testInstruction
                        // Only the first instruction entry is used; getOrNull(0) yields null
                        // instead of throwing when the list is empty.
                        generalIns = dataItems?.testData?.instructions?.getOrNull(0)?.instruction.toString()
                        testParameters?.authTestToken = dataItems?.authToken.toString()
                        testParameters?.testDuration = dataItems?.testData?.testDuration.toString()
                        testParameters?.moduleListItem = dataItems?.moduleData
                        mViewModel.updateModuleIds(moduleId)
                        // callQuestionApi reads authToken and moduleId, so it must come after the
                        // assignments above.
                        callQuestionApi()
                        // Marks a fresh start, so the question observer opens the instruction
                        // screen.
                        isFromResult = false
                        Log.e("allowedModules",it.data.data?.testData?.allowedModules.toString())
                    } else if (statusCode == AppConstants.code5001) {
                        ProgressDialogHelper.showProgress(requireContext(), true)
                        allowedModules = it.data.data?.testData?.allowedModules.toString()
                        val newList = allowedModules?.split(",")?.dropLastWhile { it.isEmpty() } ?: emptyList()
                        moduleId.clear()
                        moduleId.addAll(newList)
                        testParameters?.moduleId = allowedModules
                        isFromResult = true
                        mViewModel.updateModuleIds(moduleId)
                        authToken = dataItems?.authToken
                        testParameters?.testItem = testItemData
                        testParameters?.moduleId = allowedModules
                        testParameters?.authTestToken = dataItems?.authToken.toString()
                        callQuestionApi()
                    }
                }

                is Resource.Error -> {
                    // A failed login hides the dialog and shows a generic error; no question
                    // request is made.
                    ProgressDialogHelper.hideProgress()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_went_wrong).toString(),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {
                    // No need to add anything here.
                }
            }
        }

        // Last link of the chain: stores the fetched modules and opens the next activity.
        mViewModel.questionModuleResult().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // When questionData is null, nothing is stored and no screen opens.
                    if (!GenericUtils.isNull(it.data.data?.questionData)) {
                        try {
                            val moduleData =
                                it.data.data?.moduleData
                                    ?: emptyList<QuestionModuleDataItem>()
                            val moduleEntityList = mutableListOf<TestModuleEntity>()

                            val questionDataJson =
                                it.data.data?.questionData ?: JsonObject() // Get questionData JSON
                            // First pass: each module whose moduleId is a key of questionData gets
                            // that key's object as a JSON string; modules without a key keep
                            // whatever questionsData they already had.
                            moduleData.forEach { moduleItem ->
                                val moduleId = moduleItem.moduleId

                                // Check if the questionData JSON contains the moduleId
                                if (questionDataJson.has(moduleId)) {
                                    val moduleQuestions: JsonObject =
                                        questionDataJson.getAsJsonObject(moduleId) // Get the questions for this module
                                    val moduleQuestionsString: String =
                                        moduleQuestions.toString() // Convert them to JSON string
                                    moduleItem.questionsData =
                                        moduleQuestionsString // Set questions data as a JSON string
                                }
                            }
                            // Second pass: each module becomes a TestModuleEntity, with a null
                            // moduleId stored as an empty string, and the whole list goes to
                            // insertModules in one call.
                            moduleData.forEach { moduleItem ->
                                val moduleEntity = TestModuleEntity(
                                    moduleId = moduleItem.moduleId ?: "",
                                    questionCount = moduleItem.questionCount,
                                    moduleDuration = moduleItem.moduleDuration,
                                    moduleType = moduleItem.moduleType,
                                    questionSet = moduleItem.questionSet,
                                    moduleName = moduleItem.moduleName,
                                    description = moduleItem.description,
                                    moduleMaxScore = moduleItem.moduleMaxScore,
                                    version = moduleItem.version,
                                    attemptedQuestionsData = moduleItem.attemptedQuestionsData,
                                    questionsData = moduleItem.questionsData,
                                )
                                moduleEntityList.add(moduleEntity)
                            }
                            mViewModel.insertModules(moduleEntityList)
                            // Three destinations: a re-attempt or a result view on
                            // TestResultActivity when the login returned the alternate code,
                            // otherwise the instruction screen on TestListActivity. Each one
                            // passes testParameters as the "test" extra and a "type" string.
                            if (isFromResult) {
                                // testReAttempt holds the testType given to startTest, so the
                                // label chosen by the adapter decides this branch.
                                if (testReAttempt.equals("test re attempt", ignoreCase = true)) {
                                    ProgressDialogHelper.hideProgress()
                                    val intent =
                                        Intent(requireContext(), TestResultActivity::class.java)
                                    testParameters?.testItem = testItemData
                                    testParameters?.moduleId = allowedModules
                                    // The re-attempt path fixes languageId to "en", the same
                                    // language the login request uses.
                                    testParameters?.languageId = "en"
                                    intent.putExtra("type", "test re attempt")
                                    intent.putExtra("test", testParameters)
                                    startActivity(intent)
                                    AnalyticsEvents.logTestAttempt(
                                        testParameters?.testSeriesItem?.testSeriesId ?: "",
                                        testParameters?.testSeriesItem?.title ?: "",
                                        testItemData?.testId ?: "",
                                        testItemData?.testName ?: "",
                                        isFreeOrPaid ?: "",
                                        "test reattempt by user", ZendenoApplication.applicationContext()
                                    )
                                }else {
                                    isFromResult = false
                                    ProgressDialogHelper.hideProgress()
                                    val intent =
                                        Intent(requireContext(), TestResultActivity::class.java)
                                    // The result screen receives the stored credentials and token
                                    // in addition to the test item.
                                    testParameters?.userName = userName ?: ""
                                    testParameters?.password = password ?: ""
                                    testParameters?.testItem = testItemData
                                    testParameters?.moduleId = allowedModules
                                    testParameters?.authTestToken = authToken ?: ""
                                    intent.putExtra("type", "test result")
                                    intent.putExtra("test", testParameters)
                                    startActivity(intent)
                                    AnalyticsEvents.logTestAttempt(
                                        testParameters?.testSeriesItem?.testSeriesId ?: "",
                                        testParameters?.testSeriesItem?.title ?: "",
                                        testItemData?.testId ?: "",
                                        testItemData?.testName ?: "",
                                        isFreeOrPaid ?: "",
                                        "view test result by user", ZendenoApplication.applicationContext()
                                    )
                                }
                            } else {
                                ProgressDialogHelper.hideProgress()
                                val intent = Intent(requireContext(), TestListActivity::class.java)
                                testParameters?.userName = userName ?: ""
                                testParameters?.password = password ?: ""
                                testParameters?.testItem = testItemData
                                testParameters?.testInstruction = testIns
                                testParameters?.generalInstruction = generalIns
                                testParameters?.moduleId = allowedModules
                                testParameters?.authTestToken = authToken ?: ""
                                intent.putExtra("type", "test instruction")
                                intent.putExtra("test", testParameters)
                                startActivity(intent)
                                // The analytics label depends on the isCompleted value copied in
                                // startTest: "4" is logged as a resume, and anything else, null
                                // included, as a start.
                                if (isCompleted.equals("4")) {
                                    AnalyticsEvents.logTestAttempt(
                                        testParameters?.testSeriesItem?.testSeriesId ?: "",
                                        testParameters?.testSeriesItem?.title ?: "",
                                        testItemData?.testId ?: "",
                                        testItemData?.testName ?: "",
                                        isFreeOrPaid ?: "",
                                        "test resume by user", ZendenoApplication.applicationContext()
                                    )

                                } else {
                                    AnalyticsEvents.logTestAttempt(
                                        testParameters?.testSeriesItem?.testSeriesId ?: "",
                                        testParameters?.testSeriesItem?.title ?: "",
                                        testItemData?.testId ?: "",
                                        testItemData?.testName ?: "",
                                        isFreeOrPaid ?: "",
                                        "test start by user", ZendenoApplication.applicationContext()
                                    )

                                }

                            }

                        } catch (e: JsonSyntaxException) {
                            // A JSON parse failure is recorded to Crashlytics and logged, and no
                            // screen is opened.
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Log.e("", "observeViewModel: ${e.localizedMessage}")
                        }
                    }
                }

                is Resource.Error -> {
                    // A failed question request hides the dialog and shows a generic error.
                    ProgressDialogHelper.hideProgress()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_went_wrong).toString(),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {}
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(testParametersData: TestParams?, isPurchasedData: String?): TestListFragment {
            // The values are stored in fields on the new instance; the argument bundle attached to
            // it stays empty.
            val fragment = TestListFragment()
            val bundle = Bundle()
            fragment.testParameters = testParametersData
            fragment.isPurchased = isPurchasedData
            fragment.arguments = bundle


            return fragment
        }
    }

    /**
     * Builds the same request as getTestDataData, but from the current pageNum and without showing
     * the footer spinner; with pageNum at 1 it asks for offset 0.
     */
    private fun callApi() {

        val filter = TestSeriesFilter()
        filter.testsettingsid = testParameters?.testSeriesItem?.testSeriesId
        val testSeriesRequest = TestSeriesRequest()
        testSeriesRequest.filter = filter
        testSeriesRequest.limit = pageSize.toString()
        testSeriesRequest.offset = ((pageNum - 1) * pageSize).toString()
        mViewModel.getTestList(testSeriesRequest, isShowProgressDialog)
    }

    /**
     * Sends the token both on the request and inside its data, together with the moduleId list
     * filled by the login observer.
     */
    private fun callQuestionApi() {
        val moduleRequest = QuestionModuleRequest()
        moduleRequest.token = authToken
            val moduleData = QuestionModelData()
            moduleData.token = authToken
            moduleData.moduleId = moduleId
            moduleRequest.data = moduleData
        mViewModel.getQuestionModules(moduleRequest, isShowProgressDialog)

    }

    /**
     * Computes the offset from its parameter, not the field. The scroll listener passes the
     * already incremented pageNum, so page 2 means offset 10. The footer spinner shown here is
     * hidden by either branch of the test-list observer.
     */
    private fun getTestDataData(pageNum: Int) {
        binding.progressBarMore.visibility = VISIBLE
        val offset = (pageNum - 1) * pageSize
        val filter = TestSeriesFilter()
        filter.testsettingsid = testParameters?.testSeriesItem?.testSeriesId
        val testSeriesRequest = TestSeriesRequest()
        testSeriesRequest.filter = filter
        testSeriesRequest.limit = pageSize.toString()
        testSeriesRequest.offset = offset.toString()
        mViewModel.getTestList(testSeriesRequest, isShowProgressDialog)
    }

    /**
     * Entry point of the start-test chain, called by the adapter. The item and its credentials are
     * kept in fields because the later observers need them once the login and question responses
     * return.
     */
    override fun startTest(item: TestItems, testType: String) {
        testReAttempt = testType
        testItemData = item
        isFreeOrPaid = testType
        isCompleted = item.isCompleted
        userName = item.userName
        password = item.password
        val loginRequest = LoginTestRequest()
        // The login request always asks for language "en", whatever test is picked.
        loginRequest.language = "en"
        val loginRequestData = LoginRequestData()
        loginRequestData.password = item.password
        loginRequestData.username = item.userName
        loginRequest.data = loginRequestData

        mViewModel.loginTest(loginRequest)
    }
}
