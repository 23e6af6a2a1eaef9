/*
 * A dialog that is centred horizontally and sized to the screen width less 40 dp, with height set
 * to fit its content, and that closes when its return button is tapped. The layout is inflated and
 * the window sized in initView, which runs from onCreate. The view therefore exists only once the
 * dialog has been created, normally on its first show().
 */
package cn.cynovia.driver.newActivitys.planActivitys.planListActivity.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import cn.cynovia.driver.R;

import com.baidu.idl.face.platform.utils.DensityUtils;

public class ConfirmRoadMapDialog extends Dialog implements android.view.View.OnClickListener {
    /**
     * Kept so initView can inflate the layout with the context passed to the constructor.
     */
    private Context mContext;

    public ConfirmRoadMapDialog(Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_road_map_view, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The display width is turned into dp, 40 is taken off, and the result is turned back into
        // pixels, so the dialog is 40 dp narrower than the screen.
        int WIDTH = DensityUtils.getDisplayWidth(getContext());
        int width = DensityUtils.px2dip(getContext(), WIDTH);
        lp.width = (DensityUtils.dip2px(getContext(), width - 40));
        // Only the width is fixed; the height follows the inflated layout.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        Button btn_dialog_return = (Button) view.findViewById(R.id.btn_dialog_return);
        btn_dialog_return.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Only the return button has this listener, so any other id is ignored and the dialog
        // stays open.
        if (i == R.id.btn_dialog_return) {
            dismiss();
        }
    }
}
