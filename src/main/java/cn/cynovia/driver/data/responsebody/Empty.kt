package cn.cynovia.driver.data.responsebody

/**
 *  传入空字段的实体类 @Field（key,value）空value传递空
 */
class Empty {
}
