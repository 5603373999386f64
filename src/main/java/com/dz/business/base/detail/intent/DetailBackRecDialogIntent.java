/*
 * Route parameters for the recommendation dialog shown when leaving the detail page: the opener
 * passes the BookInfo list and registers one block per outcome. The dialog reports a picked book
 * through doOnSelect, a confirm through doOnConfirm and a close through doOnClose; each call is a
 * no-op when its block is null, and registering again replaces the earlier block.
 */
package com.dz.business.base.detail.intent;

import com.dz.business.base.data.bean.BookInfo;
import com.dz.platform.common.router.DialogRouteIntent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 退出详情页推荐弹窗路由参数
 */
public class DetailBackRecDialogIntent extends DialogRouteIntent {

    private List<BookInfo> bookInfoList;
    /**
     * All three blocks are transient, so they do not survive serialization of the intent.
     */
    private transient Function1<BookInfo, Unit> selectBlock;
    private transient Function0<Unit> confirmBlock;
    private transient Function0<Unit> closeBlock;

    public List<BookInfo> getBookInfoList() {
        return bookInfoList;
    }

    public DetailBackRecDialogIntent setBookInfoList(List<BookInfo> bookInfoList) {
        this.bookInfoList = bookInfoList;
        return this;
    }

    public DetailBackRecDialogIntent onSelect(Function1<BookInfo, Unit> block) {
        selectBlock = block;
        return this;
    }

    public void doOnSelect(BookInfo bookInfo) {
        if (selectBlock != null) {
            selectBlock.invoke(bookInfo);
        }
    }

    public DetailBackRecDialogIntent onConfirm(Function0<Unit> block) {
        confirmBlock = block;
        return this;
    }

    public void doOnConfirm() {
        if (confirmBlock != null) {
            confirmBlock.invoke();
        }
    }

    public DetailBackRecDialogIntent onClose(Function0<Unit> block) {
        closeBlock = block;
        return this;
    }

    public void doOnClose() {
        if (closeBlock != null) {
            closeBlock.invoke();
        }
    }
}
