/*
 * Binds a list of AppraisalDetailItemMap items into appraisal rows, one item per row, and writes
 * what the user enters back into those same model objects. For each row, onBindViewHolder shows
 * the item's name and walks up to five levels of getPid_data to show ancestor titles. It chooses
 * either a switch or a typed score field, and either a free-text reason or a single-pick list of
 * remark options. The previous, save and next buttons copy the score and reason fields into the
 * model, check the score against the total score and the limit rules, and only then call the
 * optional OnItemClickListener with the position, the button's text and the model. The switch and
 * the option list call the listener without running those checks. VH attaches a TextWatcher that
 * tidies decimal input in the score field.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.models;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;

import java.util.ArrayList;
import java.util.List;

public class AppraisalDetailAdapter extends RecyclerView.Adapter<AppraisalDetailAdapter.VH> {
    private static String TAG = "AppraisalDetailAdapter";
    /**
     * Backing list read directly by getItemCount and onBindViewHolder, so it must be set before
     * the RecyclerView asks for items. Click handlers mutate these model objects in place, so
     * edits reach whoever owns the list.
     */
    private List<AppraisalDetailItemMap> mDatas;
    public List<AppraisalDetailItemMap> getmDatas() {
        return mDatas;
    }
    /**
     * Only swaps the reference and does not call notifyDataSetChanged, so rows that are already
     * bound keep their old content until the caller notifies the adapter.
     */
    public void setmDatas(List<AppraisalDetailItemMap> mDatas) {
        this.mDatas = mDatas;
    }


    /**
     * May stay null; every callback site checks for null before calling it.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;

    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_appraisal_detail, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {

        // Captured as final so the click handlers created further down in this bind act on this
        // row's model. The handlers are replaced on every bind, so a recycled holder never acts on
        // a previous item.
        final AppraisalDetailItemMap model = mDatas.get(position);


        holder.sex_title_tv.setText(model.getName());
        // Reset to 16 on every bind because the holder may be recycled. The ancestor branches
        // below shrink it to 14 when parent titles appear above it.
        holder.sex_title_tv.setTextSize(16);

        // The previous button is hidden on the first row and the next button on the last. A
        // one-item list hides both.
        if (position==0){
            holder.but_on_a.setVisibility(View.GONE);
        }else {
            holder.but_on_a.setVisibility(View.VISIBLE);
        }

        if (position==mDatas.size()-1){
            holder.but_next.setVisibility(View.GONE);
        }else {
            holder.but_next.setVisibility(View.VISIBLE);
        }


        // When getRightWrong is "1", the row is scored with the switch instead of the typed field,
        // and the switch state is restored from getIs_selete. Any other value shows the score
        // field.
        if (model.getRightWrong().equals("1")){
            holder.switch_ffo.setVisibility(View.VISIBLE);
            holder.score_ev.setVisibility(View.GONE);
            holder.switch_ffo.setChecked(model.getIs_selete());
        }else {
            holder.switch_ffo.setVisibility(View.GONE);
            holder.score_ev.setVisibility(View.VISIBLE);
        }


        // Walks the getPid_data chain outward. Each ancestor that is found fills the next title
        // view above, the outermost shown title gets 16, the one below it 15, and the rest 14. For
        // example, an item with a parent and a grandparent shows the grandparent in
        // fourth_title_tv at 16, the parent in fifth_title_tv at 15 and the item in sex_title_tv
        // at 14, with the first three title views gone.
        if (model.getPid_data() != null ) {
            AppraisalDetailItemMap model1 = model.getPid_data();

            holder.fifth_title_tv.setText(model1.getName());
            holder.fifth_title_tv.setVisibility(View.VISIBLE);


            holder.fifth_title_tv.setTextSize(16);
            holder.sex_title_tv.setTextSize(14);

            if (model1.getPid_data() != null){
                AppraisalDetailItemMap model2 = model1.getPid_data();
                holder.fourth_title_tv.setVisibility(View.VISIBLE);
                holder.fourth_title_tv.setText(model2.getName());

                holder.fourth_title_tv.setTextSize(16);
                holder.fifth_title_tv.setTextSize(15);
                holder.sex_title_tv.setTextSize(14);


                if (model2.getPid_data() != null){
                    AppraisalDetailItemMap model3 = model2.getPid_data();
                    holder.third_title_tv.setVisibility(View.VISIBLE);
                    holder.third_title_tv.setText(model3.getName());


                    holder.third_title_tv.setTextSize(16);
                    holder.fourth_title_tv.setTextSize(15);
                    holder.fifth_title_tv.setTextSize(14);
                    holder.sex_title_tv.setTextSize(14);
                    if (model3.getPid_data() != null){
                        AppraisalDetailItemMap model4 = model3.getPid_data();
                        holder.second_title_tv.setVisibility(View.VISIBLE);
                        holder.second_title_tv.setText(model4.getName());

                        holder.second_title_tv.setTextSize(16);
                        holder.third_title_tv.setTextSize(15);
                        holder.fourth_title_tv.setTextSize(14);
                        holder.fifth_title_tv.setTextSize(14);
                        holder.sex_title_tv.setTextSize(14);
                        // The fifth ancestor is the deepest one displayed. Any getPid_data beyond
                        // model5 is never read.
                        if (model4.getPid_data() != null){
                            AppraisalDetailItemMap model5 = model4.getPid_data();
                            holder.first_title_tv.setVisibility(View.VISIBLE);
                            holder.first_title_tv.setText(model5.getName());

                            holder.first_title_tv.setTextSize(16);
                            holder.second_title_tv.setTextSize(15);
                            holder.third_title_tv.setTextSize(14);
                            holder.fourth_title_tv.setTextSize(14);
                            holder.fifth_title_tv.setTextSize(14);
                            holder.sex_title_tv.setTextSize(14);

                        }else {
                            // Each else branch hides every title view above the deepest ancestor
                            // found, because a recycled holder may still show titles from a longer
                            // chain.
                            holder.first_title_tv.setVisibility(View.GONE);
                        }

                    }else {

                        holder.first_title_tv.setVisibility(View.GONE);

                        holder.second_title_tv.setVisibility(View.GONE);

                    }

                }else {

                    holder.first_title_tv.setVisibility(View.GONE);

                    holder.second_title_tv.setVisibility(View.GONE);

                    holder.third_title_tv.setVisibility(View.GONE);

                }


            }else {

                holder.first_title_tv.setVisibility(View.GONE);

                holder.second_title_tv.setVisibility(View.GONE);

                holder.third_title_tv.setVisibility(View.GONE);

                holder.fourth_title_tv.setVisibility(View.GONE);

            }


        } else {

            holder.first_title_tv.setVisibility(View.GONE);

            holder.second_title_tv.setVisibility(View.GONE);

            holder.third_title_tv.setVisibility(View.GONE);

            holder.fourth_title_tv.setVisibility(View.GONE);

            holder.fifth_title_tv.setVisibility(View.GONE);

        }
        // An empty or null description hides the view and also clears its text, so no stale text
        // remains if it is shown again.
        if (model.getDescription() != null && model.getDescription().length() > 0) {
            holder.topic_content_tv.setVisibility(View.VISIBLE);
            holder.topic_content_tv.setText(model.getDescription());
        } else {
            holder.topic_content_tv.setVisibility(View.GONE);
            holder.topic_content_tv.setText("");
        }

        // A missing total score is labelled as 0. The comparisons in the button handlers still
        // read getTotalScore itself.
        if (model.getTotalScore() != null && model.getTotalScore().length() > 0) {
            holder.all_score_tv.setText("总分：" + model.getTotalScore());
        } else {
            holder.all_score_tv.setText("总分：0");
        }

        // Score and reason are always set, even to "", so a recycled row never shows the previous
        // item's input. Setting score_ev also runs the TextWatcher in VH.
        if (model.getScore() != null && model.getScore().length() > 0) {
            holder.score_ev.setText(model.getScore());
        } else {
            holder.score_ev.setText("");
        }

        if (model.getReason() != null && model.getReason().length() > 0) {
            holder.reason_ev.setText(model.getReason());

        } else {
            holder.reason_ev.setText("");

        }

        //1：填写补充说明，否则为多选
        if (model.getRemarkType().equals("1")) {
            // RemarkType "1" uses the free-text reason field. Any other value hides it and may
            // show the option list instead.
            holder.reason_ev.setVisibility(View.VISIBLE);

            holder.multiple_choice_backView.setVisibility(View.GONE);

        } else {
            holder.reason_ev.setVisibility(View.GONE);

            // The option panel appears only when getHasRemark parses to 1 and the remark list is
            // non-empty. Otherwise it stays hidden.
            if (Integer.valueOf(model.getHasRemark()).intValue() == 1 && model.getRemark_list() != null && model.getRemark_list().size() > 0) {
                holder.multiple_choice_backView.setVisibility(View.VISIBLE);
                //多选适配器
                final AppraisalDetailMultipleChoiceAdapter adapter = new AppraisalDetailMultipleChoiceAdapter();
                // A fresh child adapter is built on every bind, bound to this model's remark list.
                adapter.setmDatas(model.getRemark_list());
                holder.multiple_choice_rv.setAdapter(adapter);

                // A tap leaves exactly one option selected: in a list of four, tapping index 2
                // gives false, false, true, false and stores the tag "2". The typed score is saved
                // too, so it survives the redraw and the callback.
                adapter.setOnItemClickListener(new AppraisalDetailMultipleChoiceAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int view_position) {
                        // The rebuilt list holds the same option objects in the same order; only
                        // their selection flags change.
                        List<AppraisalDetailMultipleChoiceModel> re_list = new ArrayList<>();
                        for (int i = 0; i < model.getRemark_list().size(); i++) {
                            AppraisalDetailMultipleChoiceModel aa = model.getRemark_list().get(i);
                            if (i == view_position) {
                                aa.setIs_selete(true);
                            } else {
                                aa.setIs_selete(false);
                            }
                            re_list.add(aa);
                        }
                        model.setRemark_list(re_list);
                        model.setScore(holder.score_ev.getText().toString());
                        model.setSelected_multiple_choice_tag(String.valueOf(view_position));


                        //刷新数据
                        adapter.setmDatas(model.getRemark_list());
                        // Setting the adapter again makes the option list redraw with the new
                        // selection flags.
                        holder.multiple_choice_rv.setAdapter(adapter);
                        if (listener != null) {
                            // Reports a fixed label as view_name together with the position
                            // captured at bind time. No score checks run on this path.
                            listener.onClick(position, "更新数据", model);
                        }
                    }
                });
            } else {
                holder.multiple_choice_backView.setVisibility(View.GONE);
            }
        }


        // Shared flow of all three buttons: sync the fields into the model, validate, and call the
        // listener only if no check returns early.
        holder.but_on_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks below read the model, not the views, so the typed text must be copied
                // in first.
                model.setScore(holder.score_ev.getText().toString());
                model.setReason(holder.reason_ev.getText().toString());

                // All checks are skipped when the score is empty, so an empty score goes straight
                // to the listener. For example, with total score "10", a score of "10.5" shows a
                // toast and returns without calling the listener.
                if (model.getScore() != null && model.getScore().length() > 0) {
                    //判断分数大小是否超出限制
                    if (Float.valueOf(model.getScore()) > Float.valueOf(model.getTotalScore())) {
                        Toast.makeText(DriverApp.instance, "有考评项得分大于最高分，请重新填写", Toast.LENGTH_SHORT).show();
                        return;
                    } else {

                        //判断只限
                        if (Integer.valueOf(model.getLimitType()).intValue() == 1) {
                            // With limitType 1, a remark is required whatever the score: reason
                            // text when remarkType is "1", or a chosen option tag when it is "0".
                            // This check does not depend on hasRemark.
                            if (model.getRemarkType().equals("1")) {
                                if (model.getReason() == null || model.getReason().length() == 0) {
                                    Toast.makeText(DriverApp.instance, "请填写补充说明", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            //多选
                            if (model.getRemarkType().equals("0")) {
                                //没有选择问题的标签
                                if (model.getSelected_multiple_choice_tag() == null || model.getSelected_multiple_choice_tag().length() == 0) {
                                    Toast.makeText(DriverApp.instance, "请选择补充说明", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                        // With hasRemark 1 and limitType 2, a remark is required only when the
                        // score is strictly below limitScore. For example, with limitScore "6", a
                        // score of "5" and an empty reason is rejected, while a score of "6"
                        // passes.
                        if (Integer.valueOf(model.getHasRemark()).intValue() == 1) {
                            if (Integer.valueOf(model.getLimitType()).intValue() == 2) {

                                if (Float.valueOf(model.getScore()) < Float.valueOf(model.getLimitScore())) {

                                    if (model.getRemarkType().equals("1")) {
                                        if (model.getReason() == null || model.getReason().length() == 0) {
                                            Toast.makeText(DriverApp.instance, "有考评项得分小于最低分，请填写补充说明", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    //多选
                                    if (model.getRemarkType().equals("0")) {
                                        //没有选择问题的标签
                                        if (model.getSelected_multiple_choice_tag() == null || model.getSelected_multiple_choice_tag().length() == 0) {
                                            Toast.makeText(DriverApp.instance, "有考评项得分小于最低分，请选择补充说明", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }

                                }
                            }


                        }

                    }
                }


                if (listener != null) {
                    // The listener gets only the position, the button's on-screen text and the
                    // model, so that text is what identifies which button fired.
                    listener.onClick(position, holder.but_on_a.getText().toString(), model);
                }

            }
        });


        // Runs the same sync and validation as the previous button, then reports but_save's text.
        holder.but_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                model.setScore(holder.score_ev.getText().toString());

                model.setReason(holder.reason_ev.getText().toString());

                //合法性判断

                if (model.getScore() != null && model.getScore().length() > 0) {
                    //判断分数大小是否超出限制
                    if (Float.valueOf(model.getScore()) > Float.valueOf(model.getTotalScore())) {
                        Toast.makeText(DriverApp.instance, "有考评项得分大于最高分，请重新填写", Toast.LENGTH_SHORT).show();
                        return;
                    } else {

                        //判断只限
                        if (Integer.valueOf(model.getLimitType()).intValue() == 1) {
                            if (model.getRemarkType().equals("1")) {
                                if (model.getReason() == null || model.getReason().length() == 0) {
                                    Toast.makeText(DriverApp.instance, "请填写补充说明", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            //多选
                            if (model.getRemarkType().equals("0")) {
                                //没有选择问题的标签
                                if (model.getSelected_multiple_choice_tag() == null || model.getSelected_multiple_choice_tag().length() == 0) {
                                    Toast.makeText(DriverApp.instance, "请选择补充说明", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                        if (Integer.valueOf(model.getHasRemark()).intValue() == 1) {
                            if (Integer.valueOf(model.getLimitType()).intValue() == 2) {

                                if (Float.valueOf(model.getScore()) < Float.valueOf(model.getLimitScore())) {

                                    if (model.getRemarkType().equals("1")) {
                                        if (model.getReason() == null || model.getReason().length() == 0) {
                                            Toast.makeText(DriverApp.instance, "有考评项得分小于最低分，请填写补充说明", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    //多选
                                    if (model.getRemarkType().equals("0")) {
                                        //没有选择问题的标签
                                        if (model.getSelected_multiple_choice_tag() == null || model.getSelected_multiple_choice_tag().length() == 0) {
                                            Toast.makeText(DriverApp.instance, "有考评项得分小于最低分，请选择补充说明", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }

                                }
                            }


                        }

                    }
                }


                if (listener != null) {
                    listener.onClick(position, holder.but_save.getText().toString(), model);
                }


            }
        });


        // Runs the same sync and validation again, then reports but_next's text.
        holder.but_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                model.setScore(holder.score_ev.getText().toString());


                model.setReason(holder.reason_ev.getText().toString());
                if (model.getScore() != null && model.getScore().length() > 0) {
                    //判断分数大小是否超出限制
                    if (Float.valueOf(model.getScore()) > Float.valueOf(model.getTotalScore())) {
                        Toast.makeText(DriverApp.instance, "有考评项得分大于最高分，请重新填写", Toast.LENGTH_SHORT).show();
                        return;
                    } else {

                        //判断只限
                        if (Integer.valueOf(model.getLimitType()).intValue() == 1) {
                            if (model.getRemarkType().equals("1")) {
                                if (model.getReason() == null || model.getReason().length() == 0) {
                                    Toast.makeText(DriverApp.instance, "请填写补充说明", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            //多选
                            if (model.getRemarkType().equals("0")) {
                                //没有选择问题的标签
                                if (model.getSelected_multiple_choice_tag() == null || model.getSelected_multiple_choice_tag().length() == 0) {
                                    Toast.makeText(DriverApp.instance, "请选择补充说明", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                        if (Integer.valueOf(model.getHasRemark()).intValue() == 1) {
                            if (Integer.valueOf(model.getLimitType()).intValue() == 2) {

                                if (Float.valueOf(model.getScore()) < Float.valueOf(model.getLimitScore())) {

                                    if (model.getRemarkType().equals("1")) {
                                        if (model.getReason() == null || model.getReason().length() == 0) {
                                            Toast.makeText(DriverApp.instance, "有考评项得分小于最低分，请填写补充说明", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    //多选
                                    if (model.getRemarkType().equals("0")) {
                                        //没有选择问题的标签
                                        if (model.getSelected_multiple_choice_tag() == null || model.getSelected_multiple_choice_tag().length() == 0) {
                                            Toast.makeText(DriverApp.instance, "有考评项得分小于最低分，请选择补充说明", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }

                                }
                            }


                        }

                    }
                }


                if (listener != null) {
                    listener.onClick(position, holder.but_next.getText().toString(), model);
                }


            }
        });


        //开关
        holder.switch_ffo.setOnClickListener(new View.OnClickListener() {
            // Checking the switch sets the score to the full total score; unchecking sets it to
            // "0". The flag and the score field are updated to match, and the listener is called
            // with no validation.
            @Override
            public void onClick(View v) {
                Log.e("状态", "状态" + holder.switch_ffo.isChecked());
                if (holder.switch_ffo.isChecked()) {
                    model.setScore(model.getTotalScore());
                    model.setIs_selete(true);
                } else {
                    model.setScore("0");
                    model.setIs_selete(false);
                }

                // Writing the score into the field also triggers the VH TextWatcher, which may
                // reformat it.
                holder.score_ev.setText(model.getScore());

                model.setReason(holder.reason_ev.getText().toString());
                if (listener != null) {
                    listener.onClick(position, holder.switch_ffo.getText().toString(), model);
                }


            }
        });
    }

    /**
     * Assumes mDatas is already set; an empty list simply shows no rows.
     */
    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * Looks up every row view once per holder so binds only set text, size and visibility.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public final TextView first_title_tv;
        public final TextView second_title_tv;
        public final TextView third_title_tv;
        public final TextView fourth_title_tv;
        public final TextView fifth_title_tv;
        public final TextView sex_title_tv;
        public final TextView topic_content_tv;
        public final TextView all_score_tv;
        public final EditText score_ev;
        public final EditText reason_ev;
        public final TextView but_on_a, but_save, but_next;
        public final Switch switch_ffo;


        public final LinearLayout multiple_choice_backView;
        public final RecyclerView multiple_choice_rv;


        public VH(View itemView) {
            super(itemView);
            first_title_tv = (TextView) itemView.findViewById(R.id.first_title_tv);
            second_title_tv = (TextView) itemView.findViewById(R.id.second_title_tv);
            third_title_tv = (TextView) itemView.findViewById(R.id.third_title_tv);
            fourth_title_tv = (TextView) itemView.findViewById(R.id.fourth_title_tv);
            fifth_title_tv = (TextView) itemView.findViewById(R.id.fifth_title_tv);
            sex_title_tv = (TextView) itemView.findViewById(R.id.sex_title_tv);
            topic_content_tv = (TextView) itemView.findViewById(R.id.topic_content_tv);
            all_score_tv = (TextView) itemView.findViewById(R.id.all_score_tv);
            score_ev = (EditText) itemView.findViewById(R.id.score_ev);
            reason_ev = (EditText) itemView.findViewById(R.id.reason_ev);

            but_on_a = (TextView) itemView.findViewById(R.id.but_on_a);
            but_save = (TextView) itemView.findViewById(R.id.but_save);
            but_next = (TextView) itemView.findViewById(R.id.but_next);

            //switch
            switch_ffo = (Switch) itemView.findViewById(R.id.switch_ffo);
            // The switch and the option panel start hidden, and onBindViewHolder decides their
            // visibility for each row.
            switch_ffo.setVisibility(View.GONE);


            //多选相关控件
            multiple_choice_backView = (LinearLayout) itemView.findViewById(R.id.multiple_choice_backView);
            multiple_choice_backView.setVisibility(View.GONE);

            multiple_choice_rv = (RecyclerView) itemView.findViewById(R.id.multiple_choice_rv);
            // Uses the application context, because the nested list is laid out vertically inside
            // each row.
            multiple_choice_rv.setLayoutManager(new LinearLayoutManager(DriverApp.instance));


            // Attached once when the holder is created, not on every bind, so it stays with this
            // EditText across every item the holder shows and formats user input and bound scores
            // alike.
            score_ev.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    //以“.”开头时变成“0.”
                    if (score_ev.getText().toString().trim() != null && !score_ev.getText().toString().trim().equals("") && score_ev.getText().toString().trim().substring(0, 1).equals(".")){
                        // A leading "." gets a "0" prefix, so ".5" becomes "0.5", and the cursor
                        // moves to the end. The setText call runs this watcher again with the new
                        // text.
                        score_ev.setText("0" + score_ev.getText().toString().trim());
                        score_ev.setSelection(score_ev.getText().toString().length());
                    }



                    // 小数点后只保留一位
                    if (s.toString().contains(".")) {
                        // Keeps one digit after the point. For "7.25" the length is 4 and "." is
                        // at index 1, so 4 - 1 - 1 = 2 > 1, and the text is cut to the first 3
                        // characters, "7.2".
                        if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 2);
                            score_ev.setText(s);
                            score_ev.setSelection(s.length());
                        }
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


        }
    }


    /**
     * Single callback for the buttons, the switch and option taps. view_name carries the clicked
     * control's text or a fixed label.
     */
    public interface OnItemClickListener {
        void onClick(int view_position, String view_name, AppraisalDetailItemMap model);

    }


}
