// Robolectric shadow standing in for the native renderer behind AMap's MapView (com.amap.api.maps.MapView):
// the real MapView code runs, but its map delegate is a FakeAMap that keeps state instead of loading
// libAMapSDK_MAP. Registered in src/test/resources/robolectric.properties.
package com.amap.api.maps;

import android.content.Context;
import android.view.View;

import com.autonavi.amap.mapcore.interfaces.IMapFragmentDelegate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.HashMap;

@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {
    private final FakeAMap map = new FakeAMap();
    private IMapFragmentDelegate delegate;

    /** The map's state: what the screen gave it. */
    public FakeAMap getMapState() {
        return map;
    }

    /** The real method loads the SDK's dynamic code; nothing to load here. */
    @Implementation
    protected void a(Context context) {
    }

    @Implementation
    protected IMapFragmentDelegate getMapFragmentDelegate() {
        if (delegate == null) {
            delegate = delegate(map);
        }
        return delegate;
    }

    /**
     * A view delegate whose map is the given FakeAMap, whose view is a blank View, and whose life cycle does
     * nothing. Like the SDK's own delegate, it keeps the app context where BitmapDescriptorFactory.getContext() reads it.
     */
    static IMapFragmentDelegate delegate(final FakeAMap map) {
        final Context[] context = new Context[1];
        return FakeAMap.bag(IMapFragmentDelegate.class, new HashMap<String, Object>(), new FakeAMap.Special() {
            @Override
            public Object call(String name, Object[] args) {
                switch (name) {
                    case "setContext":
                        context[0] = (Context) args[0];
                        com.amap.api.mapcore.util.z.a = context[0].getApplicationContext();
                        return null;
                    case "getMap": return map.delegate;
                    case "onCreateView": return new View(context[0]);
                    case "isReady": return true;
                    default: return NONE;
                }
            }
        });
    }
}
