/*
 * Builds a vertical list from SupportViewModel's supportItems, the view model being created from
 * the injected TinyDB, and gives each change a fresh SupportAdapter with this dialog as the click
 * listener. A tap turns the item into an intent chosen by its id and starts it, showing a short
 * error toast when no app can handle that intent.
 */
package dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.ThemeColors
import analytics.TinyDB
import app.binding.LayoutSupportBinding
import app.hilt.fragment.HiltDialogFragmentD
import app.hilt.fragment.SupportAdapter
import app.hilt.fragment.SupportModel
import com.zendeno.coreapp.R
import com.zendeno.coreapp.viewmodel.SupportViewModel
import javax.inject.Inject

/**
 * "Contact us": the institute's address, email, phone, WhatsApp, support lines and website from its
 * stored company details; a tap opens the map, mail, dialer, WhatsApp or browser.
 */
class ContactDialogs : HiltDialogFragmentD(), SupportAdapter.SupportClickListener {

    /**
     * The view model's initializer reads this field when it first creates the model, so injection
     * must have run before viewModel is first touched.
     */
    @Inject
    lateinit var tinyDB: TinyDB
    lateinit var binding: LayoutSupportBinding
    /**
     * viewModels reuses a stored instance, so the initializer runs only when none exists yet.
     */
    private val viewModel: SupportViewModel by viewModels { viewModelFactory { initializer { SupportViewModel(tinyDB) } } }

    companion object launcher {
        fun show(manager: FragmentManager, title: String) = ContactDialogs().apply {
            arguments = Bundle().apply { putString("title", title) }
        }.show(manager, "contact")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_support, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutRoot.setBackgroundColor(ThemeColors.backgroundColor())
        binding.textTitle.setTextColor(ThemeColors.textColor())
        binding.textTitle.text = arguments?.getString("title")
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.supportItems.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter with a new one over a copy of the list, rather
            // than updating the old adapter.
            binding.recyclerView.adapter = SupportAdapter(requireContext(), ArrayList(it), this)
        }
    }

    // supportId tells the kinds apart (SupportViewModel): 1 address, 3 email, 4 WhatsApp, 8
    // website; the others are phone numbers.
    override fun onSupportClicked(model: SupportModel) {
        val intent = when (model.supportId) {
            // The address is URL-encoded into a geo query at 0,0, so the map app searches for it;
            // for example "Main Road, City" becomes q=Main%20Road%2C%20City.
            1 -> Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(model.description)))
            3 -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + model.description))
            // For WhatsApp and the dialer, heading holds the number. Address and email read
            // description, and the website's heading is parsed as the full URL, as it is.
            4 -> Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + model.heading))
            8 -> Intent(Intent.ACTION_VIEW, Uri.parse(model.heading))
            else -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.heading))
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }
}
