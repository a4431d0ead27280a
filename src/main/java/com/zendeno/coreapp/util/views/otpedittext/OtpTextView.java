package com.zendeno.coreapp.util.views.otpedittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry field for a one-time code: one digit field that takes up to six digits, read back through
 * getOtp.
 */
public class OtpTextView extends LinearLayout {
  private static final int OTP_LENGTH = 6;

  private final AppCompatEditText editText;

  public OtpTextView(Context context) {
    this(context, null);
  }

  public OtpTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    editText = new AppCompatEditText(context);
    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(OTP_LENGTH)});
    editText.setGravity(Gravity.CENTER);
    editText.setLetterSpacing(0.5f);
    addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  /** The digits typed so far; empty when none. */
  public String getOtp() {
    return editText.getText() == null ? "" : editText.getText().toString();
  }

  public void setEditTextTextColor(int color) {
    editText.setTextColor(color);
  }
}
