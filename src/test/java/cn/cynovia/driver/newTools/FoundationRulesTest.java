package cn.cynovia.driver.newTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import org.junit.Test;

import cn.cynovia.driver.newTools.amapUtil.GPS;
import cn.cynovia.driver.newTools.amapUtil.GPSConverterUtils;

public class FoundationRulesTest {

    /** Positions go to AMap as GCJ-02 and back to the server as WGS-84: the offset must be there and undo itself. */
    @Test
    public void gpsConversionOffsetsInChinaAndRoundTrips() {
        GPS gcj = GPSConverterUtils.gps84_To_Gcj02(39.9087, 116.3975);
        double shift = Math.hypot(gcj.getLat() - 39.9087, gcj.getLon() - 116.3975);
        // In Beijing the WGS-84 to GCJ-02 shift must be between 0.001 and 0.01 degrees.
        assertTrue("offset " + shift, shift > 0.001 && shift < 0.01);
        GPS back = GPSConverterUtils.gcj_To_Gps84(gcj.getLat(), gcj.getLon());
        // Converting back must land within 1e-5 degrees of the start.
        assertEquals(39.9087, back.getLat(), 1e-5);
        assertEquals(116.3975, back.getLon(), 1e-5);

        // Outside China the position must pass through unchanged; the delta of 0 demands an exact
        // match.
        GPS paris = GPSConverterUtils.gps84_To_Gcj02(48.8566, 2.3522);
        assertEquals(48.8566, paris.getLat(), 0);
        assertEquals(2.3522, paris.getLon(), 0);
    }

    /** Callers multiply getTime by 1000 to compare with picker milliseconds, so it must give seconds. */
    @Test
    public void dateUtilsGivesSecondsAndReformats() throws Exception {
        // Parsed in the JVM default time zone. The time has no milliseconds, so seconds times 1000
        // can match exactly.
        long ms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2019-01-01 08:30:00").getTime();
        assertEquals(ms, DateUtils.getTime("2019-01-01 08:30:00") * 1000L);
        assertEquals("2019-01-01", DateUtils.DateToString(DateUtils.strToDateLong("2019-01-01 08:30:00"), "yyyy-MM-dd"));
    }
}
