/*
 * Paging state: counts, page numbers, positions and previous/next flags. It is not a BaseElement,
 * and all its fields are boxed, so any of them may be null.
 */
package com.ralvedex.Main.data.model.Element;

public class PagerElement {
    public Integer pageCount;

    public Integer pageSize;

    public Integer recordCount;

    public Integer prePageNo;

    public Integer pageNo;

    public Integer nextPageNo;

    public Integer startPos;

    public Integer endPos;

    public Boolean havePrePage;

    public Boolean haveNextPage;
}
