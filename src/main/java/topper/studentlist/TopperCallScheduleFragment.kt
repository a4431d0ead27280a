/*
 * Lets the user pick a call length for the topper passed under "topper", asks the shared
 * CartPaymentViewModel for its price, and opens the cart with that price. Tapping a length
 * (onCallScheduled) stores callTime, clears price and starts the request. The topperCallPrice
 * observer keeps the answer only when it succeeded with code 200 and a length is chosen. The book
 * button (openCart) needs that stored price, so booking works only after a length was tapped and
 * its price came back.
 */
package topper.studentlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeColors
import com.google.android.material.button.MaterialButton
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.GSTData
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallScheduleList
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList
import com.zendeno.coreapp.viewmodel.CartPaymentViewModel
import config.AppConfigManager
import network.Resource

/**
 * Booking a paid call with a topper: the call's length (TopperCallScheduleAdapter), its price from the server
 * (calculateTopperPrice), then the cart with the topper, the length as its package id and the price with GST.
 */
class TopperCallScheduleFragment : DialogFragment(), TopperCallScheduleAdapter.CallScheduleListener {
    private val viewModel: CartPaymentViewModel by activityViewModels()
    /**
     * The topper from the arguments; onViewCreated dismisses the dialog when it is missing.
     */
    private var topper: ToppersStudentList? = null
    private var callTime: String? = null
    /**
     * Non-null only after a code-200 price answer while a length is chosen; openCart reads it.
     */
    private var price: TopperCallPriceResponse? = null

    companion object {
        private const val TAG = "TopperCallScheduleFragment"

        @JvmStatic
        fun show(manager: FragmentManager, topper: ToppersStudentList) {
            TopperCallScheduleFragment().apply { arguments = Bundle().apply { putSerializable("topper", topper) } }
                .show(manager, TAG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_topper_call_schedule, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topper = arguments?.getSerializable("topper") as? ToppersStudentList ?: return dismiss()
        view.setBackgroundColor(ThemeColors.backgroundColor())
        val priceText = view.findViewById<AppCompatTextView>(R.id.textViewCallPrice)
        val book = view.findViewById<MaterialButton>(R.id.buttonBookCall)
        view.findViewById<AppCompatTextView>(R.id.textViewTopperName).text = getString(R.string.call_with_topper, topper?.name)
        ThemeColors.styleButton(book)
        // Each entry of the string array becomes one selectable length, laid out two per row
        // below.
        val times = resources.getStringArray(R.array.topper_call_times).mapTo(ArrayList()) { TopperCallScheduleList(it) }
        view.findViewById<RecyclerView>(R.id.recyclerViewCallTimes).apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = TopperCallScheduleAdapter(requireContext(), times, this@TopperCallScheduleFragment)
        }
        // Because the view model belongs to the activity, a price answer it already holds can
        // arrive here at once. At that point callTime is still null, so only the message is shown
        // and price stays null. Loading and error results leave the text unchanged.
        viewModel.topperCallPrice.observe(viewLifecycleOwner) { result ->
            val answer = (result as? Resource.Success)?.data ?: return@observe
            price = answer.data?.takeIf { answer.code == 200 && callTime != null }
            // With a price, the text is formatted from finalAmount and gstAmountText; otherwise
            // the server's message is shown as it stands.
            priceText.text = price?.let { getString(R.string.topper_call_price, it.finalAmount, it.gstAmountText) } ?: answer.message
        }
        book.setOnClickListener { openCart() }
    }

    override fun onCallScheduled(schedule: TopperCallScheduleList) {
        callTime = schedule.callTime
        // Clearing price first means a tap on book before the new answer arrives shows the toast
        // rather than booking the previous length at its price.
        price = null
        viewModel.fetchTopperCallPrice(TopperCallPriceRequest(AppConfigManager.getBasicConfig()?.companyId, topper?.topperId, callTime))
    }

    /** The cart for the call: the topper with the call's GST, its length as the package id, and the server's price. */
    private fun openCart() {
        // Copies the field into a non-null local; with no price the method shows the toast and
        // returns.
        val price = price ?: return Toast.makeText(requireContext(), getString(R.string.select_an_option_first), Toast.LENGTH_SHORT).show()
        val params = CourseParams().apply {
            productType = "topperCall"
            packageID = callTime
            // copy leaves the argument's topper as it was and gives the cart one with the call's
            // GST breakup attached.
            topperData = arrayListOf(topper!!.copy(pricebreakup = GSTData(price.gstAmount, price.gstAmountText, price.finalAmount)))
            originalPrice = price.originalPrice
            gstAmount = price.gstAmount
            gstAmountText = price.gstAmountText
            finalAmount = price.finalAmount
            finalAmountText = price.finalAmountText
        }
        startActivity(Intent(requireContext(), CourseCartActivity::class.java).putExtra("course", params))
        dismiss()
    }
}
