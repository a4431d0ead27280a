/*
 * A Hilt entry-point fragment that only inflates the fragment_placeholder layout and keeps no
 * state or logic of its own.
 */
package app.hilt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint as ScreenEntry
import com.zendeno.coreapp.AppResources

@ScreenEntry
class PlaceholderFragment : HiltFragmentA() {

    companion object {
        @JvmStatic
        fun create(): PlaceholderFragment {
            // create always sets an empty Bundle as arguments, so arguments is non-null for
            // fragments made this way, including after the system recreates them.
            val fragment = PlaceholderFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(AppResources.Layout.fragment_placeholder, container, false)
    }
}
