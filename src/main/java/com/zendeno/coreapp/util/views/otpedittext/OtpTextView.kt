package com.zendeno.coreapp.util.views.otpedittext

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The field a one-time code is typed into: digits only, six at most. */
class OtpTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(6))
    }

    /** The code typed so far. */
    val otp: String get() = text?.toString().orEmpty()

    fun setEditTextTextColor(color: Int) = setTextColor(color)
}
