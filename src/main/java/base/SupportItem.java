package base;

import androidx.fragment.app.Fragment;

/**
 * Base of the bundle screen com.zendeno.coreapp.activities.ui.bundle.Transformation (a fragment
 * base under a model's name): a plain fragment, as the screen is not injected.
 */
public abstract class SupportItem extends Fragment {
}
