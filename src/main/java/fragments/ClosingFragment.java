package fragments;

import androidx.fragment.app.Fragment;

/** A fragment whose host activity the done callback (DoneCallback) closes. */
public class ClosingFragment extends Fragment {
}
