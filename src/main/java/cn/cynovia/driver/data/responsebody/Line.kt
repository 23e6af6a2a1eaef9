/*
 * Declares the class Line with no constructor parameters, properties or methods.
 */
package cn.cynovia.driver.data.responsebody

class Line
