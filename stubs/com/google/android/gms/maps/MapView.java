// Stand-in for Google Play services' com.google.android.gms.maps.MapView (play-services-maps), which no
// registry here serves: an empty FrameLayout where the map would be.
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
