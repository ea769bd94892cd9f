/*
 * An empty Fragment subclass that adds no behavior to the androidx Fragment.
 */
package com.jaltavia.muslim.matri.keralanikah.utility;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
