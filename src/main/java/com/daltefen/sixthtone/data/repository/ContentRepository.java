package com.daltefen.sixthtone.data.repository;

import com.daltefen.sixthtone.data.repository.network.ApiService;

/** Describe：内容数据仓库 功能业务类的所有接口 ； {@link ApiService} */
public interface ContentRepository extends ApiService {}
