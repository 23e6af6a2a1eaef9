/*
 * Checks that two delegates with the same name share one stored value. The first pair reads its
 * defaults before anything is written, and a second pair with other defaults reads what the first
 * pair wrote, for both a String and an Int.
 */
package cn.cynovia.driver.tools

import cn.cynovia.driver.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The preference delegate the Kotlin screens keep their settings in: typed values, defaults until written. */
class PreferenceTest : AppTest() {
    @Test
    fun delegateReadsTheDefaultThenWhatWasWritten() {
        var host: String by DelegatesExt.preference(name = "host", default = "none")
        var count: Int by DelegatesExt.preference(name = "count", default = 3)
        assertEquals("none", host)
        assertEquals(3, count)
        host = "local"
        count = 7
        val hostAgain: String by DelegatesExt.preference(name = "host", default = "")
        val countAgain: Int by DelegatesExt.preference(name = "count", default = 0)
        assertEquals("local", hostAgain)
        assertEquals(7, countAgain)
    }
}
