/*
 * Serializable holder for the latest app version that the update server reports. It carries a
 * version code, a version name, a download url, release notes and an update type, each read and
 * written through plain accessors.
 */
package com.lanlator.emission.business.common.bean;

import java.io.Serializable;

/**
 * Latest app version as the update server describes it.
 */
public class UpdateAppBean implements Serializable {

    private int versionCode;//版本号，大于本机时提示更新
    private String versionText;//版本名称
    private String url;//apk下载地址
    private String remark;//更新说明
    /**
     * Only the value 1 is described; the class itself attaches no meaning to other values.
     */
    private int updateType;//1：可稍后更新

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionText() {
        return versionText;
    }

    public void setVersionText(String versionText) {
        this.versionText = versionText;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }
}
