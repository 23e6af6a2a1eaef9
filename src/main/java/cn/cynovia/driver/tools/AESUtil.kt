/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding, using a 16-character key and a fixed
 * IV. It returns the ciphertext bytes as the string produced by CodeUtil.Base64.encode.
 */
package cn.cynovia.driver.tools

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESUtil {

    private val CIPHER_TYPE = "AES/CBC/PKCS5Padding"

    @Throws(Exception::class)
    fun encrypt(sSrc: String, sKey: String?): String {
        if (sKey == null) {
            throw Exception("Key为空null")
        }
        // 判断Key是否为16位
        if (sKey.length != 16) {
            throw Exception("Key长度不是16位")
        }

        // The check above counts characters, but toByteArray encodes as UTF-8, so only a
        // 16-character ASCII key yields the 16-byte AES-128 key.
        val raw = sKey.toByteArray()
        val skeySpec = SecretKeySpec(raw, "AES")
        val cipher = Cipher.getInstance(CIPHER_TYPE)
        val iv = IvParameterSpec(IV_SPEC.toByteArray())

        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)

        val sByte = sSrc.toByteArray()
        val encrypted = cipher.doFinal(sByte)

        Loger.d("加密 AES: $encrypted")

        return CodeUtil.Base64.encode(encrypted)
    }

    private val IV_SPEC = "0102030405060708"
}
