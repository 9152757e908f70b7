package com.zallero.findmee.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The chat's input; emoticons are typed into it as characters.
 */
public class EmoticonsEditText extends AppCompatEditText {

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
