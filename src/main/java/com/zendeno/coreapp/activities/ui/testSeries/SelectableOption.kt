package com.zendeno.coreapp.activities.ui.testSeries

/**
 * Option that also holds its selection and correctness state
 *
 */
class SelectableOption : Option {
    /**
     * The Option given to the constructor, which is also passed to the superclass.
     */
    var option: Option = Option()
        private set
    var isCorrect = false

    override var isSelected = false


    constructor(item: Option, isSelected: Boolean, isCorrect: Boolean) : super(item) {
        this.option = item
        this.isSelected = isSelected
        this.isCorrect = isCorrect
    }

    constructor()

}
