/*
 * Prepares appraisal item lists for display with three static passes that change the given nodes
 * in place and return raw Lists of them. getModelsWithData keeps every node but expands each
 * remark JSON array into selectable options and zeroes the score of items marked right.
 * getCellModelsWithData keeps only leaves and links each one to its chain of parents through
 * pid_data. getScreeningCellModelsWithData keeps only top-level nodes and hangs the rest under
 * them through child_list, deriving each level from pids. Parents and children are found by
 * scanning the whole list, so every lookup costs a full pass.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.models;

import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AppraisalDetailModel {

    /**
     * Returns a new list with every input node in the original order; nodes with a null remark
     * pass through unchanged.
     */
    public static  List getModelsWithData(List<AppraisalDetailItemMap> screening_list_datas){

        Log.e("screening_list___datas:",screening_list_datas.toString());
        List<AppraisalDetailItemMap> cell_list = new ArrayList<>();

        for (int i=0 ;i<screening_list_datas.size();i++){
            AppraisalDetailItemMap data = screening_list_datas.get(i);
            if (data.getRemark() != null){

                // Gson reads the JSON array into a List whose entries are taken as Strings, so
                // each element must be a JSON string; for example ["x","y"] gives two options.
                List<String> multiple_choice_str = new Gson().fromJson(data.getRemark(),List.class);

                List<AppraisalDetailMultipleChoiceModel> remark_list = new ArrayList<>();
                // Each option starts unselected, and remark_list is replaced, so an earlier
                // selection on this node is lost whenever this runs again.
                for (int j=0 ;j<multiple_choice_str.size();j++){
                    AppraisalDetailMultipleChoiceModel model = new AppraisalDetailMultipleChoiceModel();
                    String str= multiple_choice_str.get(j);
                    model.setRemark(str);
                    model.setIs_selete(false);
                    remark_list.add(model);
                }
                data.setRemark_list(remark_list);

                //正确为1不扣分，默认扣分
                if (data.getRightWrong() != null && data.getRightWrong().equals("1") ){
                    data.setScore("0");
                }
                cell_list.add(data);
            }else {
                cell_list.add(data);
            }

        }
        return cell_list;
    }


    /**
     * Returns only the leaf nodes, those with a non-null description, in input order, after
     * linking each one's ancestors through pid_data. With unique ids each leaf costs about seven
     * passes over the list, one per ancestor level.
     */
    public static  List getCellModelsWithData(List<AppraisalDetailItemMap> screening_list_datas){

        List<AppraisalDetailItemMap> cell_list = new ArrayList<>();
        for (AppraisalDetailItemMap model : screening_list_datas){

            if (model.getDescription() != null){
                //关联 PID_DATA

                for (int j=0 ;j<screening_list_datas.size();j++){
                    AppraisalDetailItemMap level_four = screening_list_datas.get(j);
                    // The chain is followed upward from the leaf. Each pid_data link is set only
                    // after its inner search finishes, so one leaf also writes pid_data on all its
                    // ancestors, and a later leaf sharing them sets those links again.
                    if (model.getPid().equals(level_four.getId())){

                        for (int k=0 ;k<screening_list_datas.size();k++){
                            AppraisalDetailItemMap level_three = screening_list_datas.get(k);
                            if (level_four.getPid().equals(level_three.getId())){

                                for (int p=0 ;p<screening_list_datas.size();p++){
                                    AppraisalDetailItemMap level_two = screening_list_datas.get(p);
                                    if (level_three.getPid().equals(level_two.getId())){

                                        for (int o=0 ;o<screening_list_datas.size();o++){
                                            AppraisalDetailItemMap level_one = screening_list_datas.get(o);
                                            if (level_two.getPid().equals(level_one.getId())){


                                                for (int l=0 ;l<screening_list_datas.size();l++){
                                                    AppraisalDetailItemMap level_zero = screening_list_datas.get(l);
                                                    if (level_one.getPid().equals(level_zero.getId())){


                                                        for (int m=0 ;m<screening_list_datas.size();m++){
                                                            AppraisalDetailItemMap level_bottom = screening_list_datas.get(m);
                                                            if (level_zero.getPid().equals(level_bottom.getId())){

                                                                for (int n=0 ;n<screening_list_datas.size();n++){
                                                                    AppraisalDetailItemMap level_root = screening_list_datas.get(n);
                                                                    if (level_bottom.getPid().equals(level_root.getId())){
                                                                        // The search stops here; the topmost node reached
                                                                        // keeps whatever pid_data it already had.
                                                                        level_bottom.setPid_data(level_root);
                                                                    }
                                                                }

                                                                level_zero.setPid_data(level_bottom);
                                                            }

                                                        }
                                                        level_one.setPid_data(level_zero);

                                                    }

                                                }
                                                level_two.setPid_data(level_one);
                                            }

                                        }

                                        level_three.setPid_data(level_two);
                                    }

                                }

                                level_four.setPid_data(level_three);
                            }

                        }

                        // If several nodes share the parent's id, each match overwrites the link,
                        // so the last one in the list wins.
                        model.setPid_data(level_four);
                    }

                }
                cell_list.add(model);
            }

        }


        return cell_list ;
    }

    /**
     * Returns only nodes whose pids has one part, each with child_list built down to level 5. A
     * deeper node is reachable only through its ancestors, and one whose parent is missing or
     * whose part count skips a level appears nowhere.
     */
    public static  List getScreeningCellModelsWithData(List<AppraisalDetailItemMap> screening_list_datas){

        Log.e("screening_list:",screening_list_datas.toString() );
        List<AppraisalDetailItemMap> screening_list = new ArrayList<>();

        for (int i=0 ;i<screening_list_datas.size();i++){
            AppraisalDetailItemMap level_top =  screening_list_datas.get(i);
            String str= level_top.getPids();
            Log.e("screening_list___str:",str );
            // split treats the comma literally and drops trailing empty strings. For example, pids
            // "r" gives one part and level 1, while "r,a" gives two parts and level 2. A null pids
            // would throw here, so every node needs one.
            String[] strings = str.split("\\,");
            Log.e("screening_list___all:",strings.length+"" );

            if (strings.length == 1){
                level_top.setLevel(strings.length);
                List<AppraisalDetailItemMap> child_Data_one = new ArrayList<>();

                for (int j=0 ;j<screening_list_datas.size();j++){
                    AppraisalDetailItemMap level_one = screening_list_datas.get(j);
                    String[] str_one= level_one.getPids().split("\\,");

                    // Both tests must hold: for example a node with pids "r,a" whose pid equals
                    // this node's id becomes a level 2 child.
                    if (str_one.length == 2 && level_one.getPid().equals(level_top.getId())){
                        level_one.setLevel(str_one.length);
                        List<AppraisalDetailItemMap> child_Data_two = new ArrayList<>();

                        for (int k=0 ;k<screening_list_datas.size();k++){
                            AppraisalDetailItemMap level_two = screening_list_datas.get(k);
                            String[] str_two= level_two.getPids().split("\\,");

                            if (str_two.length == 3 && level_two.getPid().equals(level_one.getId())){
                                level_two.setLevel(str_two.length);
                                List<AppraisalDetailItemMap> child_Data_three = new ArrayList<>();

                                for (int p=0 ;p<screening_list_datas.size();p++){
                                    AppraisalDetailItemMap level_three = screening_list_datas.get(p);
                                    String[] str_three= level_three.getPids().split("\\,");

                                    if (str_three.length == 4 && level_three.getPid().equals(level_two.getId())){
                                        level_three.setLevel(str_three.length);
                                        List<AppraisalDetailItemMap> child_Data_four = new ArrayList<>();

                                        for (int l=0 ;l<screening_list_datas.size();l++){
                                            AppraisalDetailItemMap level_four = screening_list_datas.get(l);
                                            String[] str_four= level_four.getPids().split("\\,");

                                            // Level 5 is the deepest level built: those nodes get
                                            // a level but no child_list, and nothing below them is
                                            // attached.
                                            if (str_four.length == 5 && level_four.getPid().equals(level_three.getId())){
                                                level_four.setLevel(str_four.length);
                                                child_Data_four.add(level_four);
                                            }
                                        }
                                        // Each parent gets a fresh list even when it has no
                                        // children, so child_list is empty rather than null for
                                        // every level 1 to 4 node reached here.
                                        level_three.setChild_list(child_Data_four);
                                        child_Data_three.add(level_three);

                                    }
                                }
                                level_two.setChild_list(child_Data_three);
                                child_Data_two.add(level_two);

                            }
                        }
                        level_one.setChild_list(child_Data_two);
                        child_Data_one.add(level_one);
                    }
                }
                level_top.setChild_list(child_Data_one);
                screening_list.add(level_top);
            }
        }

        Log.e("screening_list___list:",screening_list.toString() );
        return screening_list ;
    }

}
