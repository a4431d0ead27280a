package app.pdf;

import androidx.fragment.app.Fragment;

/**
 * Base of PdfFragment: a plain fragment, as the screen is not injected and uses no injected view model.
 */
public abstract class BasePdfFragment extends Fragment {
}
