/*
 * A bare Dialog subclass whose constructors pass the context, plus an optional theme resource, to
 * Dialog.
 */
package com.dranotro.zczx.mvp.view.dialog;

import android.app.Dialog;
import android.content.Context;

public class SelectTypeDialog extends Dialog {
    public SelectTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SelectTypeDialog(Context context) {
        super(context);
    }
}
