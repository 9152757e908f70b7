// Stand-in for the Tencent map SDK's MapView: a renderer that on this host draws no map tiles, a
// plain view (the places shown beside it come from the server stand-in's map/search_poi.php).
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
