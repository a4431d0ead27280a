package app.onboarding;

import androidx.fragment.app.Fragment;

/**
 * Base of OnBoardingFragment: a plain fragment, as the screen is not injected and uses no injected view model.
 */
public abstract class BaseFragment extends Fragment {
}
