package com.zallero.findmee.home.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * The "me" page's shared state.
 */
public class PersonalFragment extends Fragment {
    /** The account's verification state; "4" opens the debug entries. */
    public static String VERIFY = "";
}
