/*
 * Pairs a driver's name with an identity number as two public strings with plain getters and
 * setters. Either field may be null.
 */
package cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.models;

public class PointDriver {

    public String diverName;
    public String identityNumber;

    public String getDiverName() {
        return diverName;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setDiverName(String diverName) {
        this.diverName = diverName;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }
}
