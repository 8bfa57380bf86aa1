package com.elsabex.driver.data.remote.response;

import java.util.List;

/**
 * 分页数据 {"records": [...]}，作为 ApiResponse 的 data
 */
public class PagingList<T> {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
