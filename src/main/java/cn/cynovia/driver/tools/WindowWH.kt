/*
 * Declares an empty class with no members or behaviour.
 */
package cn.cynovia.driver.tools

class WindowWH
