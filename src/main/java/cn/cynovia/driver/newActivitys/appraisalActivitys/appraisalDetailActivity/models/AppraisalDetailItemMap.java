/*
 * Represents one node of an appraisal item tree, with the server's fields kept as strings plus
 * state the client adds. AppraisalDetailModel fills in the added parts. It sets level from the
 * count of ids in pids and gathers child_list for the screening tree. It links pid_data up the
 * ancestor chain of each leaf and turns the remark JSON into remark_list. The two adapters then
 * read name, description, level and is_selete to lay out each row, so those fields must be set
 * before a list is bound.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.models;

import java.util.List;

public class AppraisalDetailItemMap {
    /**
     * A non-null description marks a leaf: getCellModelsWithData keeps only such nodes, and the
     * screening adapter hides the row icon for them.
     */
    private String description;//叶子节点的描述，非叶子节点为null
    private String name;//试题名称
    private String updateDate;//更新时间
    private String updateBy;//更新人
    private String createBy;//创建人
    private String createDate;//创建时间
    private String dataStatus;
    /**
     * Parsed with Gson by getModelsWithData into remark_list; a null remark leaves remark_list
     * unset.
     */
    private String remark;//备注选项，JSON 字符串数组
    private String type;
    /**
     * Both tree builders call equals on it against other nodes' ids, so it must be non-null for
     * every node they reach.
     */
    private String pid;//父节点id
    private String sort;//排序
    private String id;//tree的主键id
    private String hasRemark;
    private String initScore;//初始分数
    private String limitScore;//扣分/加分限制
    private String limitType;//限制类型
    /**
     * Split on commas to get level: for example "r,a,b" gives three parts and so level 3. An empty
     * pids still yields one part and counts as a top node. A node is attached as a child only when
     * its part count is one more than its parent's.
     */
    private String pids;//以逗号分隔的祖先节点id，个数即层级
    private String remarkType;
    /**
     * When it equals "1", getModelsWithData sets score to "0", but only for an item whose remark
     * is non-null.
     */
    private String rightWrong;
    private String templateId;
    private String totalScore;//总分值
    /**
     * Set by getCellModelsWithData, which links up to seven ancestors above each leaf; stays null
     * where no node with the matching id is found.
     */
    private AppraisalDetailItemMap pid_data;//父节点数据
    /**
     * Filled by getScreeningCellModelsWithData with the direct children of nodes at levels 1 to 4;
     * level 5 nodes get no list from it.
     */
    private List<AppraisalDetailItemMap> child_list;
    /**
     * Zero until getScreeningCellModelsWithData sets it; the screening adapter picks colors,
     * margin, icon and text size from it.
     */
    private int level;
    private String reason;
    private String score;//自定义的 扣分 或 加分
    /**
     * Starts false; the screening adapter unboxes it directly, so setting it to null would throw
     * when the row is bound.
     */
    private Boolean is_selete = false;//考核项-选中状态
    /**
     * One option per string in remark, each starting unselected; built by getModelsWithData and
     * listed by the multiple choice adapter.
     */
    private List<AppraisalDetailMultipleChoiceModel> remark_list;
    private String selected_multiple_choice_tag;

    public List<AppraisalDetailMultipleChoiceModel> getRemark_list() {
        return remark_list;
    }

    public void setRemark_list(List<AppraisalDetailMultipleChoiceModel> remark_list) {
        this.remark_list = remark_list;
    }

    public String getSelected_multiple_choice_tag() {
        return selected_multiple_choice_tag;
    }

    public void setSelected_multiple_choice_tag(String selected_multiple_choice_tag) {
        this.selected_multiple_choice_tag = selected_multiple_choice_tag;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public Boolean getIs_selete() {
        return is_selete;
    }

    public void setIs_selete(Boolean is_selete) {
        this.is_selete = is_selete;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public AppraisalDetailItemMap getPid_data() {
        return pid_data;
    }

    public void setPid_data(AppraisalDetailItemMap pid_data) {
        this.pid_data = pid_data;
    }

    public List<AppraisalDetailItemMap> getChild_list() {
        return child_list;
    }

    public void setChild_list(List<AppraisalDetailItemMap> child_list) {
        this.child_list = child_list;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public String getPid() {
        return pid;
    }

    public String getSort() {
        return sort;
    }

    public String getHasRemark() {
        return hasRemark;
    }

    public String getInitScore() {
        return initScore;
    }

    public String getLimitScore() {
        return limitScore;
    }

    public String getLimitType() {
        return limitType;
    }

    public String getPids() {
        return pids;
    }

    public String getRemarkType() {
        return remarkType;
    }

    public String getRightWrong() {
        return rightWrong;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setHasRemark(String hasRemark) {
        this.hasRemark = hasRemark;
    }

    public void setInitScore(String initScore) {
        this.initScore = initScore;
    }

    public void setLimitScore(String limitScore) {
        this.limitScore = limitScore;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public void setPids(String pids) {
        this.pids = pids;
    }

    public void setRemarkType(String remarkType) {
        this.remarkType = remarkType;
    }

    public void setRightWrong(String rightWrong) {
        this.rightWrong = rightWrong;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
