// Stand-in for SpringView's DefaultFooter (com.liaoinstan.springview.container), which no registry serves.
// A plain one-line indicator shown below the content while more items load.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.liaoinstan.springview.utils.DensityUtil;

public class DefaultFooter extends TextView {
    public DefaultFooter(Context context) {
        super(context);
        setText("正在加载...");
        setGravity(Gravity.CENTER);
        setMinHeight(DensityUtil.dp2px(48));
    }
}
