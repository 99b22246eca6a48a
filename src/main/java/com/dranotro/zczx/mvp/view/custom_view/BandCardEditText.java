/*
 * Keeps the typed card number grouped in blocks of four digits separated by spaces, rebuilding the
 * whole text after each edit; input is limited to digits and the space character.
 */
package com.dranotro.zczx.mvp.view.custom_view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 银行卡号输入框：每4位数字之间显示一个空格（取值时由调用者去掉空格）
 */
public class BandCardEditText extends AppCompatEditText {

    public BandCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setKeyListener(android.text.method.DigitsKeyListener.getInstance("0123456789 "));
        addTextChangedListener(new TextWatcher() {
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Replacing the text below fires afterTextChanged again; the flag makes that
                // nested call return at once instead of reformatting endlessly.
                if (formatting) {
                    return;
                }
                // Strips every space and regroups from scratch, e.g. "12345678 9" becomes "1234
                // 5678 9".
                String digits = s.toString().replace(" ", "");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        sb.append(' ');
                    }
                    sb.append(digits.charAt(i));
                }
                // Writes only when the result differs, so already grouped text causes no second
                // edit.
                if (!sb.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), sb.toString());
                    formatting = false;
                }
            }
        });
    }
}
