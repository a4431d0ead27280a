/*
 * Shows one current affair in full. The title and date from the item passed in appear at once. The
 * entry fetched by its id then replaces them and adds the description rendered from HTML. The item
 * arrives inside a VideoParams in the arguments, and without an id the screen shows the not-found
 * message and fetches nothing. A failed response goes to showMessage, while a network error only
 * shows a toast.
 */
package app.currentaffairs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import analytics.ThemeColors
import app.binding.FragmentCurrentAffairDetailsBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairRequest
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CurrentAffairViewModel
import config.AppConfigManager
import network.Resource

/** One current affair in full: the item the list showed, then its text from getCurrentAffairs. */
class PrimaryInjectableFragment : PrimaryHiltFragment() {
    private lateinit var binding: FragmentCurrentAffairDetailsBinding
    private val viewModel: CurrentAffairViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(videoParams: VideoParams) = PrimaryInjectableFragment().apply {
            arguments = Bundle().apply { putSerializable("videoParams", videoParams) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_current_affair_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeColors.styleToolbar(binding.commonToolbar.toolbar, binding.commonToolbar.textViewHeaderText, binding.commonToolbar.buttonBack)
        binding.commonToolbar.textViewHeaderText.text = getString(R.string.txt_current_affair)
        // Back goes through the activity's back dispatcher, so any callbacks registered there run
        // first.
        binding.commonToolbar.buttonBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.textViewTitle.setTextColor(ThemeColors.textColor())
        binding.textViewDescription.setTextColor(ThemeColors.textColor())
        binding.textViewDate.setTextColor(ThemeColors.accentColor())

        val item = (arguments?.getSerializable("videoParams") as? VideoParams)?.currentAfairItem
        binding.textViewTitle.text = item?.title
        binding.textViewDate.text = item?.date
        // Returning here skips both the observer and the fetch.
        if (item?.id == null) {
            showMessage(getString(R.string.txt_not_found))
            return
        }
        viewModel.currentAffairDetailResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> binding.progressBar.visibility = View.VISIBLE
                is Resource.Success -> {
                    binding.progressBar.visibility = View.GONE
                    // Only the first entry of the returned list is used. An empty or null list
                    // counts as not found.
                    val details = resource.data.data?.firstOrNull()
                    if (resource.data.code == 200 && details != null) {
                        binding.textViewTitle.text = details.title
                        binding.textViewDate.text = details.date
                        // A null description renders as empty text. Compact mode separates block
                        // elements with single line breaks.
                        binding.textViewDescription.text =
                            HtmlCompat.fromHtml(details.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                    } else {
                        // The server's own message is preferred, so a non-200 reply shows its
                        // reason.
                        showMessage(resource.data.message ?: getString(R.string.txt_not_found))
                    }
                }
                is Resource.Error -> {
                    // On an error, the title and date taken from the list stay on screen.
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), getString(R.string.txt_something_went_wrong), Toast.LENGTH_LONG).show()
                }
            }
        }
        // item.id cannot be null here because of the return above. companyId is null if no config
        // is loaded.
        viewModel.fetchCurrentAffairDetails(CurrentAffairRequest(AppConfigManager.basicConfig()?.companyId, item.id))
    }

    /**
     * Swaps the description for the message layout and leaves the title and date as they are.
     */
    private fun showMessage(message: String) {
        binding.textViewDescription.visibility = View.GONE
        binding.layoutMessage.root.visibility = View.VISIBLE
        binding.layoutMessage.textViewMessage.text = message
    }
}
