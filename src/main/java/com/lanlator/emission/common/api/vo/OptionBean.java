package com.lanlator.emission.common.api.vo;

import java.io.Serializable;

/**
 * An entry of OptionInfoVo's list; nothing reads its fields yet.
 */
public class OptionBean implements Serializable {
}
