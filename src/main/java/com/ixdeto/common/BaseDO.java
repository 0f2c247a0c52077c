/*
 * Base for transfer objects that turn themselves into JSON with fastjson, using bean getters for
 * property names.
 */
package com.ixdeto.common;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class BaseDO implements Serializable {

    public String toJson() {
        return JSON.toJSONString(this);
    }
}
