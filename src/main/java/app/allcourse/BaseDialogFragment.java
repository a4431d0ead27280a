package app.allcourse;

import androidx.fragment.app.DialogFragment;

/**
 * Base of ExtendValidityDialog: a plain dialog fragment, as the screen is not injected and uses no injected view model.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
