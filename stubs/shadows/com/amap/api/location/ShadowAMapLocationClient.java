// Robolectric shadow of AMap's AMapLocationClient (the location jar stays real): under Robolectric its
// location service never delivers a fix. This stand-in takes the device's fixes from the platform
// LocationManager (GPS and network providers, which Robolectric's ShadowLocationManager feeds) and hands
// each to the listener as an AMapLocation in GCJ-02, converted by AMap's own CoordinateConverter, with the
// address from the device's Geocoder when it has one.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
    private Context context;
    private Geocoder geocoder;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private LocationListener device;

    @Implementation
    protected void __constructor__(Context context) {
        this.context = context.getApplicationContext();
        geocoder = new Geocoder(this.context);
    }

    /** The device's geocoder this client asks for addresses. */
    public Geocoder geocoder() {
        return geocoder;
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void startLocation() {
        if (device != null) return;
        LocationManager manager = context.getSystemService(LocationManager.class);
        device = fix -> {
            if (option.isOnceLocation()) stopLocation();
            if (listener != null) listener.onLocationChanged(toAMap(fix));
        };
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // Of the option, only the interval, once-location and need-address settings are used
            // here; the location mode the real client follows is ignored.
            manager.requestLocationUpdates(provider, option.getInterval(), 0, device, Looper.getMainLooper());
        }
    }

    @Implementation
    protected void stopLocation() {
        if (device != null) context.getSystemService(LocationManager.class).removeUpdates(device);
        device = null;
    }

    @Implementation
    protected boolean isStarted() {
        return device != null;
    }

    @Implementation
    protected void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation toAMap(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        try {
            DPoint gcj = new CoordinateConverter(context).from(CoordinateConverter.CoordType.GPS)
                    .coord(new DPoint(fix.getLatitude(), fix.getLongitude())).convert();
            location.setLatitude(gcj.getLatitude());
            location.setLongitude(gcj.getLongitude());
            location.setCoordType(AMapLocation.COORD_TYPE_GCJ02);
        } catch (Exception e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo(e.toString());
            return location;
        }
        location.setLocationType(LocationManager.GPS_PROVIDER.equals(fix.getProvider())
                ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_WIFI);
        if (option.isNeedAddress()) {
            try {
                List<Address> found = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (!found.isEmpty()) {
                    Address a = found.get(0);
                    location.setAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "");
                    location.setCountry(s(a.getCountryName()));
                    location.setProvince(s(a.getAdminArea()));
                    location.setCity(s(a.getLocality()));
                    location.setDistrict(s(a.getSubLocality()));
                    location.setStreet(s(a.getThoroughfare()));
                    location.setNumber(s(a.getSubThoroughfare()));
                }
            } catch (java.io.IOException e) {
                // No address from the device: AMap still reports the fix.
            }
        }
        return location;
    }

    /** AMap gives "" for a field it doesn't know. */
    private static String s(String value) {
        return value == null ? "" : value;
    }
}
