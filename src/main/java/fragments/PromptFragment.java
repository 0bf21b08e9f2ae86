package fragments;

import androidx.fragment.app.Fragment;

/** A fragment that shows dialogs over its activity. */
public class PromptFragment extends Fragment {
}
