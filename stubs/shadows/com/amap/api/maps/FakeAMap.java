// Stands in for AMap's native renderer (com.autonavi.amap.mapcore.interfaces.IAMap and the overlay delegates)
// under Robolectric: the real com.amap.api.maps.AMap, Marker, Polyline and UiSettings classes run unchanged on
// top of these delegates, which keep what the map was given (markers, lines, camera, map type, settings,
// listeners) as state instead of drawing it.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.VirtualEarthProjection;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IMarker;
import com.autonavi.amap.mapcore.interfaces.IPolyline;
import com.autonavi.amap.mapcore.interfaces.IUiSettings;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps what the map is given as plain state and draws nothing. A call with no case here returns
 * null, false or zero, or the last value set under that property name.
 */
public class FakeAMap {
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final Map<String, Object> props = new HashMap<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private UiSettings uiSettings;
    private int ids;
    final IAMap delegate;

    FakeAMap() {
        props.put("MapType", AMap.MAP_TYPE_NORMAL);
        delegate = bag(IAMap.class, props, new Special() {
            @Override
            public Object call(String name, Object[] args) {
                switch (name) {
                    case "addMarker": return addMarker((MarkerOptions) args[0]);
                    case "addPolyline": return addPolyline((PolylineOptions) args[0]);
                    // Every marker added counts as on screen, wherever the camera is, unlike AMap,
                    // which returns only the markers in the visible area.
                    case "getMapScreenMarkers": return new ArrayList<>(markers);
                    case "clear": markers.clear(); polylines.clear(); return null;
                    case "getCameraPosition": return camera;
                    case "moveCamera": case "animateCamera": move((CameraUpdate) args[0]); return null;
                    case "animateCameraWithCallback": case "animateCameraWithDurationAndCallback":
                        move((CameraUpdate) args[0]);
                        // The callback's onFinish runs at once, before the call returns, unlike
                        // AMap, which calls it when the animation ends.
                        AMap.CancelableCallback cb = (AMap.CancelableCallback) args[args.length - 1];
                        if (cb != null) cb.onFinish();
                        return null;
                    case "getAMapUiSettings":
                        if (uiSettings == null) {
                            Map<String, Object> ui = new HashMap<>();
                            for (String on : new String[]{"ZoomControlsEnabled", "ScrollGesturesEnabled",
                                    "ZoomGesturesEnabled", "TiltGesturesEnabled", "RotateGesturesEnabled", "LogoEnable"}) {
                                ui.put(on, true);
                            }
                            uiSettings = new UiSettings(bag(IUiSettings.class, ui, null));
                        }
                        return uiSettings;
                    default: return NONE;
                }
            }
        });
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** The lines on the map, in the order they were added. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** A listener the map was given, by its setter's name less "set", e.g. "OnMarkerClickListener". */
    public Object getListener(String name) {
        return props.get(name);
    }

    private Marker addMarker(MarkerOptions options) {
        Map<String, Object> m = new HashMap<>();
        m.put("Id", "Marker" + (++ids));
        m.put("Position", options.getPosition());
        m.put("Title", options.getTitle());
        m.put("Snippet", options.getSnippet());
        m.put("Draggable", options.isDraggable());
        m.put("Visible", options.isVisible());
        final Marker[] marker = new Marker[1];
        marker[0] = new Marker(bag(IMarker.class, m, removal(markers, marker)));
        markers.add(marker[0]);
        return marker[0];
    }

    private Polyline addPolyline(PolylineOptions options) {
        Map<String, Object> m = new HashMap<>();
        m.put("Id", "Polyline" + (++ids));
        m.put("Points", new ArrayList<>(options.getPoints()));
        m.put("Color", options.getColor());
        m.put("Width", options.getWidth());
        m.put("Visible", options.isVisible());
        m.put("Geodesic", options.isGeodesic());
        final Polyline[] line = new Polyline[1];
        line[0] = new Polyline(bag(IPolyline.class, m, removal(polylines, line)));
        polylines.add(line[0]);
        return line[0];
    }

    private static <T> Special removal(final List<T> list, final T[] self) {
        return new Special() {
            @Override
            public Object call(String name, Object[] args) {
                if (name.equals("remove") || name.equals("destroy")) {
                    return list.remove(self[0]);
                }
                return NONE;
            }
        };
    }

    /** Applies what CameraUpdateFactory put in the update: a new position, a new centre, or bounds to show. */
    private void move(CameraUpdate update) {
        AbstractCameraUpdateMessage msg = update.getCameraUpdateFactoryDelegate();
        if (msg == null) return;
        LatLng target = camera.target;
        float zoom = camera.zoom, tilt = camera.tilt, bearing = camera.bearing;
        if (msg.cameraPosition != null) {
            CameraPosition p = msg.cameraPosition;
            if (p.target != null) target = p.target;
            if (!Float.isNaN(p.zoom)) zoom = p.zoom;
            if (!Float.isNaN(p.tilt)) tilt = p.tilt;
            if (!Float.isNaN(p.bearing)) bearing = p.bearing;
        } else if (msg.bounds != null) {
            LatLngBounds b = msg.bounds;
            // Bounds only recentre the camera on their midpoint and keep the current zoom, unlike
            // AMap, which also changes the zoom so that the bounds fit the view.
            target = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2,
                    (b.southwest.longitude + b.northeast.longitude) / 2);
        } else if (msg.geoPoint != null) {
            target = pixelsToLatLng(msg.geoPoint.x, msg.geoPoint.y);
        }
        camera = new CameraPosition(target, zoom, tilt, bearing);
    }

    private static LatLng pixelsToLatLng(int x, int y) {
        com.autonavi.amap.mapcore.DPoint p = VirtualEarthProjection.pixelsToLatLong(x, y, 20);
        return new LatLng(p.y, p.x);
    }

    interface Special {
        Object NONE = new Object();

        /** The answer to a call, or NONE to fall back on the property bag. */
        Object call(String name, Object[] args);
    }

    /**
     * A delegate that keeps setX(value) as property X and answers getX()/isX() from it; calls it does not
     * know get the type's default. Special handles the calls that do more than that.
     */
    static <T> T bag(final Class<T> type, final Map<String, Object> props, final Special special) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                String name = method.getName();
                Object[] a = args == null ? new Object[0] : args;
                switch (name) {
                    case "equals": case "equalsRemote": return a.length == 1 && proxy == a[0];
                    case "hashCode": case "hashCodeRemote": return System.identityHashCode(proxy);
                    case "toString": return type.getSimpleName() + props;
                    default: break;
                }
                if (special != null) {
                    Object r = special.call(name, a);
                    if (r != Special.NONE) return r;
                }
                if (name.startsWith("set") && a.length == 1) {
                    props.put(name.substring(3), a[0]);
                    return defaultFor(method.getReturnType());
                }
                String key = name.startsWith("get") ? name.substring(3) : name.startsWith("is") ? name.substring(2) : null;
                if (key != null && a.length == 0 && props.containsKey(key)) return props.get(key);
                return defaultFor(method.getReturnType());
            }
        }));
    }

    private static Object defaultFor(Class<?> t) {
        if (!t.isPrimitive() || t == void.class) return null;
        if (t == boolean.class) return false;
        if (t == char.class) return '\0';
        if (t == float.class) return 0f;
        if (t == double.class) return 0d;
        if (t == long.class) return 0L;
        if (t == int.class) return 0;
        if (t == short.class) return (short) 0;
        return (byte) 0;
    }
}
