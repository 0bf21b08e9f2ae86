/*
 * A Fragment subclass with no members beyond those of Fragment.
 */
package fragments;

import androidx.fragment.app.Fragment;

public class NoticeFragment extends Fragment {
}
