/*
 * Full-screen dialog that lists IssueItem entries in a RecyclerView, with a themed toolbar,
 * swipe-to-refresh and two action buttons. onCreate picks the dialog style, and onCreateView
 * inflates the data-binding layout. onViewCreated wires up the toolbar, list and listeners, and
 * onStart stretches the window and sets its animation. The issues list is shared by reference with
 * IssueAdapter, so entries added to it show up once the adapter is notified. A swipe waits half a
 * second on the main thread before finishRefresh reloads and stops the spinner.
 */
package app.hilt.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint as ScreenEntry
import analytics.ThemeColors
import app.binding.ReportBinding
import com.zendeno.coreapp.AppResources
import common.CommonResources as ApiRepository
import model.IssueItem

@ScreenEntry
class ReportDialogFragment : HiltDialogFragmentB() {


    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ReportBinding
    private lateinit var appReportAdapter: IssueAdapter
    private var issues = ArrayList<IssueItem>()
    var isShowProgressDialog = true

    fun onBackClicked(view: View?) {
        dialog?.dismiss()
    }

    fun onRefreshRequested() {
        // Posts to the main looper because finishRefresh touches views. The 500 ms delay keeps the
        // refresh spinner visible for at least that long.
        Handler(Looper.getMainLooper()).postDelayed({ finishRefresh() }, 500L)
    }

    private fun finishRefresh() {

        refreshIssues()
        isShowProgressDialog = false
        // Clearing isRefreshing is what hides the spinner; the swipe layout does not stop it on
        // its own.
        binding.swipeRefresh.isRefreshing = false

    }

    fun onFirstActionClicked(view: View?) {
        onActionPerformed()
    }

    fun onSecondActionClicked(view: View) {
        onActionPerformed()
    }

    fun refreshIssues() {

    }

    private fun initViews() {
        binding.reportToolbar.textViewHeaderText.text = getString(AppResources.StringRes.report_title)
        binding.reportToolbar.buttonBack.setImageResource(ApiRepository.DrawableRes2.ic_back)

        binding.reportToolbar.buttonBack.setOnClickListener { view -> onBackClicked(view) }
    }

    fun onActionPerformed() {

    }

    private fun observeViewModel() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which happens after onCreate, so that
        // the theme applies to the dialog window.
        setStyle(DialogFragment.STYLE_NORMAL, AppResources.StyleRes.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, AppResources.Layout.report_dialog, container, false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val d = dialog
        if (d != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Using MATCH_PARENT for both sides makes the dialog fill the screen. This is done in
            // onStart because the dialog's window exists by then.
            d.window?.setLayout(width, height)
            d.window?.setWindowAnimations(AppResources.StyleRes.DialogAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ThemeColors.applyToolbarTheme(
            binding.reportToolbar.toolbar,
            binding.reportToolbar.textViewHeaderText,
            binding.reportToolbar.buttonBack
        )


        initViews()
        refreshIssues()

        val layout = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        appReportAdapter = IssueAdapter(requireContext(), issues)
        binding.recyclerView.layoutManager = layout
        // With no item animator, dataset changes redraw rows without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = appReportAdapter
        appReportAdapter.notifyDataSetChanged()
        observeViewModel()

        binding.swipeRefresh.setOnRefreshListener { onRefreshRequested() }

        binding.firstActionButton.setOnClickListener { view ->
            onFirstActionClicked(
                view
            )
        }
        binding.secondActionButton.setOnClickListener { view ->
            onSecondActionClicked(
                view
            )
        }
    }

    companion object {
        const val DIALOG_TAG = "example_dialog"

        fun show(fragmentManager: FragmentManager): ReportDialogFragment {

            val dialog = ReportDialogFragment()
            // show commits the transaction asynchronously, so the returned fragment's view and
            // binding are not ready yet.
            dialog.show(fragmentManager, DIALOG_TAG)

            return dialog
        }
    }
}
