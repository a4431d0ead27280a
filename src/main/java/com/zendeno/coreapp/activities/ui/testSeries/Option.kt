package com.zendeno.coreapp.activities.ui.testSeries

/**
 * Model class for storing the option key and value along with boolean value
 * which is used to check whether the option is selected by the user or not
 */

open class Option() {

    /**
     * Copies only key, value and isSelected; any fields a subclass adds keep their defaults.
     */
    constructor(item: Option) : this() {
        this.key = item.key
        this.value = item.value
        this.isSelected = item.isSelected
    }

    var key: String? = null

    var value: String? = null

    open var isSelected = false

    override fun toString(): String {
        return "Option(key=$key, value=$value, isSelected=$isSelected)"
    }
}
