/*
 * Holds the title and optional content of one row on the personal screen. It also builds the row
 * list, reading the stored User and the app's package info.
 */
package cn.cynovia.driver.newActivitys.personalFragment.models;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.models.User;
import cn.cynovia.driver.newTools.SharedPreferencesData;

import java.util.ArrayList;
import java.util.List;

public class PersonalCellModel {
    private String title, content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * A true passwordFlag yields two rows, the password row and the version row. A false flag
     * yields the history and feedback rows, plus the face-photo row only when userTypeName equals
     * one of two exact values. A new list is built on each call.
     */
    public static List<PersonalCellModel> getCellDatas(boolean passwordFlag) {
        User user = SharedPreferencesData.getInstance().readData();
        List<PersonalCellModel> models = new ArrayList<>();
        if(passwordFlag){
            PersonalCellModel model = new PersonalCellModel();
            model.setTitle("修改密码");
            models.add(model);
            PersonalCellModel model2 = new PersonalCellModel();
            model2.setTitle("版本");
            PackageManager pm = DriverApp.instance.getPackageManager();
            PackageInfo pi = null;
            try {
                // Flag 0 asks only for basic package info; just versionName is used, as row
                // content.
                pi = pm.getPackageInfo( DriverApp.instance.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // The content is "V" plus versionName, for example "V" plus "2.3" gives "V2.3".
            // Because content is set, the adapter shows this text instead of an arrow.
            model2.setContent("V" + pi.versionName);
            models.add(model2);
        }else {
            PersonalCellModel model = new PersonalCellModel();
            model.setTitle("历史记录");
            models.add(model);
            PersonalCellModel model2 = new PersonalCellModel();
            model2.setTitle("反馈上报");
            models.add(model2);
            // The user read at the top is only consulted in this branch.
            if (user.userTypeName.equals("司机") || user.userTypeName.equals("押运员")) {
                PersonalCellModel model1 = new PersonalCellModel();
                model1.setTitle("人脸识别照片采集");
                models.add(model1);
            }
        }
        return models;
    }
}
