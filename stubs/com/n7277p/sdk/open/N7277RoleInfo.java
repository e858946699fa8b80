// Stands in for the 7277 SDK, which no registry serves: a small working replacement that does its
// routing for real; 7277's account and order servers behind it are not rebuilt (no network).
package com.n7277p.sdk.open;

/** The game's role; the data type says why it is reported: "1" created, "2" entered game, "3" updated. */
public class N7277RoleInfo
{
    private String dataType;
    private String serverID;
    private String serverName;
    private String roleID;
    private String roleName;
    private String roleLevel;
    private String createTime;
    private String updateTime;
    private String vipLv;
    private String gender;
    private String balance;
    private String occupationId;
    private String occupationName;
    private String power;
    private String partyId;
    private String partyName;
    private String partyMasterId;
    private String partyMasterName;
    private String extension;

    public void setDataType(String dataType) { this.dataType = dataType; }
    public void setServerID(String serverID) { this.serverID = serverID; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setRoleID(String roleID) { this.roleID = roleID; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
    public void setVipLv(String vipLv) { this.vipLv = vipLv; }
    public void setGender(String gender) { this.gender = gender; }
    public void setBalance(String balance) { this.balance = balance; }
    public void setOccupationId(String occupationId) { this.occupationId = occupationId; }
    public void setOccupationName(String occupationName) { this.occupationName = occupationName; }
    public void setPower(String power) { this.power = power; }
    public void setPartyId(String partyId) { this.partyId = partyId; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public void setPartyMasterId(String partyMasterId) { this.partyMasterId = partyMasterId; }
    public void setPartyMasterName(String partyMasterName) { this.partyMasterName = partyMasterName; }
    public void setExtension(String extension) { this.extension = extension; }

    public String getDataType() { return dataType; }
    public String getServerID() { return serverID; }
    public String getServerName() { return serverName; }
    public String getRoleID() { return roleID; }
    public String getRoleName() { return roleName; }
    public String getRoleLevel() { return roleLevel; }
    public String getCreateTime() { return createTime; }
    public String getVipLv() { return vipLv; }
    public String getGender() { return gender; }
    public String getBalance() { return balance; }
    public String getOccupationId() { return occupationId; }
    public String getOccupationName() { return occupationName; }
    public String getPower() { return power; }
    public String getPartyId() { return partyId; }
    public String getPartyName() { return partyName; }
    public String getPartyMasterId() { return partyMasterId; }
    public String getPartyMasterName() { return partyMasterName; }

    @Override
    public String toString()
    {
        return "N7277RoleInfo{dataType=" + dataType + ", serverID=" + serverID + ", serverName=" + serverName
            + ", roleID=" + roleID + ", roleName=" + roleName + ", roleLevel=" + roleLevel
            + ", createTime=" + createTime + ", updateTime=" + updateTime + ", vipLv=" + vipLv
            + ", gender=" + gender + ", balance=" + balance + ", occupationId=" + occupationId
            + ", occupationName=" + occupationName + ", power=" + power + ", partyId=" + partyId
            + ", partyName=" + partyName + ", partyMasterId=" + partyMasterId
            + ", partyMasterName=" + partyMasterName + ", extension=" + extension + "}";
    }
}
