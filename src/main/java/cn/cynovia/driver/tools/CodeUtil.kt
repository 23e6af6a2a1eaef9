/*
 * Encoding uses NO_WRAP, giving a single line with no line breaks; decoding uses the DEFAULT
 * flags.
 */
package cn.cynovia.driver.tools

/**
 * 编码工具
 */
object CodeUtil {
    object Base64 {
        fun encode(bytes: ByteArray): String = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)

        fun decode(text: String): ByteArray = android.util.Base64.decode(text, android.util.Base64.DEFAULT)
    }
}
