/*
 * Builds the home page grid rows from the menu list stored with the logged-in user. getCellDatas
 * reads the User from SharedPreferencesData and parses its menus JSON text with Gson into plain
 * maps. Each map becomes a HomePageItemModel with the name as title, the icon as image URL, and a
 * tap flag that is always set to true. Items are packed into HomePageCellModel rows of at most
 * two, returned in menu order. When no row results, a short toast is shown and the empty list is
 * still returned.
 */
package cn.cynovia.driver.newActivitys.homepageActivity.models;

import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.models.User;
import cn.cynovia.driver.newTools.SharedPreferencesData;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomePageCellModel {

    /**
     * Items shown in one row: two for a full pair, or one when the row holds the last entry of an
     * odd-length menu list.
     */
    private List<HomePageItemModel> item_list;

    public List<HomePageItemModel> getItem_list() {
        return item_list;
    }

    public void setItem_list(List<HomePageItemModel> item_list) {
        this.item_list = item_list;
    }

    // Groups the menu entries in pairs, one pair per row; only the first ten entries are used.
    public static List<HomePageCellModel> getCellDatas(){
        // Rows collected for the result. It stays empty when there are no menus, which triggers
        // the toast at the end.
        List<HomePageCellModel> models = new ArrayList<>();
        User userDB = SharedPreferencesData.getInstance().readData();
        // Only the name and icon keys of each menu element are read here; url and data are not
        // used by this method.
        String menus_string = userDB.getMenus_string();

        Gson gson = new Gson();

        // Parsing into the raw List type makes Gson return each JSON object as a Map, hence the
        // casts below. A null menus string yields null and therefore no rows.
        List menus = gson.fromJson(menus_string, List.class);//[{name,url,icon,data},{name,url,icon,data}]
        HomePageCellModel cellModel = new HomePageCellModel();// 一行Cell对象
        // cellModel and model_items carry the open row across loop iterations. An even index
        // replaces them, and the following odd index appends to them and publishes the row.
        List<HomePageItemModel> model_items = new ArrayList<>();

        if (null != menus){
            for (int i = 0; i < menus.size(); i++) {
                Map map = (Map)menus.get(i);

                // Each branch pair below builds one row: the even index opens it and the odd index
                // closes it. Indices 10 and above match no branch, so 13 menus give five rows and
                // entries 10 to 12 are dropped.
                if (i == 0 || i == 1) {
                    if (i == 0) {
                        cellModel = new HomePageCellModel();// 一行Cell对象
                        model_items = new ArrayList<>();

                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        // Title and image are set only from non-null, non-empty values, and
                        // otherwise the item keeps its own defaults. The values are cast to
                        // String, so name and icon must be JSON strings.
                        if (null != map.get("name") && ((String) map.get("name")).length() > 0) {
                            homePageItemModel.setTitle((String) map.get("name"));
                        }
                        if (null != map.get("icon") && ((String) map.get("icon")).length() > 0) {
                            homePageItemModel.setImage_url((String) map.get("icon"));
                        }
                        homePageItemModel.setIs_can_tap(true);
                        model_items.add(homePageItemModel);

                        // A row opened on an even index is published here only when that entry is
                        // the last one. For 1 menu this adds a one-item row; for 2 menus the odd
                        // branch adds the row instead.
                        if (menus.size() == 1) {
                            cellModel.setItem_list(model_items);
                            models.add(cellModel);
                        }
                    } else {
                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        if (null != map.get("name") && ((String) map.get("name")).length() > 0) {
                            homePageItemModel.setTitle((String) map.get("name"));
                        }
                        if (null != map.get("icon") && ((String) map.get("icon")).length() > 0) {
                            homePageItemModel.setImage_url((String) map.get("icon"));
                        }
                        homePageItemModel.setIs_can_tap(true);
                        model_items.add(homePageItemModel);

                        // Closes the pair; the row object is added exactly once. With 4 menus,
                        // index 1 adds row [0,1] and index 3 adds row [2,3].
                        cellModel.setItem_list(model_items);
                        models.add(cellModel);
                    }
                }else if (i == 2 || i == 3){
                    if (i == 2) {
                        cellModel = new HomePageCellModel();// 一行Cell对象
                        model_items = new ArrayList<>();

                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        homePageItemModel.setIs_can_tap(true);
                        if (null != map.get("name") && ((String) map.get("name")).length() > 0) {
                            homePageItemModel.setTitle((String) map.get("name"));
                        }
                        if (null != map.get("icon") && ((String) map.get("icon")).length() > 0) {
                            homePageItemModel.setImage_url((String) map.get("icon"));
                        }
                        model_items.add(homePageItemModel);

                        // Same last-entry rule for the second row: with 3 menus the result is
                        // [0,1] followed by [2].
                        if (menus.size() == 3) {
                            cellModel.setItem_list(model_items);
                            models.add(cellModel);
                        }
                    } else {
                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        if (null != map.get("name") && ((String) map.get("name")).length() > 0) {
                            homePageItemModel.setTitle((String) map.get("name"));
                        }
                        if (null != map.get("icon") && ((String) map.get("icon")).length() > 0) {
                            homePageItemModel.setImage_url((String) map.get("icon"));
                        }
                        homePageItemModel.setIs_can_tap(true);
                        model_items.add(homePageItemModel);
                        cellModel.setItem_list(model_items);
                        models.add(cellModel);
                    }
                }else if (i == 4 || i == 5){
                    if (i == 4) {
                        cellModel = new HomePageCellModel();// 一行Cell对象
                        model_items = new ArrayList<>();

                        HomePageItemModel homePageItemModel_4 = new HomePageItemModel();
                        if (null != map.get("name") && ((String) map.get("name")).length() > 0) {
                            homePageItemModel_4.setTitle((String) map.get("name"));
                        }
                        if (null != map.get("icon") && ((String) map.get("icon")).length() > 0) {
                            homePageItemModel_4.setImage_url((String) map.get("icon"));
                        }
                        homePageItemModel_4.setIs_can_tap(true);
                        model_items.add(homePageItemModel_4);

                        // With 5 menus this yields rows [0,1], [2,3] and [4].
                        if (menus.size() == 5) {
                            cellModel.setItem_list(model_items);
                            models.add(cellModel);
                        }
                    } else {
                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        if (null != map.get("name") && ((String) map.get("name")).length() > 0) {
                            homePageItemModel.setTitle((String) map.get("name"));
                        }
                        if (null != map.get("icon") && ((String) map.get("icon")).length() > 0) {
                            homePageItemModel.setImage_url((String) map.get("icon"));
                        }
                        homePageItemModel.setIs_can_tap(true);
                        model_items.add(homePageItemModel);
                        cellModel.setItem_list(model_items);
                        models.add(cellModel);
                    }
                }else if (i == 6 || i == 7){
                    if (i == 6) {
                        cellModel = new HomePageCellModel();// 一行Cell对象
                        model_items = new ArrayList<>();

                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        if (null != map.get("name") && ((String) map.get("name")).length() > 0) {
                            homePageItemModel.setTitle((String) map.get("name"));
                        }
                        if (null != map.get("icon") && ((String) map.get("icon")).length() > 0) {
                            homePageItemModel.setImage_url((String) map.get("icon"));
                        }
                        homePageItemModel.setIs_can_tap(true);
                        model_items.add(homePageItemModel);

                        if (menus.size() == 7) {
                            cellModel.setItem_list(model_items);
                            models.add(cellModel);
                        }
                    }else{
                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        if (null != map.get("name") && ((String) map.get("name")).length() > 0) {
                            homePageItemModel.setTitle((String) map.get("name"));
                        }
                        if (null != map.get("icon") && ((String) map.get("icon")).length() > 0) {
                            homePageItemModel.setImage_url((String) map.get("icon"));
                        }
                        homePageItemModel.setIs_can_tap(true);
                        model_items.add(homePageItemModel);
                        cellModel.setItem_list(model_items);
                        models.add(cellModel);
                    }
                }else if (i == 8 || i == 9){
                    if (i == 8) {
                        cellModel = new HomePageCellModel();// 一行Cell对象
                        model_items = new ArrayList<>();

                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        if (null != map.get("name") && ((String) map.get("name")).length() > 0) {
                            homePageItemModel.setTitle((String) map.get("name"));
                        }
                        if (null != map.get("icon") && ((String) map.get("icon")).length() > 0) {
                            homePageItemModel.setImage_url((String) map.get("icon"));
                        }
                        homePageItemModel.setIs_can_tap(true);
                        model_items.add(homePageItemModel);

                        // Covers the last possible odd-length case. With 10 or more menus every
                        // row is a full pair.
                        if (menus.size() == 9) {
                            cellModel.setItem_list(model_items);
                            models.add(cellModel);
                        }
                    }else{
                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        if (null != map.get("name") && ((String) map.get("name")).length() > 0) {
                            homePageItemModel.setTitle((String) map.get("name"));
                        }
                        if (null != map.get("icon") && ((String) map.get("icon")).length() > 0) {
                            homePageItemModel.setImage_url((String) map.get("icon"));
                        }
                        homePageItemModel.setIs_can_tap(true);
                        model_items.add(homePageItemModel);
                        cellModel.setItem_list(model_items);
                        models.add(cellModel);
                    }
                }
            }
        }

        // An empty result means the menu list was null or empty. The toast uses the application
        // instance as context and, like any Toast, needs a thread with a Looper, normally the main
        // thread.
        if (models.size() == 0){
            Toast.makeText(DriverApp.instance,"您没有任何权限",Toast.LENGTH_SHORT).show();
        }

        // The rows are rebuilt from stored data on every call, so callers get a fresh list each
        // time.
        return models;
    }
}
