/*
 * Turns Android layout resource ids into data binding objects for the app's own layouts, and
 * answers the reverse and side lookups that the data binding library asks a mapper for.
 * getDataBinder converts a layout id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. It then routes by blocks of fifty to
 * one of two switch methods, which match the tag against the expected string before building the
 * binding class. getLayoutId goes the other way, from a tag string to a layout id;
 * convertBrIdToString turns a binding variable id into its name; and collectDependencies lists
 * three library mappers. All tables are static, filled once during class initialisation and only
 * read afterwards.
 */
package cn.cynovia.driver;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import cn.cynovia.driver.databinding.ActivityAppInfoBindingImpl;
import cn.cynovia.driver.databinding.ActivityAutoPlanExecutionBindingImpl;
import cn.cynovia.driver.databinding.ActivityElectronTrajectroyBindingImpl;
import cn.cynovia.driver.databinding.ActivityFeedbackListBindingImpl;
import cn.cynovia.driver.databinding.ActivityLoginBindingImpl;
import cn.cynovia.driver.databinding.ActivityMainBindingImpl;
import cn.cynovia.driver.databinding.ActivityManualPlanExecutionBindingImpl;
import cn.cynovia.driver.databinding.ActivityModifyPwdBindingImpl;
import cn.cynovia.driver.databinding.ActivityPlanDetailBindingImpl;
import cn.cynovia.driver.databinding.ActivityPlanSearchBindingImpl;
import cn.cynovia.driver.databinding.ActivityPlansHistoryBindingImpl;
import cn.cynovia.driver.databinding.ActivityPostFeedbackBindingImpl;
import cn.cynovia.driver.databinding.ActivityRouteDetailBindingImpl;
import cn.cynovia.driver.databinding.FragmentMineBindingImpl;
import cn.cynovia.driver.databinding.FragmentNewsBindingImpl;
import cn.cynovia.driver.databinding.FragmentNewsListBindingImpl;
import cn.cynovia.driver.databinding.FragmentPlansBindingImpl;
import cn.cynovia.driver.databinding.FramentHomePageBindingImpl;
import cn.cynovia.driver.databinding.ItemApprovalCarAccessListBindingImpl;
import cn.cynovia.driver.databinding.ItemCarAccessCarCertificateBindingImpl;
import cn.cynovia.driver.databinding.ItemCarAccessOutsideEquipmentBindingImpl;
import cn.cynovia.driver.databinding.ItemExcutionProgessTopPartBindingImpl;
import cn.cynovia.driver.databinding.ItemExcutionProgressListDriversBindingImpl;
import cn.cynovia.driver.databinding.ItemExcutionProgressListEndBindingImpl;
import cn.cynovia.driver.databinding.ItemExcutionProgressListProgressBindingImpl;
import cn.cynovia.driver.databinding.ItemExcutionProgressListStartBindingImpl;
import cn.cynovia.driver.databinding.ItemFeedbackListBindingImpl;
import cn.cynovia.driver.databinding.ItemListEmptyTransparentFooterBindingImpl;
import cn.cynovia.driver.databinding.ItemListEmptyWhiteFooterBindingImpl;
import cn.cynovia.driver.databinding.ItemNewsListBindingImpl;
import cn.cynovia.driver.databinding.ItemPlanClockInProgressListBindingImpl;
import cn.cynovia.driver.databinding.ItemPlanDetailListBottomPartBindingImpl;
import cn.cynovia.driver.databinding.ItemPlanDetailStationsListHeaderBindingImpl;
import cn.cynovia.driver.databinding.ItemPlanDetailStationsListLineBindingImpl;
import cn.cynovia.driver.databinding.ItemPlanHistoryListBindingImpl;
import cn.cynovia.driver.databinding.ItemPlanHistoryMiddlePartBlockContentBindingImpl;
import cn.cynovia.driver.databinding.ItemPlanHistoryMiddlePartBlockHeaderBindingImpl;
import cn.cynovia.driver.databinding.ItemPlanHistoryMiddlePartFooterBindingImpl;
import cn.cynovia.driver.databinding.ItemPlanHistoryTimePartBindingImpl;
import cn.cynovia.driver.databinding.ItemPlanListBindingImpl;
import cn.cynovia.driver.databinding.ItemPlanTopFleetPartBindingImpl;
import cn.cynovia.driver.databinding.ItemPlansListBindingImpl;
import cn.cynovia.driver.databinding.ItemPlansListBottomPartBindingImpl;
import cn.cynovia.driver.databinding.ItemPlansListMiddlePartStationsContentBindingImpl;
import cn.cynovia.driver.databinding.ItemPlansListMiddlePartStationsHeaderBindingImpl;
import cn.cynovia.driver.databinding.ItemPlansListTopPartBindingImpl;
import cn.cynovia.driver.databinding.ItemPlansListTopPartBindingV26Impl;
import cn.cynovia.driver.databinding.ItemReportFeedbackListNewBindingImpl;
import cn.cynovia.driver.databinding.ItemRouteDetailBottomPartBindingImpl;
import cn.cynovia.driver.databinding.ItemRouteImgBindingImpl;
import cn.cynovia.driver.databinding.ItemRouteListHeaderBindingImpl;
import cn.cynovia.driver.databinding.ItemRouteListRowBindingImpl;
import cn.cynovia.driver.databinding.ItemRouteTvBindingImpl;
import cn.cynovia.driver.databinding.ItemTemporaryRoadMapApprovalBindingImpl;
import cn.cynovia.driver.databinding.LayoutTopModuleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here is table-driven: a layout id, tag or variable id is recognised only if it
 * appears in the static tables below. An unrecognised one yields null or 0 rather than an
 * exception. A recognised layout whose view carries a missing or wrong tag fails loudly instead.
 * Adding a layout means keeping four places consistent: the internal number constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the matching switch method, and the tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run densely from 1 to 54, in the same order as the lookup table. They
   * start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0 must stay free
   * to mean "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYAPPINFO = 1;

  private static final int LAYOUT_ACTIVITYAUTOPLANEXECUTION = 2;

  private static final int LAYOUT_ACTIVITYELECTRONTRAJECTROY = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMANUALPLANEXECUTION = 7;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 8;

  private static final int LAYOUT_ACTIVITYPLANDETAIL = 9;

  private static final int LAYOUT_ACTIVITYPLANSEARCH = 10;

  private static final int LAYOUT_ACTIVITYPLANSHISTORY = 11;

  private static final int LAYOUT_ACTIVITYPOSTFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYROUTEDETAIL = 13;

  private static final int LAYOUT_FRAGMENTMINE = 14;

  private static final int LAYOUT_FRAGMENTNEWS = 15;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 16;

  private static final int LAYOUT_FRAGMENTPLANS = 17;

  private static final int LAYOUT_FRAMENTHOMEPAGE = 18;

  private static final int LAYOUT_ITEMAPPROVALCARACCESSLIST = 19;

  private static final int LAYOUT_ITEMCARACCESSCARCERTIFICATE = 20;

  private static final int LAYOUT_ITEMCARACCESSOUTSIDEEQUIPMENT = 21;

  private static final int LAYOUT_ITEMEXCUTIONPROGESSTOPPART = 22;

  private static final int LAYOUT_ITEMEXCUTIONPROGRESSLISTDRIVERS = 23;

  private static final int LAYOUT_ITEMEXCUTIONPROGRESSLISTEND = 24;

  private static final int LAYOUT_ITEMEXCUTIONPROGRESSLISTPROGRESS = 25;

  private static final int LAYOUT_ITEMEXCUTIONPROGRESSLISTSTART = 26;

  private static final int LAYOUT_ITEMFEEDBACKLIST = 27;

  private static final int LAYOUT_ITEMLISTEMPTYTRANSPARENTFOOTER = 28;

  private static final int LAYOUT_ITEMLISTEMPTYWHITEFOOTER = 29;

  private static final int LAYOUT_ITEMNEWSLIST = 30;

  private static final int LAYOUT_ITEMPLANCLOCKINPROGRESSLIST = 31;

  private static final int LAYOUT_ITEMPLANDETAILLISTBOTTOMPART = 32;

  private static final int LAYOUT_ITEMPLANDETAILSTATIONSLISTHEADER = 33;

  private static final int LAYOUT_ITEMPLANDETAILSTATIONSLISTLINE = 34;

  private static final int LAYOUT_ITEMPLANHISTORYLIST = 35;

  private static final int LAYOUT_ITEMPLANHISTORYMIDDLEPARTBLOCKCONTENT = 36;

  private static final int LAYOUT_ITEMPLANHISTORYMIDDLEPARTBLOCKHEADER = 37;

  private static final int LAYOUT_ITEMPLANHISTORYMIDDLEPARTFOOTER = 38;

  private static final int LAYOUT_ITEMPLANHISTORYTIMEPART = 39;

  private static final int LAYOUT_ITEMPLANLIST = 40;

  private static final int LAYOUT_ITEMPLANTOPFLEETPART = 41;

  private static final int LAYOUT_ITEMPLANSLIST = 42;

  private static final int LAYOUT_ITEMPLANSLISTBOTTOMPART = 43;

  private static final int LAYOUT_ITEMPLANSLISTMIDDLEPARTSTATIONSCONTENT = 44;

  private static final int LAYOUT_ITEMPLANSLISTMIDDLEPARTSTATIONSHEADER = 45;

  /**
   * One internal number serves both the default and the layout-v26 variant of this layout; the
   * tag, not the number, picks which binding class is built.
   */
  private static final int LAYOUT_ITEMPLANSLISTTOPPART = 46;

  private static final int LAYOUT_ITEMREPORTFEEDBACKLISTNEW = 47;

  private static final int LAYOUT_ITEMROUTEDETAILBOTTOMPART = 48;

  private static final int LAYOUT_ITEMROUTEIMG = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMROUTELISTHEADER = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMROUTELISTROW = 51;

  private static final int LAYOUT_ITEMROUTETV = 52;

  private static final int LAYOUT_ITEMTEMPORARYROADMAPAPPROVAL = 53;

  /**
   * Highest internal number. A new layout numbered 55 would still land in group 1, because (55 -
   * 1) / 50 = 1. It would still need its own case there, or getDataBinder returns null for it.
   */
  private static final int LAYOUT_LAYOUTTOPMODULE = 54;

  /**
   * Maps R.layout resource ids to the dense internal numbers above. It is sized at 54 to hold
   * exactly the 54 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Filled once when the class is initialised, and every key is a distinct R.layout id. A
    // repeated key would replace the earlier value in the SparseIntArray, leaving one internal
    // number unreachable from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_info, LAYOUT_ACTIVITYAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_plan_execution, LAYOUT_ACTIVITYAUTOPLANEXECUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electron_trajectroy, LAYOUT_ACTIVITYELECTRONTRAJECTROY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_plan_execution, LAYOUT_ACTIVITYMANUALPLANEXECUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_detail, LAYOUT_ACTIVITYPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_search, LAYOUT_ACTIVITYPLANSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plans_history, LAYOUT_ACTIVITYPLANSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_feedback, LAYOUT_ACTIVITYPOSTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_detail, LAYOUT_ACTIVITYROUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plans, LAYOUT_FRAGMENTPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frament_home_page, LAYOUT_FRAMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval_car_access_list, LAYOUT_ITEMAPPROVALCARACCESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_access_car_certificate, LAYOUT_ITEMCARACCESSCARCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_access_outside_equipment, LAYOUT_ITEMCARACCESSOUTSIDEEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_excution_progess_top_part, LAYOUT_ITEMEXCUTIONPROGESSTOPPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_excution_progress_list_drivers, LAYOUT_ITEMEXCUTIONPROGRESSLISTDRIVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_excution_progress_list_end, LAYOUT_ITEMEXCUTIONPROGRESSLISTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_excution_progress_list_progress, LAYOUT_ITEMEXCUTIONPROGRESSLISTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_excution_progress_list_start, LAYOUT_ITEMEXCUTIONPROGRESSLISTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_list, LAYOUT_ITEMFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_empty_transparent_footer, LAYOUT_ITEMLISTEMPTYTRANSPARENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_empty_white_footer, LAYOUT_ITEMLISTEMPTYWHITEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list, LAYOUT_ITEMNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_clock_in_progress_list, LAYOUT_ITEMPLANCLOCKINPROGRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_detail_list_bottom_part, LAYOUT_ITEMPLANDETAILLISTBOTTOMPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_detail_stations_list_header, LAYOUT_ITEMPLANDETAILSTATIONSLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_detail_stations_list_line, LAYOUT_ITEMPLANDETAILSTATIONSLISTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_history_list, LAYOUT_ITEMPLANHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_history_middle_part_block_content, LAYOUT_ITEMPLANHISTORYMIDDLEPARTBLOCKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_history_middle_part_block_header, LAYOUT_ITEMPLANHISTORYMIDDLEPARTBLOCKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_history_middle_part_footer, LAYOUT_ITEMPLANHISTORYMIDDLEPARTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_history_time_part, LAYOUT_ITEMPLANHISTORYTIMEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_list, LAYOUT_ITEMPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_top_fleet_part, LAYOUT_ITEMPLANTOPFLEETPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plans_list, LAYOUT_ITEMPLANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plans_list_bottom_part, LAYOUT_ITEMPLANSLISTBOTTOMPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plans_list_middle_part_stations_content, LAYOUT_ITEMPLANSLISTMIDDLEPARTSTATIONSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plans_list_middle_part_stations_header, LAYOUT_ITEMPLANSLISTMIDDLEPARTSTATIONSHEADER);
    // Only one entry is needed here even though two tag strings exist for this layout, because
    // both variants share the same R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plans_list_top_part, LAYOUT_ITEMPLANSLISTTOPPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_feedback_list_new, LAYOUT_ITEMREPORTFEEDBACKLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_detail_bottom_part, LAYOUT_ITEMROUTEDETAILBOTTOMPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_img, LAYOUT_ITEMROUTEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_list_header, LAYOUT_ITEMROUTELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_list_row, LAYOUT_ITEMROUTELISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_tv, LAYOUT_ITEMROUTETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_temporary_road_map_approval, LAYOUT_ITEMTEMPORARYROADMAPAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_module, LAYOUT_LAYOUTTOPMODULE);
  }

  /**
   * Handles internal numbers 1 to 50. Each case accepts only the exact tag string expected for its
   * layout and constructs the matching binding around the view with the given component. Any other
   * tag, including a non-String object for which String.equals returns false, makes the case throw
   * IllegalArgumentException naming the layout and the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the internal number from INTERNAL_LAYOUT_ID_LOOKUP, not on the R.layout id the
    // caller passed to getDataBinder.
    switch(internalId) {
      // Worked example: R.layout.activity_app_info maps to 1, and (1 - 1) / 50 = 0 routes here. A
      // root view tagged "layout/activity_app_info_0" then yields an ActivityAppInfoBindingImpl.
      case  LAYOUT_ACTIVITYAPPINFO: {
        // The string literal is the receiver of equals, so the comparison itself cannot fail on
        // the tag value. getDataBinder has already rejected a null tag before this point.
        if ("layout/activity_app_info_0".equals(tag)) {
          return new ActivityAppInfoBindingImpl(component, view);
        }
        // Throwing instead of returning null surfaces a mismatch between the layout id and the
        // view's tag at once, rather than making the layout look unknown.
        throw new IllegalArgumentException("The tag for activity_app_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOPLANEXECUTION: {
        if ("layout/activity_auto_plan_execution_0".equals(tag)) {
          return new ActivityAutoPlanExecutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_plan_execution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELECTRONTRAJECTROY: {
        if ("layout/activity_electron_trajectroy_0".equals(tag)) {
          return new ActivityElectronTrajectroyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_electron_trajectroy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKLIST: {
        if ("layout/activity_feedback_list_0".equals(tag)) {
          return new ActivityFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANUALPLANEXECUTION: {
        if ("layout/activity_manual_plan_execution_0".equals(tag)) {
          return new ActivityManualPlanExecutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manual_plan_execution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPWD: {
        if ("layout/activity_modify_pwd_0".equals(tag)) {
          return new ActivityModifyPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANDETAIL: {
        if ("layout/activity_plan_detail_0".equals(tag)) {
          return new ActivityPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANSEARCH: {
        if ("layout/activity_plan_search_0".equals(tag)) {
          return new ActivityPlanSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANSHISTORY: {
        if ("layout/activity_plans_history_0".equals(tag)) {
          return new ActivityPlansHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plans_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTFEEDBACK: {
        if ("layout/activity_post_feedback_0".equals(tag)) {
          return new ActivityPostFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTEDETAIL: {
        if ("layout/activity_route_detail_0".equals(tag)) {
          return new ActivityRouteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLIST: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new FragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANS: {
        if ("layout/fragment_plans_0".equals(tag)) {
          return new FragmentPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMENTHOMEPAGE: {
        if ("layout/frament_home_page_0".equals(tag)) {
          return new FramentHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPROVALCARACCESSLIST: {
        if ("layout/item_approval_car_access_list_0".equals(tag)) {
          return new ItemApprovalCarAccessListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_approval_car_access_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARACCESSCARCERTIFICATE: {
        if ("layout/item_car_access_car_certificate_0".equals(tag)) {
          return new ItemCarAccessCarCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_access_car_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARACCESSOUTSIDEEQUIPMENT: {
        if ("layout/item_car_access_outside_equipment_0".equals(tag)) {
          return new ItemCarAccessOutsideEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_access_outside_equipment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCUTIONPROGESSTOPPART: {
        if ("layout/item_excution_progess_top_part_0".equals(tag)) {
          return new ItemExcutionProgessTopPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_excution_progess_top_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCUTIONPROGRESSLISTDRIVERS: {
        if ("layout/item_excution_progress_list_drivers_0".equals(tag)) {
          return new ItemExcutionProgressListDriversBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_excution_progress_list_drivers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCUTIONPROGRESSLISTEND: {
        if ("layout/item_excution_progress_list_end_0".equals(tag)) {
          return new ItemExcutionProgressListEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_excution_progress_list_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCUTIONPROGRESSLISTPROGRESS: {
        if ("layout/item_excution_progress_list_progress_0".equals(tag)) {
          return new ItemExcutionProgressListProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_excution_progress_list_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCUTIONPROGRESSLISTSTART: {
        if ("layout/item_excution_progress_list_start_0".equals(tag)) {
          return new ItemExcutionProgressListStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_excution_progress_list_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKLIST: {
        if ("layout/item_feedback_list_0".equals(tag)) {
          return new ItemFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTEMPTYTRANSPARENTFOOTER: {
        if ("layout/item_list_empty_transparent_footer_0".equals(tag)) {
          return new ItemListEmptyTransparentFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_empty_transparent_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTEMPTYWHITEFOOTER: {
        if ("layout/item_list_empty_white_footer_0".equals(tag)) {
          return new ItemListEmptyWhiteFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_empty_white_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSLIST: {
        if ("layout/item_news_list_0".equals(tag)) {
          return new ItemNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANCLOCKINPROGRESSLIST: {
        if ("layout/item_plan_clock_in_progress_list_0".equals(tag)) {
          return new ItemPlanClockInProgressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_clock_in_progress_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANDETAILLISTBOTTOMPART: {
        if ("layout/item_plan_detail_list_bottom_part_0".equals(tag)) {
          return new ItemPlanDetailListBottomPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_detail_list_bottom_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANDETAILSTATIONSLISTHEADER: {
        if ("layout/item_plan_detail_stations_list_header_0".equals(tag)) {
          return new ItemPlanDetailStationsListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_detail_stations_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANDETAILSTATIONSLISTLINE: {
        if ("layout/item_plan_detail_stations_list_line_0".equals(tag)) {
          return new ItemPlanDetailStationsListLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_detail_stations_list_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANHISTORYLIST: {
        if ("layout/item_plan_history_list_0".equals(tag)) {
          return new ItemPlanHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANHISTORYMIDDLEPARTBLOCKCONTENT: {
        if ("layout/item_plan_history_middle_part_block_content_0".equals(tag)) {
          return new ItemPlanHistoryMiddlePartBlockContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_history_middle_part_block_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANHISTORYMIDDLEPARTBLOCKHEADER: {
        if ("layout/item_plan_history_middle_part_block_header_0".equals(tag)) {
          return new ItemPlanHistoryMiddlePartBlockHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_history_middle_part_block_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANHISTORYMIDDLEPARTFOOTER: {
        if ("layout/item_plan_history_middle_part_footer_0".equals(tag)) {
          return new ItemPlanHistoryMiddlePartFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_history_middle_part_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANHISTORYTIMEPART: {
        if ("layout/item_plan_history_time_part_0".equals(tag)) {
          return new ItemPlanHistoryTimePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_history_time_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANLIST: {
        if ("layout/item_plan_list_0".equals(tag)) {
          return new ItemPlanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANTOPFLEETPART: {
        if ("layout/item_plan_top_fleet_part_0".equals(tag)) {
          return new ItemPlanTopFleetPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_top_fleet_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANSLIST: {
        if ("layout/item_plans_list_0".equals(tag)) {
          return new ItemPlansListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plans_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANSLISTBOTTOMPART: {
        if ("layout/item_plans_list_bottom_part_0".equals(tag)) {
          return new ItemPlansListBottomPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plans_list_bottom_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANSLISTMIDDLEPARTSTATIONSCONTENT: {
        if ("layout/item_plans_list_middle_part_stations_content_0".equals(tag)) {
          return new ItemPlansListMiddlePartStationsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plans_list_middle_part_stations_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANSLISTMIDDLEPARTSTATIONSHEADER: {
        if ("layout/item_plans_list_middle_part_stations_header_0".equals(tag)) {
          return new ItemPlansListMiddlePartStationsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plans_list_middle_part_stations_header is invalid. Received: " + tag);
      }
      // This layout has two accepted tags, so this case tests both before throwing.
      case  LAYOUT_ITEMPLANSLISTTOPPART: {
        // The tag from the default layout folder selects the base binding class.
        if ("layout/item_plans_list_top_part_0".equals(tag)) {
          return new ItemPlansListTopPartBindingImpl(component, view);
        }
        // The tag from the layout-v26 resource folder, which Android selects on API level 26 and
        // above, selects the separate V26 binding class.
        if ("layout-v26/item_plans_list_top_part_0".equals(tag)) {
          return new ItemPlansListTopPartBindingV26Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plans_list_top_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTFEEDBACKLISTNEW: {
        if ("layout/item_report_feedback_list_new_0".equals(tag)) {
          return new ItemReportFeedbackListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_feedback_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTEDETAILBOTTOMPART: {
        if ("layout/item_route_detail_bottom_part_0".equals(tag)) {
          return new ItemRouteDetailBottomPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_detail_bottom_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTEIMG: {
        if ("layout/item_route_img_0".equals(tag)) {
          return new ItemRouteImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_img is invalid. Received: " + tag);
      }
      // Last case of this group, number 50; the next number, 51, belongs to
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMROUTELISTHEADER: {
        if ("layout/item_route_list_header_0".equals(tag)) {
          return new ItemRouteListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_list_header is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder only sends numbers for which
    // (n - 1) / 50 = 0, so with the current table this is never hit from there.
    return null;
  }

  /**
   * Handles internal numbers 51 to 54, with the same tag check and exception as
   * internalGetViewDataBinding0. Splitting the cases over two methods keeps each switch to at most
   * fifty cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked example: R.layout.item_route_list_row maps to 51, and (51 - 1) / 50 = 1 routes
      // here. The tag "layout/item_route_list_row_0" then yields an ItemRouteListRowBindingImpl.
      case  LAYOUT_ITEMROUTELISTROW: {
        if ("layout/item_route_list_row_0".equals(tag)) {
          return new ItemRouteListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTETV: {
        if ("layout/item_route_tv_0".equals(tag)) {
          return new ItemRouteTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPORARYROADMAPAPPROVAL: {
        if ("layout/item_temporary_road_map_approval_0".equals(tag)) {
          return new ItemTemporaryRoadMapApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temporary_road_map_approval is invalid. Received: " + tag);
      }
      // Highest internal number, 54; a layout numbered after it needs its case added in this
      // switch.
      case  LAYOUT_LAYOUTTOPMODULE: {
        if ("layout/layout_top_module_0".equals(tag)) {
          return new LayoutTopModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_module is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 54. For a layout added to the lookup table but not to
    // this switch, getDataBinder passes this null on to its caller.
    return null;
  }

  /**
   * Builds the binding for a single-root layout. It translates layoutId to an internal number,
   * requires the view to carry a tag, picks the group method by (number - 1) / 50, and lets that
   * method verify the tag and construct the binding. A layoutId that is not one of this mapper's
   * layouts returns null without reading the tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown layoutId, and the next check treats 0 as "not
    // handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. For a recognised layout, an untagged root is
      // treated as an error rather than as a missing binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts numbers 1 to 50 in bucket 0 and 51 to 100 in bucket 1. Subtracting 1
      // first keeps 50 in bucket 0, since 50 / 50 alone would be 1. A number above 100 would give
      // bucket 2, which has no case and falls through to return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // The tag already read is passed along, and the internal number, not layoutId, selects
          // the case inside.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // With the current table, only internal numbers 51 to 54 reach this call.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also returned for a bucket with no case; null here means this mapper produced no binding.
    return null;
  }

  /**
   * Variant for layouts whose content is several sibling root views. For a known layout it still
   * demands a tag on the first view and throws RuntimeException without one. No branch here
   * constructs a binding from an array, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot run
    // past the end.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 means the layout is not one of this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that does not throw, including a known layout whose first view is
    // tagged.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id it belongs to. Both
   * "layout/item_plans_list_top_part_0" and "layout-v26/item_plans_list_top_part_0" return the
   * same id.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the result for both a null tag and an unknown one, so callers test for 0 rather than
    // catching an exception.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers its class initialisation, so its
    // 55-entry map is built on the first call with a non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 so that unboxing the Integer never throws.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name using InnerBrLookup. Ids 0 to 4 are known; any other id
   * returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: localId 2 returns "item", while localId 7 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this one relies on: the data binding base adapters and the
   * two bindingcollectionadapter2 modules. A new list holding new mapper instances is built on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The bindingcollectionadapter2 core mapper and its recyclerview mapper are two separate
    // entries, each with its own package.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding variable names. As a nested static class, it is initialised on first
   * use by convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 4 with a capacity of 5, one slot per key.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", and ids 1 to 4 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "item");
      sKeys.put(3, "title");
      sKeys.put(4, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-layout-id map used by getLayoutId; it is initialised on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 55 keys: one tag for each of the 54 layouts, plus the extra layout-v26 tag for
     * item_plans_list_top_part.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key must equal, character for character, the tag string checked in the matching
      // switch case. Otherwise getLayoutId could return a layout id for which getDataBinder then
      // rejects the same view's tag.
      sKeys.put("layout/activity_app_info_0", R.layout.activity_app_info);
      sKeys.put("layout/activity_auto_plan_execution_0", R.layout.activity_auto_plan_execution);
      sKeys.put("layout/activity_electron_trajectroy_0", R.layout.activity_electron_trajectroy);
      sKeys.put("layout/activity_feedback_list_0", R.layout.activity_feedback_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manual_plan_execution_0", R.layout.activity_manual_plan_execution);
      sKeys.put("layout/activity_modify_pwd_0", R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_plan_detail_0", R.layout.activity_plan_detail);
      sKeys.put("layout/activity_plan_search_0", R.layout.activity_plan_search);
      sKeys.put("layout/activity_plans_history_0", R.layout.activity_plans_history);
      sKeys.put("layout/activity_post_feedback_0", R.layout.activity_post_feedback);
      sKeys.put("layout/activity_route_detail_0", R.layout.activity_route_detail);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
      sKeys.put("layout/fragment_plans_0", R.layout.fragment_plans);
      sKeys.put("layout/frament_home_page_0", R.layout.frament_home_page);
      sKeys.put("layout/item_approval_car_access_list_0", R.layout.item_approval_car_access_list);
      sKeys.put("layout/item_car_access_car_certificate_0", R.layout.item_car_access_car_certificate);
      sKeys.put("layout/item_car_access_outside_equipment_0", R.layout.item_car_access_outside_equipment);
      sKeys.put("layout/item_excution_progess_top_part_0", R.layout.item_excution_progess_top_part);
      sKeys.put("layout/item_excution_progress_list_drivers_0", R.layout.item_excution_progress_list_drivers);
      sKeys.put("layout/item_excution_progress_list_end_0", R.layout.item_excution_progress_list_end);
      sKeys.put("layout/item_excution_progress_list_progress_0", R.layout.item_excution_progress_list_progress);
      sKeys.put("layout/item_excution_progress_list_start_0", R.layout.item_excution_progress_list_start);
      sKeys.put("layout/item_feedback_list_0", R.layout.item_feedback_list);
      sKeys.put("layout/item_list_empty_transparent_footer_0", R.layout.item_list_empty_transparent_footer);
      sKeys.put("layout/item_list_empty_white_footer_0", R.layout.item_list_empty_white_footer);
      sKeys.put("layout/item_news_list_0", R.layout.item_news_list);
      sKeys.put("layout/item_plan_clock_in_progress_list_0", R.layout.item_plan_clock_in_progress_list);
      sKeys.put("layout/item_plan_detail_list_bottom_part_0", R.layout.item_plan_detail_list_bottom_part);
      sKeys.put("layout/item_plan_detail_stations_list_header_0", R.layout.item_plan_detail_stations_list_header);
      sKeys.put("layout/item_plan_detail_stations_list_line_0", R.layout.item_plan_detail_stations_list_line);
      sKeys.put("layout/item_plan_history_list_0", R.layout.item_plan_history_list);
      sKeys.put("layout/item_plan_history_middle_part_block_content_0", R.layout.item_plan_history_middle_part_block_content);
      sKeys.put("layout/item_plan_history_middle_part_block_header_0", R.layout.item_plan_history_middle_part_block_header);
      sKeys.put("layout/item_plan_history_middle_part_footer_0", R.layout.item_plan_history_middle_part_footer);
      sKeys.put("layout/item_plan_history_time_part_0", R.layout.item_plan_history_time_part);
      sKeys.put("layout/item_plan_list_0", R.layout.item_plan_list);
      sKeys.put("layout/item_plan_top_fleet_part_0", R.layout.item_plan_top_fleet_part);
      sKeys.put("layout/item_plans_list_0", R.layout.item_plans_list);
      sKeys.put("layout/item_plans_list_bottom_part_0", R.layout.item_plans_list_bottom_part);
      sKeys.put("layout/item_plans_list_middle_part_stations_content_0", R.layout.item_plans_list_middle_part_stations_content);
      sKeys.put("layout/item_plans_list_middle_part_stations_header_0", R.layout.item_plans_list_middle_part_stations_header);
      sKeys.put("layout/item_plans_list_top_part_0", R.layout.item_plans_list_top_part);
      // Two keys share one value: both tags resolve to the single R.layout id, and the tag then
      // chooses the binding class in internalGetViewDataBinding0.
      sKeys.put("layout-v26/item_plans_list_top_part_0", R.layout.item_plans_list_top_part);
      sKeys.put("layout/item_report_feedback_list_new_0", R.layout.item_report_feedback_list_new);
      sKeys.put("layout/item_route_detail_bottom_part_0", R.layout.item_route_detail_bottom_part);
      sKeys.put("layout/item_route_img_0", R.layout.item_route_img);
      sKeys.put("layout/item_route_list_header_0", R.layout.item_route_list_header);
      sKeys.put("layout/item_route_list_row_0", R.layout.item_route_list_row);
      sKeys.put("layout/item_route_tv_0", R.layout.item_route_tv);
      sKeys.put("layout/item_temporary_road_map_approval_0", R.layout.item_temporary_road_map_approval);
      sKeys.put("layout/layout_top_module_0", R.layout.layout_top_module);
    }
  }
}
