/*
 * Route parameters for the episode list dialog: the opener sets the book and chapter ids, the book
 * name, the chapter list and the BookInfo through chained setters, then registers onSelect. When
 * an episode is picked the dialog calls doOnSelect, which forwards the ChapterInfo to that block
 * or does nothing if none was given. The onShow and onDismiss overrides only delegate to
 * DialogRouteIntent and return this type, so a chain can go on to these setters after them.
 */
package com.dz.business.base.detail.intent;

import com.dz.business.base.data.bean.BookInfo;
import com.dz.business.base.data.bean.ChapterInfo;
import com.dz.platform.common.base.ui.dialog.PDialogComponent;
import com.dz.platform.common.router.DialogRouteIntent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 选集弹窗路由参数
 */
public class ChapterListDialogIntent extends DialogRouteIntent {

    private String bookId;
    private String chapterId;
    private String bookName;
    private List<ChapterInfo> chapters;
    private BookInfo mBookInfo;
    /**
     * Transient, so the callback is left out whenever the intent is serialized; only the data
     * fields travel.
     */
    private transient Function1<ChapterInfo, Unit> selectBlock;

    public String getBookId() {
        return bookId;
    }

    public ChapterListDialogIntent setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public String getChapterId() {
        return chapterId;
    }

    public ChapterListDialogIntent setChapterId(String chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    public String getBookName() {
        return bookName;
    }

    public ChapterListDialogIntent setBookName(String bookName) {
        this.bookName = bookName;
        return this;
    }

    public List<ChapterInfo> getChapters() {
        return chapters;
    }

    public ChapterListDialogIntent setChapters(List<ChapterInfo> chapters) {
        this.chapters = chapters;
        return this;
    }

    /**
     * Named after the field, so Kotlin callers see this getter as the property mBookInfo.
     */
    public BookInfo getMBookInfo() {
        return mBookInfo;
    }

    public ChapterListDialogIntent setMBookInfo(BookInfo mBookInfo) {
        this.mBookInfo = mBookInfo;
        return this;
    }

    public ChapterListDialogIntent onSelect(Function1<ChapterInfo, Unit> block) {
        selectBlock = block;
        return this;
    }

    public void doOnSelect(ChapterInfo chapterInfo) {
        if (selectBlock != null) {
            selectBlock.invoke(chapterInfo);
        }
    }

    @Override
    public ChapterListDialogIntent onShow(Function1<PDialogComponent<?>, Unit> block) {
        super.onShow(block);
        return this;
    }

    @Override
    public ChapterListDialogIntent onDismiss(Function0<Unit> block) {
        super.onDismiss(block);
        return this;
    }
}
