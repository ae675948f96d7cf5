package com.lanlator.emission.business.trade.message.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

/**
 * Reply of one page of the message centre; the page number is curPage.
 */
public class MessageListVo extends BaseVo {

    /**
     * A null list, or one shorter than 15, ends paging in the list screen; exactly 15 allows
     * another page.
     */
    private List<MessageBean> data;

    public List<MessageBean> getData() {
        return data;
    }

    public void setData(List<MessageBean> data) {
        this.data = data;
    }
}
