/*
 * Response object parsed by Gson whose "data" field holds a list of OptionBean items; it extends
 * BaseVo.
 */
package com.lanlator.emission.common.api.vo;

import java.util.List;

public class OptionInfoVo extends BaseVo {

    private List<OptionBean> data;

    public List<OptionBean> getData() {
        return data;
    }

    public void setData(List<OptionBean> data) {
        this.data = data;
    }

}
