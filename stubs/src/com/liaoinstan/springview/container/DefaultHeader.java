// Stand-in for SpringView's DefaultHeader (com.liaoinstan.springview.container), which no registry serves.
// A plain one-line indicator shown above the content while a refresh runs.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.liaoinstan.springview.utils.DensityUtil;

public class DefaultHeader extends TextView {
    public DefaultHeader(Context context) {
        super(context);
        setText("正在刷新...");
        setGravity(Gravity.CENTER);
        setMinHeight(DensityUtil.dp2px(48));
    }
}
