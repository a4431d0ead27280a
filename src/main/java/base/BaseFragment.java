package base;

import androidx.fragment.app.Fragment;

/**
 * Base of BundleDetailFragment and FreePdfSubCategoryFragment: a plain fragment, as neither screen is injected or uses an injected view model.
 */
public abstract class BaseFragment extends Fragment {
}
