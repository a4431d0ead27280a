/*
 * Fetches the signed-in candidate's payment receipts from ApiRepository once the view exists and
 * lists them in a two-line SimpleAdapter, with an empty-state text when there are none. The
 * request pairs the basic config's companyId with the candidate_id saved in TinyDB. Both are
 * injected through the Hilt base before the view is built. Results arrive as a Resource stream:
 * Loading is skipped, a Success with code 200 fills the list, and anything else raises a toast.
 */
package app.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SimpleAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import analytics.ThemeColors
import analytics.TinyDB
import app.binding.FragmentPaymentReceiptBinding
import app.remote.ApiRepository
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import config.AppConfigManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.Resource

/**
 * UpdatePassActivity's "paymentReceipt" screen: the signed-in candidate's payments, one row each
 * with what was bought and the amount, then the date, order and payment id.
 */
class PaymentReceiptFragments : Hilt_PaymentReceiptFragments() {

    /**
     * Injected through the Hilt base before onCreateView; it opens one receipt stream per created
     * view.
     */
    @Inject
    lateinit var repository: ApiRepository

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * Assigned in onCreateView and read in onViewCreated and the collector, so it must not be
     * touched before the view exists.
     */
    lateinit var binding: FragmentPaymentReceiptBinding

    companion object {
        @JvmStatic
        fun newInstance() = PaymentReceiptFragments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_receipt, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutContainer.setBackgroundColor(ThemeColors.backgroundColor())
        binding.textNoPayments.setTextColor(ThemeColors.textColor())
        ThemeColors.styleToolbar(binding.toolbarPaymentReceipt.toolbar, binding.toolbarPaymentReceipt.textViewHeaderText, binding.toolbarPaymentReceipt.buttonBack)
        binding.toolbarPaymentReceipt.textViewHeaderText.text = getString(R.string.txt_payment)
        binding.toolbarPaymentReceipt.buttonBack.setOnClickListener { activity?.finish() }
        // The company id is null when no basic config is loaded, and it is sent as it is.
        val request = CommonRequest(AppConfigManager.getBasicConfig()?.companyId, tinyDB.getString("candidate_id"))
        // Collecting in the view lifecycle's scope ends the collection when the view is destroyed,
        // so the collector never writes to a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            repository.getPaymentReceiptList(request).collect {
                // A Success whose code is not 200 falls to the else branch, where its server
                // message is shown.
                if (it is Resource.Success && it.data.code == 200) {
                    // A missing data object or payment list gives no rows, which shows the
                    // no-payments text. Each row's first line is the item name, a dash, the
                    // currency string and the amount.
                    val rows = it.data.data?.paymentList.orEmpty().map { payment ->
                        mapOf("item" to "${payment.itemName} — ${getString(R.string.rs_symbol)}${payment.amount}",
                            "details" to getString(R.string.receipt_details, payment.paidAt, payment.orderId, payment.paymentId))
                    }
                    // The adapter is replaced on each success. The keys "item" and "details" feed
                    // text1 and text2 of the stock two-line layout.
                    binding.listPayments.adapter = SimpleAdapter(requireContext(), rows, android.R.layout.simple_list_item_2,
                        arrayOf("item", "details"), intArrayOf(android.R.id.text1, android.R.id.text2))
                    binding.textNoPayments.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
                } else if (it !is Resource.Loading) {
                    // Only a non-200 Success carries a message. Any other non-Loading result, or a
                    // null message, uses the generic error string.
                    Toast.makeText(requireContext(), (it as? Resource.Success)?.data?.message
                        ?: getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
