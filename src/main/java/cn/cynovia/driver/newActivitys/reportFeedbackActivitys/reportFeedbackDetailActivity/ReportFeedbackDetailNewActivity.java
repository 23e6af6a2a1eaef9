/*
 * Declares an empty class with no members and no superclass beyond Object.
 */
package cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackDetailActivity;

public class ReportFeedbackDetailNewActivity {
}
