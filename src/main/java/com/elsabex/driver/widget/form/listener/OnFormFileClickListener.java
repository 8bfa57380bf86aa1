/*
 * Two callbacks for a file list, one for a tap on an entry and one for a tap on its delete
 * control, each given the position and the entity.
 */
package com.elsabex.driver.widget.form.listener;

import com.elsabex.driver.widget.form.entity.FormFileEntity;

/**
 * 点击文件列表的
 */
public interface OnFormFileClickListener {
    void onFormFileClick(int position, FormFileEntity entity);

    void onFormFileDelClick(int position, FormFileEntity entity);
}
