package bundles;

import androidx.fragment.app.Fragment;

/**
 * Base of BundleFragment: a plain fragment, as the screen is not injected and uses no injected view model.
 */
public abstract class BaseBundleFragment extends Fragment {
}
