/*
 * Gson target for one notification entry, with most keys held in two spellings: upper-case
 * underscore names and camelCase names. No naming annotations are present, so Gson fills a field
 * only when a JSON key matches its name exactly; only the spelling the server sent is set, and its
 * twin stays null. The message description, in either spelling, is parsed into a
 * NotificationMessageInfo object.
 */
package cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models;

public class NotificationMap {

    /**
     * createDate has no upper-case twin.
     */
    private String createDate;

    private String MESSAGE_DATE;

    private String MESSAGE_EMERGENCY_ID;

    /**
     * NotificationCallBack admits an entry only when this lower-case key holds an object with
     * object content, so it is non-null on entries from that callback.
     */
    private NotificationMessageInfo messageDesc;

    private String MESSAGE_NAME;

    private String carrierCode;

    private String MESSAGE_TITLE;

    private String messageDate;

    private String messageEmergencyId;

    private String messageName;

    private String messageTitle;

    private String MESSAGE_TYPE;

    /**
     * Not checked by the callback's filter, so it may be null even on admitted entries.
     */
    private NotificationMessageInfo MESSAGE_DESC;

    /**
     * readStatus and READ_STATUS are separate fields, so code that reads the read state has to use
     * the spelling the server sends.
     */
    private String readStatus;

    /**
     * PLANT_NUMBER has no camelCase twin, so it is set only from this upper-case key.
     */
    private String PLANT_NUMBER;

    private String CARRIER_CODE;

    private String messageType;

    private String READ_STATUS;

    private String PLAN_SN;

    private String planSn;

    public NotificationMessageInfo getMessageDesc ()
    {
        return messageDesc;
    }

    public void setMessageDesc (NotificationMessageInfo messageDesc)
    {
        this.messageDesc = messageDesc;
    }

    public String getPlanSn() {
        return planSn;
    }

    public void setPlanSn(String planSn) {
        this.planSn = planSn;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public NotificationMessageInfo getMESSAGE_DESC ()
    {
        return MESSAGE_DESC;
    }

    public void setCARRIER_CODE (String CARRIER_CODE)
    {
        this.CARRIER_CODE = CARRIER_CODE;
    }

    public String getCARRIER_CODE ()
    {
        return CARRIER_CODE;
    }

    public void setCarrierCode (String carrierCode)
    {
        this.carrierCode = carrierCode;
    }

    public String getCarrierCode ()
    {
        return carrierCode;
    }

    public void setMESSAGE_DATE (String MESSAGE_DATE)
    {
        this.MESSAGE_DATE = MESSAGE_DATE;
    }

    public String getMESSAGE_DATE ()
    {
        return MESSAGE_DATE;
    }

    /**
     * Writes MESSAGE_DESC, not messageDesc, even though the parameter is named messageDesc.
     */
    public void setMESSAGE_DESC (NotificationMessageInfo messageDesc)
    {
        this.MESSAGE_DESC = messageDesc;
    }

    public String getMESSAGE_EMERGENCY_ID ()
    {
        return MESSAGE_EMERGENCY_ID;
    }

    public void setMESSAGE_EMERGENCY_ID (String MESSAGE_EMERGENCY_ID)
    {
        this.MESSAGE_EMERGENCY_ID = MESSAGE_EMERGENCY_ID;
    }

    public String getMESSAGE_NAME ()
    {
        return MESSAGE_NAME;
    }

    public void setMESSAGE_NAME (String MESSAGE_NAME)
    {
        this.MESSAGE_NAME = MESSAGE_NAME;
    }


    public String getMESSAGE_TITLE ()
    {
        return MESSAGE_TITLE;
    }

    public void setMESSAGE_TITLE (String MESSAGE_TITLE)
    {
        this.MESSAGE_TITLE = MESSAGE_TITLE;
    }


    public String getMESSAGE_TYPE ()
    {
        return MESSAGE_TYPE;
    }

    public void setMESSAGE_TYPE (String MESSAGE_TYPE)
    {
        this.MESSAGE_TYPE = MESSAGE_TYPE;
    }


    public String getMessageDate() {
        return messageDate;
    }

    public void setMessageDate(String messageDate) {
        this.messageDate = messageDate;
    }

    public String getMessageEmergencyId() {
        return messageEmergencyId;
    }

    public String getMessageName() {
        return messageName;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getPLAN_SN() {
        return PLAN_SN;
    }

    public String getPLANT_NUMBER() {
        return PLANT_NUMBER;
    }

    public String getREAD_STATUS() {
        return READ_STATUS;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setMessageEmergencyId(String messageEmergencyId) {
        this.messageEmergencyId = messageEmergencyId;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setPLAN_SN(String PLAN_SN) {
        this.PLAN_SN = PLAN_SN;
    }

    public void setPLANT_NUMBER(String PLANT_NUMBER) {
        this.PLANT_NUMBER = PLANT_NUMBER;
    }

    public void setREAD_STATUS(String READ_STATUS) {
        this.READ_STATUS = READ_STATUS;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }
}
