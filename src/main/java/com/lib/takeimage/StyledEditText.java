package com.lib.takeimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text editor's input field, declared in its layout.
 */
public class StyledEditText extends EditText {

	/**
	 * This two-argument constructor is the one layout inflation calls.
	 */
	public StyledEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
