// Stand-in of the kelin banner library's BannerEntry (not served by the registry): one page.
package com.kelin.banner;

import android.view.View;
import android.view.ViewGroup;

public interface BannerEntry<T> {
    View onCreateView(ViewGroup parent);

    T getValue();
}
