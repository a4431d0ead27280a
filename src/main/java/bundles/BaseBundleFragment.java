package bundles;

import androidx.fragment.app.Fragment;

/**
 * Base of the bundle's e-books screen com.zendeno.coreapp.activities.ui.bundle.BundleFragment: a
 * plain fragment, as the screen is not injected.
 */
public abstract class BaseBundleFragment extends Fragment {
}
