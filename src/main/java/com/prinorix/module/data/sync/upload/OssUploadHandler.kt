/*
 * Merges oss entries into the local dao list by timestamp: each oss entry whose time matches no
 * local entry is appended to daoList and mirrored into serverDaoList, then daoList is sorted
 * newest first and returned. Both lists change in place.
 */
package com.prinorix.module.data.sync.upload

import com.prinorix.module.data.entity.HealthEntity

object OssUploadHandler {
    fun handlerOssAndDaoIntegration(
        ossList: MutableList<HealthEntity>,
        daoList: MutableList<HealthEntity>,
        dataType: Int,
        serverDaoList: MutableList<HealthEntity>
    ): List<HealthEntity> {
        //以oss作为筛选抓手，去追加本地dao
        for (healthEntity in ossList) {
            //查找本地dao中是否已有相同时间的数据
            var isContained = false
            for (dataEntity in daoList) {
                //过滤数据
                if (dataEntity.time == healthEntity.time) {
                    isContained = true
                    //计步和卡路里匹配到即停止查找
                    if (dataType == 10000
                        || dataType == 10005
                    ) {
                        break
                    }
                }
            }
            // daoList grows during the outer loop, so a second oss entry with the same time as one
            // just added is found here and skipped.
            if (!isContained) {
                //oss还未加入顶层dao，现在加入
                daoList.add(healthEntity)
                //对服务器daoList做镜像追加
                serverDaoList.add(healthEntity)
            }
        }
        daoList.sortByDescending { it.time }
        return daoList
    }
}
