package K1;

import androidx.fragment.app.Fragment;

/** A fragment whose host activity the done callback (a3.a_2) closes. */
public class e_2 extends Fragment {
}
