package com.melnonor.fangdong.util.chat.keyboard.interfaces;

import android.widget.EditText;

/**
 * Runs on every text change of the keyboard's input, with the arguments of
 * TextWatcher.onTextChanged, e.g. to turn emoticon text into images.
 */
public abstract class EmoticonFilter {

    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);
}
