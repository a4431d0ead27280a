/*
 * Lists the institute's coupons. On view creation it colours the screen, observes the view model's
 * couponList and then requests coupons with the configured companyId and the stored candidate_id.
 * Every result except Loading replaces the list's adapter. An error or an empty payload shows the
 * no-coupons text instead. The back button closes the hosting activity.
 */
package app.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeColors
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponItem
import com.zendeno.coreapp.viewmodel.CartPaymentViewModel
import config.AppConfigManager
import network.Resource

/** The coupons the institute offers (SearchActivity "coupon", from the cart's "view coupons"): each code and what it gives. */
class CouponFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so it survives the view being recreated but not the fragment
     * itself.
     */
    private val viewModel: CartPaymentViewModel by viewModels()

    companion object {
        @JvmStatic
        fun create(): CouponFragment = CouponFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_coupons, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ThemeColors.backgroundColor())
        view.findViewById<AppCompatTextView>(R.id.textViewHeaderText).text = getString(R.string.coupons_title)
        // Finishes the whole hosting activity, not just this fragment.
        view.findViewById<AppCompatImageView>(R.id.buttonBack).setOnClickListener { activity?.finish() }
        val list = view.findViewById<RecyclerView>(R.id.recyclerViewCoupons)
        val empty = view.findViewById<AppCompatTextView>(R.id.textViewNoCoupons)
        list.layoutManager = LinearLayoutManager(requireContext())
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and a
        // recreated view registers its own.
        viewModel.couponList.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Loading) return@observe
            // A non-Success result, or a Success whose nested data or couponList is null, becomes
            // an empty list, which then shows the empty text.
            val coupons = (result as? Resource.Success)?.data?.data?.couponList.orEmpty()
            // A new adapter is set on each result rather than updating the old one.
            list.adapter = CouponAdapter(coupons)
            empty.visibility = if (coupons.isEmpty()) View.VISIBLE else View.GONE
        }
        // Runs on every view creation, so returning to the screen fetches again. A missing basic
        // config sends a null companyId.
        viewModel.fetchCoupons(CommonRequest(companyId = AppConfigManager.getBasicConfig()?.companyId,
            candidateId = viewModel.tinyDB.getString("candidate_id")))
    }

    /**
     * Keeps the list it was given for its whole life, because the fragment replaces the adapter
     * instead of changing the list.
     */
    private class CouponAdapter(private val coupons: List<CouponItem>) : RecyclerView.Adapter<CouponAdapter.CouponHolder>() {
        class CouponHolder(view: View) : RecyclerView.ViewHolder(view) {
            val code: AppCompatTextView = view.findViewById(R.id.textViewCouponCode)
            val description: AppCompatTextView = view.findViewById(R.id.textViewCouponDescription)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CouponHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_coupon, parent, false))

        override fun onBindViewHolder(holder: CouponHolder, position: Int) {
            holder.code.text = coupons[position].couponText
            holder.description.text = coupons[position].description
            // Codes use the main text colour and descriptions the fixed grey, both resolved at
            // bind time.
            holder.code.setTextColor(ThemeColors.primaryTextColor())
            holder.description.setTextColor(ThemeColors.secondaryTextColor())
        }

        override fun getItemCount() = coupons.size
    }
}
