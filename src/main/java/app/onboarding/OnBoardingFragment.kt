/*
 * Shows one onboarding page built from an optional OnBoardingData. The Factory stores the data on
 * a new fragment, onCreateView inflates the binding, and onViewCreated copies each present field
 * onto its view. A null field leaves that view with the layout's default, and a null data object
 * leaves the whole page at layout defaults.
 */
package app.onboarding

import base.BaseFragment
import analytics.GenericUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.annotation.Keep
import app.binding.OnboardingBinding
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.update.OnBoardingData

@Keep
class OnBoardingFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; being lateinit, any read before that throws.
     */
    private lateinit var _binding: OnboardingBinding

    /**
     * Set by Factory.create before the fragment is shown and read only in onViewCreated, so
     * changing it later does not update the views.
     */
    var onBoardingData: OnBoardingData? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, AppResources.Layout.fragment_onboarding, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Colours arrive as hex strings and are converted by parseHexColor before being applied.
        onBoardingData?.backgroundColor?.let { _binding.layoutRoot.setBackgroundColor(GenericUtils.Instance.parseHexColor(it)) }

        onBoardingData?.headingColor?.let { _binding.textViewHeading.setTextColor(GenericUtils.Instance.parseHexColor(it)) }
        onBoardingData?.headingText?.let { _binding.textViewHeading.setText(it) }

        onBoardingData?.introColor?.let { _binding.textViewIntro.setTextColor(GenericUtils.Instance.parseHexColor(it)) }
        onBoardingData?.introDescription?.let { _binding.textViewIntro.setText(it) }

        // The ratio handling sits inside the image block, so a ratio is ignored when there is no
        // image URL.
        onBoardingData?.introImage?.let { introImage ->
            val requestBuilder = Glide.with(requireContext())
                    .load(introImage)
                    .centerCrop()

            requestBuilder.into(_binding.imageViewIntro)

            onBoardingData?.introImageRatio?.let {
                // This is a string comparison, so only the exact text "0.0" makes the image fill
                // its parent; "0" or "1.5" take the else branch, where e.g. "1.5" becomes the
                // ConstraintLayout dimensionRatio of width to height.
                if (it == "0.0") {
                    _binding.imageViewIntro.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    _binding.imageViewIntro.layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                } else {
                    val layoutParams = _binding.imageViewIntro.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.dimensionRatio = it
                }
            }
        }
    }

    companion object Factory {
        @JvmStatic
        fun create(data: OnBoardingData?): OnBoardingFragment {
            val fragment = OnBoardingFragment()
            fragment.onBoardingData = data
            return fragment
        }
    }
}
