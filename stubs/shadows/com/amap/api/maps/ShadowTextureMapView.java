// Robolectric shadow standing in for the native renderer behind AMap's TextureMapView
// (com.amap.api.maps.TextureMapView), as ShadowMapView does for MapView. Registered in robolectric.properties.
package com.amap.api.maps;

import android.content.Context;

import com.autonavi.amap.mapcore.interfaces.IMapFragmentDelegate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(TextureMapView.class)
public class ShadowTextureMapView extends ShadowViewGroup {
    private final FakeAMap map = new FakeAMap();
    private IMapFragmentDelegate delegate;

    /** The map's state: what the screen gave it. */
    public FakeAMap getMapState() {
        return map;
    }

    @Implementation
    protected void a(Context context) {
    }

    @Implementation
    protected IMapFragmentDelegate getMapFragmentDelegate() {
        if (delegate == null) {
            delegate = ShadowMapView.delegate(map);
        }
        return delegate;
    }
}
