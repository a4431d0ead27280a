/*
 * Shows one job notification in full. The title and the list item's description fill the header at
 * once. The details fetched by the item's id then replace them and add the last date, the HTML
 * description and an apply button. The item comes inside a VideoParams in the arguments, and
 * without an id only the not-found message shows. A reply that is not a 200 with data goes to
 * showMessage, while a network error only shows a toast.
 */
package app.currentaffairs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import analytics.ThemeColors
import app.binding.FragmentJobDetailsBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.currentAffair.JobDetailRequest
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CurrentAffairViewModel
import config.AppConfigManager
import network.Resource

/** One job notification in full (getJobNotificationDetails); "Apply" opens its link in the browser. */
class TertiaryInjectableFragment : TertiaryHiltFragment() {
    private lateinit var binding: FragmentJobDetailsBinding
    private val viewModel: CurrentAffairViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(videoParams: VideoParams) = TertiaryInjectableFragment().apply {
            arguments = Bundle().apply { putSerializable("videoParams", videoParams) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeColors.styleToolbar(binding.commonToolbar.toolbar, binding.commonToolbar.textViewHeaderText, binding.commonToolbar.buttonBack)
        binding.commonToolbar.textViewHeaderText.text = getString(R.string.txt_latest_jobs)
        // Back goes through the activity's back dispatcher rather than finishing the activity.
        binding.commonToolbar.buttonBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.textViewTitle.setTextColor(ThemeColors.textColor())
        binding.textViewOrganisation.setTextColor(ThemeColors.textColor())
        binding.textViewDescription.setTextColor(ThemeColors.textColor())
        binding.textViewLastDate.setTextColor(ThemeColors.accentColor())
        ThemeColors.styleButton(binding.buttonApply)

        val item = (arguments?.getSerializable("videoParams") as? VideoParams)?.currentAfairItem
        binding.textViewTitle.text = item?.title
        // The list item's description fills the organisation line until the details arrive.
        binding.textViewOrganisation.text = item?.description
        // Returning here skips the observer and the fetch, so nothing is requested without an id.
        if (item?.id == null) {
            showMessage(getString(R.string.txt_not_found))
            return
        }
        viewModel.jobDetailResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> binding.progressBar.visibility = View.VISIBLE
                is Resource.Success -> {
                    binding.progressBar.visibility = View.GONE
                    val job = resource.data.data
                    if (resource.data.code == 200 && job != null) {
                        binding.textViewTitle.text = job.title
                        binding.textViewOrganisation.text = job.organisation
                        // getString formats txt_last_date with job.lastDate as its argument.
                        binding.textViewLastDate.text = getString(R.string.txt_last_date, job.lastDate)
                        binding.textViewDescription.text =
                            HtmlCompat.fromHtml(job.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                        // The button shows only for a non-blank link, so it can only be clicked
                        // when a link exists.
                        binding.buttonApply.visibility = if (job.applyLink.isNullOrBlank()) View.GONE else View.VISIBLE
                        binding.buttonApply.setOnClickListener {
                            // ACTION_VIEW with the parsed link hands it to whichever app handles
                            // that URI.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(job.applyLink)))
                        }
                    } else {
                        // The server's message is preferred over the generic not-found text.
                        showMessage(resource.data.message ?: getString(R.string.txt_not_found))
                    }
                }
                is Resource.Error -> {
                    // An error leaves the pre-filled title and organisation in place.
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), getString(R.string.txt_something_went_wrong), Toast.LENGTH_LONG).show()
                }
            }
        }
        // The request carries the company id from the loaded config and the item id, in that
        // order.
        viewModel.fetchJobDetails(JobDetailRequest(AppConfigManager.basicConfig()?.companyId, item.id))
    }

    /**
     * Also hides the apply button, so a failed lookup offers no link.
     */
    private fun showMessage(message: String) {
        binding.textViewDescription.visibility = View.GONE
        binding.buttonApply.visibility = View.GONE
        binding.layoutMessage.root.visibility = View.VISIBLE
        binding.layoutMessage.textViewMessage.text = message
    }
}
